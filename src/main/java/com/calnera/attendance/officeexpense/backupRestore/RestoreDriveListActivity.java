package com.calnera.attendance.officeexpense.backupRestore;

import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * The restore list for the backups on Google Drive. When the listing needs a sign-in first, the
 * sign-in result comes back here and the listing goes on.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    protected boolean isLocal() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sign-in leaves the list empty.
        if (requestCode == BackupRestore.RC_SIGN_IN && resultCode == RESULT_OK) {
            backupRestore.handleSignInResult(data, false, true, null, progressDialog, onBackupRestore);
        }
    }
}
