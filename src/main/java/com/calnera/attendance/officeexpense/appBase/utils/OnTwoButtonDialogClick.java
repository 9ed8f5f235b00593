/*
 * Callback pair for a dialog's confirm and cancel buttons.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
