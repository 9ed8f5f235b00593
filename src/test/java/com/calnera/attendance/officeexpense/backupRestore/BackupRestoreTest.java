/*
 * Robolectric tests that run a whole backup and restore round trip through
 * BackUpRestoreMainActivity: add employees, take a backup by picking a target in the backup
 * dialog, change the data, then open the restore list, tap its one backup, confirm and pass the
 * result back to the main screen. setUp grants storage permissions and makes AsyncTask work run
 * inline, so each idle finishes a step. The local test also checks that an image file comes back,
 * and the Drive test first answers the sign-in request with the result that SignInHubActivity
 * gives. The database singleton is destroyed after each test so the next one starts from a new
 * instance.
 */
package com.calnera.attendance.officeexpense.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.view.BackUpRestoreMainActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.google.android.gms.auth.api.signin.SignInHubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Backup, a change, then restore from the list, through BackUpRestoreMainActivity and the restore
 * list screens: locally and through the Drive stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so backup and restore never stop to ask.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The background work of BackgroundAsync runs in the test's thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void localBackupThenChangeThenRestoreGivesTheBackedUpData() throws Exception {
        addEmployee("e1", "Asha");
        // The image sits in the app's private image folder; its three bytes are checked after the
        // restore to prove files come back as well as rows.
        File image = new File(AppConstants.getPrivatePathImage(app, "e1.jpg"));
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        // setup takes the activity through create, start and resume.
        BackUpRestoreMainActivity main = Robolectric.buildActivity(BackUpRestoreMainActivity.class).setup().get();

        takeBackup(main, true);
        // Exactly one backup file exists in the local backup folder after the first step.
        File[] backups = BackupRestore.getLocalBackupFolder().listFiles();
        assertEquals(1, backups.length);

        // The data is changed after the backup: a second employee is added and the image removed,
        // and the delete must succeed, so the file was there.
        addEmployee("e2", "Ravi");
        assertEquals(2, employees().size());
        assertTrue(image.delete());

        // The local button opens the list of local backups.
        main.findViewById(R.id.local_backup).performClick();
        RestoreListActivity list = startRestoreList(main, RestoreListActivity.class);
        restoreFirstRow(main, list);

        List<EmployeeDataModel> restored = employees();
        // Only the backed-up employee remains, so the restore replaces the table rather than
        // merging into it.
        assertEquals(1, restored.size());
        assertEquals("Asha", restored.get(0).getRowModel().getFullName());
        assertEquals(3, image.length());
    }

    @Test
    public void driveBackupThroughSignInThenRestoreGivesTheBackedUpData() {
        addEmployee("e1", "Asha");
        BackUpRestoreMainActivity main = Robolectric.buildActivity(BackUpRestoreMainActivity.class).setup().get();

        // Not signed in yet: the sign-in screen answers, then the backup goes to Drive.
        takeBackup(main, false);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The sign-in screen is only created, then its result code and intent are read and handed
        // to the main screen as the sign-in answer.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).create().get();
        shadowOf(main).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Lets the Drive backup that follows the sign-in finish before the data is changed.
        idle();

        addEmployee("e2", "Ravi");
        // The Drive button opens the list of backups on Drive.
        main.findViewById(R.id.drive_backup).performClick();
        RestoreDriveListActivity list = startRestoreList(main, RestoreDriveListActivity.class);
        restoreFirstRow(main, list);

        List<EmployeeDataModel> restored = employees();
        assertEquals(1, restored.size());
        assertEquals("Asha", restored.get(0).getRowModel().getFullName());
    }

    /**
     * Checks the local or Drive radio button in the backup dialog, confirms and idles until the
     * backup is done.
     */
    private void takeBackup(BackUpRestoreMainActivity main, boolean isLocal) {
        main.findViewById(R.id.take_backup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(isLocal ? R.id.radioLocal : R.id.radioDrive)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
    }

    /**
     * The type bound lets the same helper serve the local list and the Drive list subclass; the
     * started intent is checked for that class and reused so its extras reach the list.
     */
    private <T extends RestoreListActivity> T startRestoreList(BackUpRestoreMainActivity main, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T list = Robolectric.buildActivity(type, started.intent).setup().get();
        // Lets the list load its backups before the caller reads the adapter.
        idle();
        return list;
    }

    /**
     * Taps the newest backup, confirms, and hands the list's result back to the main screen.
     */
    private void restoreFirstRow(BackUpRestoreMainActivity main, RestoreListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Exactly one backup is listed, so position 0 is the one just taken.
        assertEquals(1, recycler.getAdapter().getItemCount());
        // Tapping the row opens a confirmation; OK runs the restore, and the idle finishes it.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();

        // The list finishes with RESULT_OK once the restore is done.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // A new intent for the list's class stands for the earlier request, and no data is passed
        // back.
        shadowOf(main).receiveResult(new Intent(main, list.getClass()), Activity.RESULT_OK, null);
        // On that result the main screen sets RESULT_OK as its own result.
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    /**
     * The id is also used as the employee code; no other fields are set.
     */
    private void addEmployee(String id, String name) {
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId(id);
        employee.setEmployeeId(id);
        employee.setFullName(name);
        AppDataBase.getAppDatabase(app).employeeDao().insert(employee);
    }

    private List<EmployeeDataModel> employees() {
        // Copies the DAO's result into a new ArrayList before the test reads it.
        return new ArrayList<>(AppDataBase.getAppDatabase(app).employeeDao().getAll());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
