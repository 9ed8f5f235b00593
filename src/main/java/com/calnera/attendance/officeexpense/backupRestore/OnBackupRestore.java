package com.calnera.attendance.officeexpense.backupRestore;

import java.util.ArrayList;

/**
 * Result of a BackupRestore call, on the main thread: onSuccess after a backup or a restore,
 * getList after a listing of the backups.
 */
public interface OnBackupRestore {
    void onSuccess(boolean isDoneImportExport);

    void getList(ArrayList<RestoreRowModel> list);
}
