/*
 * Callers start a job through backupRestore, or through handleSignInResult after a Drive sign-in.
 * Both end in run, which does the job on a BackgroundAsync worker while the caller's
 * BackupRestoreProgress shows the dialog. A local job passes a null Drive. In RestoreRowModel the
 * path holds a file path for local backups and a Drive file id for Drive backups. Backups zip the
 * data folder's database and image folders. A restore unpacks into the cache first, checks for the
 * database, then closes the database and moves the unpacked files over the old ones. Any exception
 * in a job is caught and reported as failure or as an empty listing.
 */
package com.calnera.attendance.officeexpense.backupRestore;

import android.app.Activity;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Intent;
import android.os.Environment;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Backs up and restores the app's data, on the device (Constants.DB_BACKUP_DIRECTORY on shared
 * storage) or on Google Drive. A backup is one zip file named Constants.DB_BACKUP_FILE_NAME_PRE
 * and the time; it holds the database file and the private Images and ImagesUser folders beside
 * it, whose files the rows refer to by path. A restore puts them back in place, so the app reads
 * the restored rows from then on.
 */
public class BackupRestore {
    /**
     * The code BackUpRestoreMainActivity and RestoreDriveListActivity handle in onActivityResult.
     */
    public static final int RC_SIGN_IN = Constants.REQUEST_CODE_SIGN_IN;
    /**
     * isBackupName also checks this extension, so only zip files named this way are listed.
     */
    private static final String BACKUP_EXTENSION = ".zip";
    /**
     * The MIME type sent with the upload.
     */
    private static final String MIME_TYPE_ZIP = "application/zip";
    /**
     * The pattern has no colons, so the result is usable in a file name, and names sort by time
     * when sorted as text. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private static final SimpleDateFormat BACKUP_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    /**
     * Every table of the schema, as AppDataBase_Impl creates them.
     */
    private static final String[] TABLES = {"dbVersionList", "userList", "employeeList", "attendanceList",
            "workingDaysList", "demoList", "transactionList", "categoryList", "modeList", "typeList"};

    /**
     * Used as the Context for sign-in, the Drive credential, the cache and database paths and the
     * dialog strings, and as the target of startActivityForResult.
     */
    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * One entry for every job: a backup (isBackup), a listing of the backups (isList) or the
     * restore of rowModel, each either local or on Drive. The result comes to onBackupRestore on
     * the main thread. When Drive needs a sign-in first, the sign-in screen is started for
     * RC_SIGN_IN and the job goes on in handleSignInResult.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, RestoreRowModel rowModel,
                              boolean isList, OnBackupRestore onBackupRestore) {
        // A local job runs with a null Drive, which run reads as "local".
        if (isLocal) {
            run(progress, null, isBackup, rowModel, isList, onBackupRestore);
            return;
        }
        // An account already signed in skips the sign-in screen.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            run(progress, getDrive(account), isBackup, rowModel, isList, onBackupRestore);
        } else {
            // DRIVE_FILE limits access to files this app created or opened, so a Drive listing
            // sees only the backups it uploaded.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                    .build();
            // The job's arguments are not kept here, so the caller must pass them again to
            // handleSignInResult.
            activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), RC_SIGN_IN);
        }
    }

    /**
     * Goes on with the Drive job once the sign-in screen has answered. A failed sign-in ends the
     * job as failed, or with an empty listing.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, RestoreRowModel rowModel,
                                   BackupRestoreProgress progress, OnBackupRestore onBackupRestore) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            run(progress, getDrive(task.getResult()), isBackup, rowModel, isList, onBackupRestore);
        } else if (isList) {
            onBackupRestore.getList(new ArrayList<RestoreRowModel>());
        } else {
            onBackupRestore.onSuccess(false);
        }
    }

    /**
     * Empties every table. The caller puts back the default rows it needs.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase database, Activity activity) {
        // All deletes run in one transaction. If any one throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every table back.
        database.beginTransaction();
        try {
            for (String table : TABLES) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private Drive getDrive(GoogleSignInAccount account) {
        // The credential asks for the same DRIVE_FILE scope that the sign-in requested.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, Collections.singleton(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccount(account.getAccount());
        return new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .build();
    }

    private void run(final BackupRestoreProgress progress, final Drive drive, final boolean isBackup, final RestoreRowModel rowModel,
                     final boolean isList, final OnBackupRestore onBackupRestore) {
        // Filled on the worker thread and read in onPostExecute. AsyncTask makes writes from
        // doInBackground visible there.
        final ArrayList<RestoreRowModel> list = new ArrayList<>();
        // A one-element array, because the anonymous class can't assign to a captured local.
        final boolean[] isDone = {false};
        // showProgress is false because progress supplies the dialog instead.
        new BackgroundAsync(activity, false, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // isList is tested first, so it wins over isBackup, as it does in doInBackground.
                progress.showDialog(activity.getString(isList ? R.string.loadingBackups : isBackup ? R.string.backingUp : R.string.restoring));
            }

            @Override
            public void doInBackground() {
                try {
                    if (isList) {
                        list.addAll(drive == null ? getLocalList() : getDriveList(drive));
                    } else if (isBackup) {
                        if (drive == null) backupLocal();
                        else backupDrive(drive);
                    } else {
                        // For a local restore the path is the zip's absolute path; for Drive it is
                        // the file id.
                        if (drive == null) restore(new File(rowModel.getPath()));
                        else restoreDrive(drive, rowModel);
                    }
                    // Reached only when the job returned without throwing, so any exception
                    // reports onSuccess(false).
                    isDone[0] = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                progress.dismissDialog();
                // A failed listing also arrives here, with whatever entries were added before the
                // failure.
                if (isList) onBackupRestore.getList(list);
                else onBackupRestore.onSuccess(isDone[0]);
            }
        }).execute();
    }

    /**
     * The folder of the local backups on shared storage, beside the reports folder.
     */
    public static File getLocalBackupFolder() {
        return new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY);
    }

    private static String newBackupName() {
        // The result is the prefix, "_", the formatted time, then ".zip", for example
        // PREFIX_yyyy-MM-dd_HH-mm-ss.zip.
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + BACKUP_DATE_FORMAT.format(new Date()) + BACKUP_EXTENSION;
    }

    private static boolean isBackupName(String name) {
        // Both listings use this test, so other files in the folder or on Drive are ignored.
        return name.startsWith(Constants.DB_BACKUP_FILE_NAME_PRE) && name.endsWith(BACKUP_EXTENSION);
    }

    private void backupLocal() throws IOException {
        File folder = getLocalBackupFolder();
        // Fails only when the folder is missing and also can't be created.
        if (!folder.exists() && !folder.mkdirs())
            throw new IOException("Cannot create " + folder);
        writeBackup(new File(folder, newBackupName()));
    }

    private void backupDrive(Drive drive) throws IOException {
        String name = newBackupName();
        // The zip is built in the cache, uploaded, then deleted in finally whether the upload
        // worked or not.
        File zip = new File(activity.getCacheDir(), name);
        try {
            writeBackup(zip);
            // Only the name is set in the metadata, so the file goes to the Drive root with the
            // type given by FileContent.
            drive.files().create(new com.google.api.services.drive.model.File().setName(name), new FileContent(MIME_TYPE_ZIP, zip)).execute();
        } finally {
            zip.delete();
        }
    }

    private void restoreDrive(Drive drive, RestoreRowModel rowModel) throws IOException {
        // Downloaded into the cache under its title, restored from there, and deleted afterwards
        // in every case.
        File zip = new File(activity.getCacheDir(), rowModel.getTitle());
        try {
            try (OutputStream out = new FileOutputStream(zip)) {
                drive.files().get(rowModel.getPath()).executeMediaAndDownloadTo(out);
            }
            restore(zip);
        } finally {
            zip.delete();
        }
    }

    private ArrayList<RestoreRowModel> getLocalList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and the list then stays
        // empty.
        File[] files = getLocalBackupFolder().listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders and files with other names are skipped.
                if (file.isFile() && isBackupName(file.getName())) {
                    RestoreRowModel model = new RestoreRowModel();
                    model.setTitle(file.getName());
                    model.setPath(file.getAbsolutePath());
                    model.setDateModified(file.lastModified());
                    list.add(model);
                }
            }
        }
        sortNewestFirst(list);
        return list;
    }

    private ArrayList<RestoreRowModel> getDriveList(Drive drive) throws IOException {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        // setFields limits the response to the three fields read below.
        for (com.google.api.services.drive.model.File file : drive.files().list().setFields("files(id, name, modifiedTime)").execute().getFiles()) {
            if (isBackupName(file.getName())) {
                RestoreRowModel model = new RestoreRowModel();
                model.setTitle(file.getName());
                model.setPath(file.getId());
                // The DateTime value is in milliseconds since the epoch, the same unit as
                // File.lastModified, so both listings sort the same way.
                model.setDateModified(file.getModifiedTime().getValue());
                list.add(model);
            }
        }
        sortNewestFirst(list);
        return list;
    }

    private static void sortNewestFirst(ArrayList<RestoreRowModel> list) {
        Collections.sort(list, new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                // The arguments are swapped to sort descending. Long.compare avoids the overflow a
                // subtraction of two longs could give.
                return Long.compare(o2.getDateModified(), o1.getDateModified());
            }
        });
    }

    /**
     * The folder that holds the database file and its two image folders.
     */
    private File getDataFolder() {
        // The folder the database file sits in; the two image folders are its children.
        return activity.getDatabasePath(Constants.APP_DB_NAME).getParentFile();
    }

    /**
     * Closes the database first, so that everything written is in the database file itself.
     */
    private void writeBackup(File zip) throws IOException {
        AppDataBase.destroyInstance();
        File dataFolder = getDataFolder();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, new File(dataFolder, Constants.APP_DB_NAME), Constants.APP_DB_NAME);
            // The first character of the constant is dropped for the entry name, while restore
            // appends the whole constant to a path. A missing image folder adds nothing, so a
            // backup always needs only the database to exist.
            addToZip(out, new File(dataFolder, Constants.PATH_IMAGE), Constants.PATH_IMAGE.substring(1));
            addToZip(out, new File(dataFolder, Constants.PATH_IMAGE_USER), Constants.PATH_IMAGE_USER.substring(1));
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String name) throws IOException {
        // Folders recurse into their children, so empty folders add no entry.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children)
                    addToZip(out, child, name + "/" + child.getName());
            }
        } else if (file.isFile()) {
            // Entry names join their parts with "/", the separator zip entries use.
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
            out.closeEntry();
        }
    }

    /**
     * Unpacks the backup beside the current data first and replaces that data only when the
     * backup holds a database, so a broken backup leaves the data as it was.
     */
    private void restore(File zip) throws IOException {
        File dataFolder = getDataFolder();
        // A fixed folder in the cache, emptied before use and again in finally, so leftovers from
        // an earlier restore never mix in.
        File unpacked = new File(activity.getCacheDir(), "restore");
        AppConstants.deleteFolder(unpacked.getPath());
        try {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(unpacked, entry.getName());
                    // Creates the parent folders for nested entries such as an image inside an
                    // image folder.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(in, out);
                    }
                }
            }
            // Checked before anything current is deleted.
            if (!new File(unpacked, Constants.APP_DB_NAME).isFile())
                throw new IOException(zip.getName() + " holds no database");

            AppDataBase.destroyInstance();
            // The rollback journal and WAL/SHM side files go too, so SQLite can't apply the old
            // database's leftovers to the restored file.
            for (String suffix : new String[]{"", "-journal", "-wal", "-shm"})
                new File(dataFolder, Constants.APP_DB_NAME + suffix).delete();
            AppConstants.deleteFolder(dataFolder.getPath() + Constants.PATH_IMAGE);
            AppConstants.deleteFolder(dataFolder.getPath() + Constants.PATH_IMAGE_USER);
            // Directories are recreated and files moved one by one into the data folder.
            moveChildren(unpacked, dataFolder);
        } finally {
            AppConstants.deleteFolder(unpacked.getPath());
        }
    }

    private static void moveChildren(File from, File to) throws IOException {
        File[] children = from.listFiles();
        if (children == null) return;
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                target.mkdirs();
                moveChildren(child, target);
            } else if (!child.renameTo(target)) {
                try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // The loop reads until -1 and leaves closing to the callers. On a ZipInputStream, -1 marks
        // the end of the current entry, so each entry is copied into its own file.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);
    }
}
