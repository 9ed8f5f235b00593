package com.calnera.attendance.officeexpense.appBase.models.spinner;

import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

/**
 * A spinner entry: the label shown, the value stored and whether it is the chosen one. It is a
 * SelectionRowModel that starts unselected, because the screens flag exactly the stored entry.
 */
public class SpinnerRowModel extends SelectionRowModel {

    public SpinnerRowModel() {
        super();
        setSelected(false);
    }
}
