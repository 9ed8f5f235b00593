/*
 * Callback reporting a copy's result: the path, or an error message.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

public interface CopyFileListener {
    void onCopied(String path);

    void onError(String errorMsg);
}
