/*
 * Drives MainActivity under Robolectric and checks where each dashboard tile and drawer row leads,
 * which default rows the first start stores, and when a settings result reloads the drawer header.
 * Each test builds the activity with openMain and taps rows with tap, which scrolls, idles the
 * main looper and pops the next started intent for the assertions on component and extras. Rows
 * inserted into the database before openMain are what the activity reads, and tearDown drops the
 * database instance after every test. The backup test lets the background work run on its own
 * thread and polls with waitFor until each step's visible sign appears.
 */
package com.calnera.attendance.officeexpense.appBase.view.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.BackUpRestoreMainActivity;
import com.calnera.attendance.officeexpense.appBase.view.SettingActivity;
import com.calnera.attendance.officeexpense.appBase.view.attendance.EmployeesListMultiSelectionActivity;
import com.calnera.attendance.officeexpense.appBase.view.employee.AddEditEmployeeActivity;
import com.calnera.attendance.officeexpense.appBase.view.employee.EmployeesListActivity;
import com.calnera.attendance.officeexpense.appBase.view.summaryrepo.SummaryReportActivity;
import com.calnera.attendance.officeexpense.backupRestore.RestoreListActivity;
import com.calnera.attendance.officeexpense.expensesManager.view.DemoListActivity;
import com.calnera.attendance.officeexpense.expensesManager.view.ExpensesMainActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: what each dashboard tile and drawer item opens, the default rows it stores on
 * the first start, and the refresh after the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application, passed to the database and preference helpers the activity also
     * reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Drops the database instance so the next test's getAppDatabase builds a new one instead
        // of reusing this one with its rows, such as the stored defaults.
        AppDataBase.destroyInstance();
    }

    private MainActivity openMain() {
        // setup() runs create, start and resume, so the views, adapters and any first-start work
        // those callbacks do are finished when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the row at this position of the list and returns what it started.
     */
    private Intent tap(MainActivity activity, RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has no bound holder, so the
        // row is scrolled into view first.
        recycler.scrollToPosition(position);
        // Lets the layout pass queued by the scroll run, which binds the holder.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs anything the click handler posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself, and null when it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the drawer's slide to its end; without drawing, nothing else steps it.
     */
    private static void settle(DrawerLayout drawer) {
        // Twenty 50 ms steps give the slide one second of clock time, and each computeScroll moves
        // the drawer on by the time that has passed.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static void assertOpens(Class<?> target, Intent intent) {
        // Only the target class name is compared; extras are checked by the callers.
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    private static void assertEmployeeList(Class<?> target, int listType, Intent intent) {
        assertOpens(target, intent);
        // The default 0 makes a missing extra fail, unless the expected list type is itself 0.
        assertEquals(listType, intent.getIntExtra(EmployeesListActivity.EXTRA_LIST_TYPE, 0));
    }

    private static void assertNewEmployee(Intent intent) {
        assertOpens(AddEditEmployeeActivity.class, intent);
        // The default is true, so this passes only if the intent sets the flag to false.
        assertFalse(intent.getBooleanExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, true));
        // The default 0 makes a missing extra fail; -1 is the position a new employee carries.
        assertEquals(-1, intent.getIntExtra(AddEditEmployeeActivity.EXTRA_POSITION, 0));
        EmployeeDataModel model = intent.getParcelableExtra(AddEditEmployeeActivity.EXTRA_MODEL);
        // A new employee model arrives with a non-empty id already set.
        assertTrue(model.getRowModel().getId().length() > 0);
    }

    @Test
    public void eachDashboardTileOpensItsScreen() {
        MainActivity activity = openMain();
        RecyclerView tiles = activity.findViewById(R.id.recycler);
        // Tile order is fixed: new employee, employee list, mark attendance, salary slips,
        // summary, expenses.
        assertEquals(6, tiles.getAdapter().getItemCount());

        assertNewEmployee(tap(activity, tiles, 0));
        assertEmployeeList(EmployeesListActivity.class, Constants.DRAWER_ITEM_EMPLOYEEE_LIST, tap(activity, tiles, 1));
        assertEmployeeList(EmployeesListMultiSelectionActivity.class, Constants.DRAWER_ITEM_MARK_ATTENDANCE, tap(activity, tiles, 2));
        assertEmployeeList(EmployeesListActivity.class, Constants.DRAWER_ITEM_SALARY_SLIPS, tap(activity, tiles, 3));
        assertOpens(SummaryReportActivity.class, tap(activity, tiles, 4));
        assertOpens(ExpensesMainActivity.class, tap(activity, tiles, 5));
    }

    @Test
    public void eachDrawerItemDoesWhatItsNameSays() {
        MainActivity activity = openMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        activity.findViewById(R.id.imgDrawer).performClick();
        // isDrawerOpen is only true once the slide has finished, hence the settle.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        RecyclerView items = activity.findViewById(R.id.recyclerDrawer);
        // Fourteen rows; index 0 is Home and index 13 is About.
        assertEquals(14, items.getAdapter().getItemCount());
        // Home: the drawer closes and nothing else opens.
        assertEquals(null, tap(activity, items, 0));
        // The close slide needs the same stepping before isDrawerOpen turns false.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        assertNewEmployee(tap(activity, items, 1));
        assertEmployeeList(EmployeesListActivity.class, Constants.DRAWER_ITEM_EMPLOYEEE_LIST, tap(activity, items, 2));
        assertEmployeeList(EmployeesListMultiSelectionActivity.class, Constants.DRAWER_ITEM_MARK_ATTENDANCE, tap(activity, items, 3));
        assertEmployeeList(EmployeesListActivity.class, Constants.DRAWER_ITEM_SALARY_SLIPS, tap(activity, items, 4));
        assertOpens(SummaryReportActivity.class, tap(activity, items, 5));
        // Row 6 opens DemoListActivity, whereas dashboard tile 5 opens ExpensesMainActivity.
        assertOpens(DemoListActivity.class, tap(activity, items, 6));

        assertOpens(SettingActivity.class, tap(activity, items, 7));

        Intent rate = tap(activity, items, 8);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(Constants.APP_PLAY_STORE_URL), rate.getData());
        Intent feedback = tap(activity, items, 9);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals(Uri.parse("mailto:" + Constants.APP_EMAIL_ID), feedback.getData());
        assertEquals(Constants.APP_EMAIL_SUBJECT, feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent share = tap(activity, items, 10);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constants.APP_PLAY_STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
        // The two policy rows are checked only by the URI they carry.
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), tap(activity, items, 11).getData());
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), tap(activity, items, 12).getData());

        // About starts no activity; it shows a dialog whose message is the version text.
        assertEquals(null, tap(activity, items, 13));
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppConstants.getVersion(activity), ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void firstStartStoresTheDefaultRowsOnce() {
        openMain();
        // A second start must not add the defaults again, so every count below would double if it
        // did.
        openMain();
        AppDataBase db = AppDataBase.getAppDatabase(context);
        // Expected defaults: 2 types, 5 modes, 23 categories and 1 version row.
        assertEquals(2, db.typeDao().getAll().size());
        assertEquals(5, db.modeDao().getAll().size());
        assertEquals(23, db.categoryDao().getAll().size());
        assertEquals(1, db.dbVersionDao().getAll().size());
        assertEquals(Constants.APP_DB_VERSION, db.dbVersionDao().getAll().get(0).getVersionNumber());
        // The expense screen's new transaction asks for these defaults by name.
        assertEquals(Constants.CAT_TYPE_BUSINESS, db.categoryDao().getDetail(AppConstants.getDefaultCategoryId("Business")).getName());
        assertEquals(Constants.MODE_TYPE_CASH, db.modeDao().getDetail(AppConstants.getDefaultModeId("Cash")).getName());
        // Both flags are set once the first start has stored its rows.
        assertTrue(AppPref.isDefaultInserted(context));
        assertTrue(AppPref.IsDbVersionInserted(context));
    }

    @Test
    public void settingsChangesRefreshTheAdminShownInTheDrawer() {
        // The user row is stored before the activity opens, so the header reads it during create.
        AppDataBase db = AppDataBase.getAppDatabase(context);
        UserRowModel user = new UserRowModel();
        user.setId("admin");
        user.setFullName("Asha Rao");
        user.setCompanyName("Calnera Works");
        db.userDao().insert(user);
        // The current user id picks which user row the header shows.
        AppPref.setCurrentUserId(context, "admin");

        MainActivity activity = openMain();
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("Calnera Works", ((TextView) activity.findViewById(R.id.txtCompanyName)).getText().toString());

        user.setFullName("Asha R. Rao");
        // The new name is saved while the activity is open; the header keeps the old one until a
        // settings result comes back.
        db.userDao().update(user);
        activity.findViewById(R.id.imgDrawer).performClick();
        // Row 7 is Settings; its intent is reused as the request being answered.
        Intent settings = tap(activity, (RecyclerView) activity.findViewById(R.id.recyclerDrawer), 7);
        // A cancelled result leaves the header as it was.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.txtUserName)).getText().toString());
        // An OK result makes the header read the user again, picking up the new name.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("Asha R. Rao", ((TextView) activity.findViewById(R.id.txtUserName)).getText().toString());
    }

    /**
     * Backups and a restore between two answers of the settings, with the background work on its
     * own thread as in the app: each backup holds what was saved before it, and the header shows
     * the restored profile.
     */
    @Test
    public void backupAndRestoreBetweenSettingsUseTheCurrentDatabase() throws InterruptedException {
        // The backup and restore screens read and write external storage, so both permissions are
        // granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserRowModel user = new UserRowModel();
        user.setId("admin");
        user.setFullName("Asha Rao");
        AppDataBase.getAppDatabase(context).userDao().insert(user);
        AppPref.setCurrentUserId(context, "admin");
        MainActivity activity = openMain();

        // The first backup holds the user and no employee.
        takeLocalBackup();
        settingsAnswerOk(activity);
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId("e1");
        AppDataBase.getAppDatabase(context).employeeDao().insert(employee);
        // The second backup holds employee e1 and the user's first name.
        takeLocalBackup();
        // This rename comes after both backups, so no backup holds it.
        user.setFullName("Ravi Kumar");
        AppDataBase.getAppDatabase(context).userDao().update(user);
        settingsAnswerOk(activity);

        // The newest backup comes first in the restore list.
        BackUpRestoreMainActivity backups = Robolectric.buildActivity(BackUpRestoreMainActivity.class).setup().get();
        backups.findViewById(R.id.local_backup).performClick();
        // The restore list is built from the intent the local_backup button started.
        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class, shadowOf(backups).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The list is filled by background work; rows are only there once it has finished.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Row 0 is the newest backup, the one with e1 and the first name.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The list screen finishes once the restore is done.
        waitFor(list::isFinishing);
        // Another OK from settings makes the header reload from the restored tables.
        settingsAnswerOk(activity);

        // One employee means the second backup was restored; the first had none.
        assertEquals(1, AppDataBase.getAppDatabase(context).employeeDao().getAll().size());
        // The rename made after the backups is gone, since the restored user row carries the first
        // name.
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.txtUserName)).getText().toString());
    }

    private void takeLocalBackup() throws InterruptedException {
        // Clearing old toasts makes the wait below react only to this backup's toast.
        ShadowToast.reset();
        BackUpRestoreMainActivity backups = Robolectric.buildActivity(BackUpRestoreMainActivity.class).setup().get();
        backups.findViewById(R.id.take_backup).performClick();
        // take_backup shows a dialog that asks where to save.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioLocal)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();
        // The finished backup shows a toast; its text is the sign that the work is done.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private void settingsAnswerOk(MainActivity activity) {
        // Drawer row 7 is Settings, and its intent is answered with OK.
        Intent settings = tap(activity, (RecyclerView) activity.findViewById(R.id.recyclerDrawer), 7);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about ten seconds in all, idling the main
        // looper each round so results posted from the background thread run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A final idle and then the assert, so a timeout fails here with an assertion error.
        assertTrue(done.getAsBoolean());
    }
}
