package com.calnera.attendance.officeexpense.appBase.utils;

public interface OnRecyclerItemClick {
    /**
     * The type is a caller-defined code sent with the row position, so one listener can serve
     * several clicks.
     */
    void onClick(int position, int type);
}
