package com.calnera.attendance.officeexpense.backupRestore;

import android.databinding.BaseObservable;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;

/**
 * One backup that can be restored: its file name, where it is (a local path, or the Drive file
 * id) and when it was written.
 */
public class RestoreRowModel extends BaseObservable {
    private String title;
    private String path;
    private long dateModified;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public String getDateModifiedFormatted() {
        return AppConstants.getFormattedDate(getDateModified(), AppPref.getDateFormat(MyApp.getInstance()) + " " + AppPref.getTimeFormat(MyApp.getInstance()));
    }
}
