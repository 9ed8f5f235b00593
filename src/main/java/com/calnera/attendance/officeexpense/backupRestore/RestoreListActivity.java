/*
 * Lists backups, either local or on Drive depending on isLocal, and restores the one the user
 * confirms. setBinding must run before the other setup hooks, since they use the arrayList, model,
 * backupRestore and progressDialog it creates. Listing and restoring both go through
 * backupRestore.backupRestore, and the results come back to onBackupRestore. There, getList
 * refills the one list that the adapter and the model share, and onSuccess(true) ends the screen.
 * For local backups the listing first waits for the storage permissions and continues in
 * onPermissionsGranted.
 */
package com.calnera.attendance.officeexpense.backupRestore;

import android.Manifest;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.ActivityRestoreListBinding;
import com.calnera.attendance.officeexpense.databinding.AlertDialogRestoreBinding;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lists the local backups, newest first. A tapped backup is restored once alert_dialog_restore is
 * confirmed; the screen then returns RESULT_OK so the caller can show the restored data.
 * RestoreDriveListActivity does the same for the backups on Drive.
 */
public class RestoreListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks {
    /**
     * The request code for the storage permission request; onPermissionsGranted starts the listing
     * only when this code comes back.
     */
    private static final int RC_READ_STORAGE = Constants.REQUEST_PERM_FILE;

    protected ActivityRestoreListBinding binding;
    private ToolbarModel toolbarModel;
    private RestoreListModel model;
    /**
     * The single list instance shared by the adapter, the model and getList. It is cleared and
     * refilled in place and never reassigned after setBinding, so the adapter keeps seeing the
     * current rows.
     */
    private ArrayList<RestoreRowModel> arrayList;
    protected BackupRestore backupRestore;
    protected BackupRestoreProgress progressDialog;
    private Dialog dialogRestore;
    private AlertDialogRestoreBinding dialogRestoreBinding;
    /**
     * The row whose confirm dialog is open. btnOk restores this row, so showRestoreDialog sets it
     * before the dialog is shown.
     */
    private RestoreRowModel selectedRow;

    /**
     * False in RestoreDriveListActivity.
     */
    protected boolean isLocal() {
        return true;
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        arrayList = new ArrayList<>();
        model = new RestoreListModel();
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        model.setArrayList(arrayList);
        binding.setModel(model);
        // The path line shows the absolute local backup folder, or the Drive label when this
        // screen lists Drive.
        binding.txtPath.setText(isLocal() ? BackupRestore.getLocalBackupFolder().getAbsolutePath() : getString(R.string.googleDrive));
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(isLocal() ? R.string.restoreFromLocal : R.string.restoreFromDrive));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The click position indexes arrayList, which is the same list the adapter draws, so the
        // position maps straight to the tapped backup.
        binding.recycler.setAdapter(new RestoreAdapter(arrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                showRestoreDialog(arrayList.get(position));
            }
        }));
    }

    @Override
    protected void initMethods() {
        // The confirm dialog is built once here and reused for every tap; showRestoreDialog only
        // swaps its message and the selected row.
        setRestoreDialog();
    }

    @Override
    protected void fillData() {
        // Local backups are on shared storage, so reading them needs the storage permission.
        if (!isLocal() || EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            fillList();
        else
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), RC_READ_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void callApi() {
        // nothing to do here
    }

    protected void fillList() {
        // Differs from the restore call in btnOk only by a null row and true in the fifth
        // argument. Its result arrives in onBackupRestore.getList.
        backupRestore.backupRestore(progressDialog, isLocal(), false, null, true, onBackupRestore);
    }

    /**
     * Shows a listing and ends a restore; the list screens share it with the sign-in result.
     */
    protected final OnBackupRestore onBackupRestore = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isDoneImportExport) {
            // True means the restore finished, so the screen closes with RESULT_OK. False only
            // shows a toast and keeps the screen and its list open.
            if (isDoneImportExport) {
                AppConstants.toastShort(context, getString(R.string.restoredSuccessfully));
                setResult(RESULT_OK);
                finish();
            } else {
                AppConstants.toastShort(context, getString(R.string.failed_to_restore));
            }
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
            // Clearing and adding refill the shared list in place. setArrayList then renotifies
            // the model so its empty-state flag is re-read, and notifyDataSetChanged redraws the
            // rows.
            arrayList.clear();
            arrayList.addAll(list);
            model.setArrayList(arrayList);
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    private void setRestoreDialog() {
        dialogRestoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        dialogRestore = new Dialog(context);
        dialogRestore.setContentView(dialogRestoreBinding.getRoot());
        dialogRestore.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRestore.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogRestoreBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed first, so it does not stay on screen under the
                // progress dialog while the restore runs.
                dismissRestoreDialog();
                backupRestore.backupRestore(progressDialog, isLocal(), false, selectedRow, false, onBackupRestore);
            }
        });
        dialogRestoreBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissRestoreDialog();
            }
        });
    }

    private void showRestoreDialog(RestoreRowModel rowModel) {
        selectedRow = rowModel;
        // For example, a backup titled backup.db gives the restore_msg text, a space, backup.db
        // and a question mark.
        dialogRestoreBinding.txtMessage.setText(getString(R.string.restore_msg) + " " + rowModel.getTitle() + "?");
        try {
            // The isShowing check stops a second tap from showing the dialog again. show and
            // dismiss are wrapped because they can throw once the window is gone.
            if (!dialogRestore.isShowing())
                dialogRestore.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissRestoreDialog() {
        try {
            dialogRestore.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant that comes back under any other request code is ignored.
        if (requestCode == RC_READ_STORAGE)
            fillList();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial sends the user to the app settings; a plain denial leaves the
        // list empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
