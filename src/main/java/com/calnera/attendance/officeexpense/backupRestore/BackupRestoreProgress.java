package com.calnera.attendance.officeexpense.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog shown while a backup, a restore or a listing runs. One instance is made per
 * screen and handed to every BackupRestore call.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private ProgressDialog dialog;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String message) {
        try {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
            }
            dialog.setMessage(message);
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapped like the other dismiss calls of the app: it throws when the window is gone.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
