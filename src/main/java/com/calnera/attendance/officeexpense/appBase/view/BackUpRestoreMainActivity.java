/*
 * Screen that starts a data backup or opens one of two restore lists. Tapping backup first checks
 * that both external-storage read and write permissions are held, and asks for them through
 * EasyPermissions if not. Once both are held, a dialog lets the user pick a local or non-local
 * backup, and its OK button hands that choice to BackupRestore together with a progress dialog and
 * a callback that shows a toast. Both restore lists are opened for a result under one request
 * code, and an OK result from either is passed back to whoever opened this screen. A sign-in
 * result arriving under RC_SIGN_IN is forwarded to BackupRestore.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.backupRestore.BackupRestore;
import com.calnera.attendance.officeexpense.backupRestore.BackupRestoreProgress;
import com.calnera.attendance.officeexpense.backupRestore.OnBackupRestore;
import com.calnera.attendance.officeexpense.backupRestore.RestoreDriveListActivity;
import com.calnera.attendance.officeexpense.backupRestore.RestoreListActivity;
import com.calnera.attendance.officeexpense.backupRestore.RestoreRowModel;
import com.calnera.attendance.officeexpense.databinding.ActivityBackUpRestoreMainBinding;
import com.calnera.attendance.officeexpense.databinding.AlertDialogBackupBinding;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/*______________________________________________________________________________________________________________________________*/

public class BackUpRestoreMainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Shared by both restore lists, so onActivityResult handles their results the same way.
     */
    private static final int REQUEST_RESTORE = 1002;
    private static final int RC_SIGN_IN = 1005;
    /**
     * Tags the storage permission request so onPermissionsGranted acts only on its answer.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE = 1053;

    /**
     * Built once in setBackupDialog and shown again on every backup tap rather than rebuilt.
     */
    private Dialog dialogBackup;
    private AlertDialogBackupBinding dialogBackupBinding;
    public ToolbarModel toolbarModel;
    private ActivityBackUpRestoreMainBinding binding;
    /**
     * Created in setBinding and reused by every backup and sign-in call on this screen.
     */
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;

    @Override
    protected void setBinding() {
        // setToolbar and setOnClicks read binding, so they rely on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_back_up_restore_main);
        backupRestore = new BackupRestore(BackUpRestoreMainActivity.this);
        progressDialog = new BackupRestoreProgress(BackUpRestoreMainActivity.this);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.backupAndRestore));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        // All four views send their taps to onClick below, which tells them apart by view id.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.takeBackup.setOnClickListener(this);
        binding.driveBackup.setOnClickListener(this);
        binding.localBackup.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        setBackupDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.take_backup:
                checkPermAndBackup();
                break;


            case R.id.drive_backup:
                // Both restore screens use REQUEST_RESTORE, so a restore from either reaches the
                // same result branch; FLAG_ACTIVITY_CLEAR_TOP clears any screens above an existing
                // copy of that screen in the task.
                startActivityForResult(new Intent(context, RestoreDriveListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), REQUEST_RESTORE);
                break;


            case R.id.local_backup:
                startActivityForResult(new Intent(context, RestoreListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), REQUEST_RESTORE);
                break;
        }
    }


    /**
     * isLocalBackup comes from the dialog's radio buttons: true for the local choice, false for
     * the other one.
     */
    private void backupData(boolean isLocalBackup) {
        backupRestore.backupRestore(progressDialog, isLocalBackup, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isDoneImportExport) {
                // false means BackupRestore did not finish the export, and only a failure toast is
                // shown.
                if (isDoneImportExport) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }


    /*check all permission is granted or not*/
    private void checkPermAndBackup() {
        // Both permissions must be held; if either is missing, both are requested again, with the
        // rationale text shown when the system asks for one.
        if (isHasPermissions(BackUpRestoreMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already have permission, do the thing
            backupData();
        } else {
            // Do not have permissions, request them now
            requestPermissions(BackUpRestoreMainActivity.this, getString(R.string.rationale_export), RC_WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context activity, String rationale, int requestCode, String... permissions) {
        // The cast means the context passed in must be an Activity; the only caller passes this
        // screen.
        EasyPermissions.requestPermissions((Activity) activity, rationale, requestCode, permissions);
    }

    /*______________________________________________________________________________________________________________________________*/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw arrays into onPermissionsGranted and onPermissionsDenied
        // calls on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        // This receives only the granted subset, so both permissions are checked before the backup.
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE && isHasPermissions(BackUpRestoreMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Shows the backup choice dialog, the same step taken when the permissions were
            // already held.
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog, where the user can grant the
        // permission by hand; an ordinary denial does nothing, and the next backup tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }


    /*______________________________________________________________________________________________________________________________*/


    /*_____Backup Functionality_____*/
    private void backupData() {
        // This overload only opens the dialog; the backup itself starts from the dialog's OK
        // button through backupData(boolean).
        showBackupDialog();
    }


    /*_____create Dialog for Backup_____*/
    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        // A transparent window background lets the layout's own background show; the window spans
        // the full width and wraps its height.
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio state is read at tap time, so the choice made just before OK is the
                // one used.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                // Dismiss errors are only logged, so a failed dismiss never stops the backup that
                // has already started.
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Show dialog box having radio options both local and google drive
     */
    private void showBackupDialog() {
        try {
            // The null check covers a call before setBackupDialog has run, and isShowing keeps a
            // quick double tap from showing it twice.
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*______________________________________________________________________________________________________________________________*/


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_SIGN_IN:
                if (resultCode == RESULT_OK) {
                    handleSignIn(data);
                }
                break;
            // A restore list answers OK after a restore. The result is passed on, so the screens
            // below reload the restored data.
            case REQUEST_RESTORE:
                if (resultCode == RESULT_OK) {
                    // Any other result leaves this screen's result unset, so its caller gets
                    // RESULT_CANCELED unless an earlier restore already set OK.
                    setResult(RESULT_OK);
                }
                break;

        }
    }

    /*_______________________________________________________________________*/

    private void handleSignIn(Intent data) {
        // The flags and null are passed straight to BackupRestore; both callbacks are empty, so
        // this screen shows nothing once sign-in is handled.
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isDoneImportExport) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }
}
