/*
 * Drives SettingActivity under Robolectric through clicks, spinners and dialogs, as a user meets
 * them. Each test then checks where the setting lands: preferences, the Room database, scheduled
 * alarms, posted notifications, started intents or other screens. setUp makes AsyncTask work run
 * at once on the test thread, so idling the main looper after a click lets the result of that work
 * arrive. tearDown calls AppDataBase.destroyInstance. Helpers start the screen and idle it, pick
 * spinner entries by label or value, collect texts from a view tree, and open settings from the
 * main screen's drawer.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.appBase.view.user.AddEditUserActivity;
import com.calnera.attendance.officeexpense.expensesManager.view.AddEditTransactionActivity;
import com.calnera.attendance.officeexpense.expensesManager.view.TransactionListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the settings screen, each through the screen as a user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // The Robolectric application for this test, used as context for preferences, the database
        // and system services.
        app = RuntimeEnvironment.getApplication();
        // The background work of BackgroundAsync runs in the test's thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void chosenFormatsAndCurrencyAreStoredAndShownByTheTransactionScreens() {
        // Categories and modes are seeded before the row that points at their default ids.
        AppDataBase db = AppDataBase.getAppDatabase(app);
        AppConstants.addCategoryList(db);
        AppConstants.addModeList(db);
        Calendar when = Calendar.getInstance();
        // set leaves the seconds and milliseconds of the current time in place; the checks below
        // use only the date, hour and minute.
        when.set(2024, Calendar.MARCH, 7, 14, 30);
        TransactionRowModel row = new TransactionRowModel();
        row.setId("t1");
        row.setAmount(1234.5);
        row.setType(Constants.CAT_TYPE_EXPENSE);
        row.setDateTimeInMillis(when.getTimeInMillis());
        row.setCategoryId(AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_FOOD));
        row.setModeId(AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH));
        db.transactionDao().insert(row);

        // Leaving without a change reports none.
        SettingActivity untouched = startSettings();
        untouched.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(untouched).getResultCode());

        SettingActivity settings = startSettings();
        // select fails the test at once if the spinner has no entry with that label or value.
        select(settings, R.id.spinnerDateFormat, "yyyy-MM-dd");
        select(settings, R.id.spinnerTime, "HH:mm");
        select(settings, R.id.spinnerCurrency, "EUR");
        // Runs what the spinner selections posted to the main looper before the preferences are
        // read back.
        idle();

        assertEquals("yyyy-MM-dd", AppPref.getDateFormat(app));
        assertEquals("HH:mm", AppPref.getTimeFormat(app));
        // The stored currency preference is the symbol of the picked EUR entry, not its code.
        assertEquals("€", AppPref.getCurrencySymbol(app));
        settings.onBackPressed();
        // Now that a setting has changed, leaving returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // A newly built list screen uses the stored date format and currency symbol; the amount
        // 1234.5 shows with a grouping separator and two decimals.
        List<String> listTexts = texts(Robolectric.buildActivity(TransactionListActivity.class).setup().get());
        idle();
        // Passing listTexts.toString() as the message prints every collected text if the check
        // fails.
        assertTrue(listTexts.toString(), listTexts.contains("2024-03-07"));
        assertTrue(listTexts.toString(), listTexts.contains("€1,234.50"));

        // The edit screen opens on the only stored row; its time field must show 14:30, the hour
        // and minute set above, in the chosen HH:mm pattern.
        Intent edit = new Intent(app, AddEditTransactionActivity.class)
                .putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, true)
                .putExtra(AddEditTransactionActivity.EXTRA_MODEL, db.transactionDao().getAll().get(0));
        AddEditTransactionActivity editScreen = Robolectric.buildActivity(AddEditTransactionActivity.class, edit).setup().get();
        assertEquals("14:30", ((TextView) editScreen.findViewById(R.id.txtTime)).getText().toString());
    }

    @Test
    public void deviceLockCardTogglesOnlyOnASecureDevice() {
        SettingActivity settings = startSettings();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);

        // While the device is not secure, the click leaves the lock off. Once it is secure, each
        // click flips the setting, first to on, then back to off.
        shadowOf(keyguard).setIsDeviceSecure(false);
        settings.findViewById(R.id.cardSysLock).performClick();
        assertFalse(AppPref.isSystemLock(app));

        shadowOf(keyguard).setIsDeviceSecure(true);
        settings.findViewById(R.id.cardSysLock).performClick();
        assertTrue(AppPref.isSystemLock(app));
        settings.findViewById(R.id.cardSysLock).performClick();
        assertFalse(AppPref.isSystemLock(app));
    }

    @Test
    public void reminderTimeSchedulesTheDailyAlarmWhoseNotificationOpensTheApp() throws Exception {
        SettingActivity settings = startSettings();
        settings.findViewById(R.id.cardSetNotification).performClick();
        // The card opens a TimePickerDialog; setting 7:45 and pressing the positive button
        // schedules the alarm.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The daily alarm is the one whose PendingIntent carries REQUEST_CODE_SET_ALARM under
        // REQUEST_CODE_ALARM_NAME; if several match, the last one in the list is kept.
        ShadowAlarmManager.ScheduledAlarm daily = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == Constants.REQUEST_CODE_SET_ALARM)
                daily = alarm;
        }
        // The trigger is the next 7:45 after now: later than now, no more than one day ahead, and
        // repeating every INTERVAL_DAY.
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, due.get(Calendar.MINUTE));
        assertTrue(due.getTimeInMillis() > System.currentTimeMillis());
        assertTrue(due.getTimeInMillis() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());

        // The alarm reaches AlarmReceiver through its manifest entry.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(daily);
        idle();
        // Sending the first posted notification's content intent must start SplashActivity, which
        // shows up on the application's queue of started activities.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        notification.contentIntent.send();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearAllDataEmptiesEveryTableAndTheImagesAndPutsTheDefaultsBack() throws Exception {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // The seeded counts are kept so the test can check that clearing puts the same numbers
        // back.
        AppConstants.addTypeList(db);
        AppConstants.addModeList(db);
        AppConstants.addCategoryList(db);
        int types = db.typeDao().getAll().size();
        int modes = db.modeDao().getAll().size();
        int categories = db.categoryDao().getAll().size();
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId("e1");
        employee.setFullName("Asha");
        db.employeeDao().insert(employee);
        UserRowModel user = new UserRowModel();
        user.setId("u1");
        db.userDao().insert(user);
        // A file in the private image folder; the check below needs the folder itself gone, not
        // just this file.
        File image = new File(AppConstants.getPrivatePathImage(app, "e1.jpg"));
        assertTrue(image.createNewFile());

        SettingActivity settings = startSettings();
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        // OK in the confirmation dialog runs the clear; with background work inline, idle lets its
        // completion reach the main thread.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();

        db = AppDataBase.getAppDatabase(app);
        assertTrue(db.employeeDao().getAll().isEmpty());
        assertNull(db.userDao().getDetails("u1"));
        assertFalse(image.getParentFile().exists());
        // Types, modes and categories return to their seeded counts, while employees and the user
        // are gone.
        assertEquals(types, db.typeDao().getAll().size());
        assertEquals(modes, db.modeDao().getAll().size());
        assertEquals(categories, db.categoryDao().getAll().size());
    }

    @Test
    public void payValuesAndProfileAreReachedFromSettings() throws Exception {
        // First launch is marked done, and u1 is later set as the current user; the profile card
        // then opens u1 for editing, as checked below.
        AppPref.setFirstLaunch(app, false);
        UserRowModel user = new UserRowModel();
        user.setId("u1");
        user.setCompanyName("Calnera");
        user.setDesignation("Owner");
        user.setFullName("Asha Rao");
        user.setMobileNo("9876543210");
        user.setEmailId("asha@mail.example");
        // A real file for the photo, so the test can check that an unsaved removal leaves it in
        // place.
        File photo = new File(app.getFilesDir(), "photo.jpg");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        user.setProfileImagePath(photo.getPath());
        AppDataBase.getAppDatabase(app).userDao().insert(user);
        AppPref.setCurrentUserId(app, "u1");
        SettingActivity settings = startSettings();

        // The pay-values card starts EditAttendanceParamActivity; saving 650 through imgOther
        // stores a string that parses back to 650.
        settings.findViewById(R.id.cardAttendanceParam).performClick();
        Intent payValues = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditAttendanceParamActivity.class.getName(), payValues.getComponent().getClassName());
        EditAttendanceParamActivity payScreen = Robolectric.buildActivity(EditAttendanceParamActivity.class, payValues).setup().get();
        ((EditText) payScreen.findViewById(R.id.etPresent)).setText("650");
        payScreen.findViewById(R.id.imgOther).performClick();
        assertEquals(650, Double.parseDouble(AppPref.getAttendanceValuePresent(app)), 0);

        settings.findViewById(R.id.cardEditProfile).performClick();
        Intent profile = shadowOf(settings).getNextStartedActivity();
        assertTrue(profile.getBooleanExtra(AddEditUserActivity.EXTRA_IS_EDIT, false));
        // The stored photo stays while its removal is not saved.
        AddEditUserActivity profileScreen = Robolectric.buildActivity(AddEditUserActivity.class, profile).setup().get();
        profileScreen.findViewById(R.id.imgRemoveImage).performClick();
        // Back leaves without saving the removal.
        profileScreen.onBackPressed();
        assertTrue(photo.exists());
        profileScreen = Robolectric.buildActivity(AddEditUserActivity.class, profile).setup().get();
        ((EditText) profileScreen.findViewById(R.id.etFullName)).setText(" Asha Menon ");
        profileScreen.findViewById(R.id.imgOther).performClick();
        assertEquals("Asha Menon", AppDataBase.getAppDatabase(app).userDao().getDetails("u1").getFullName());

        settings.findViewById(R.id.cardEditProfile).performClick();
        profileScreen = Robolectric.buildActivity(AddEditUserActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // An existing profile shows the delete icon; confirming with OK and idling removes u1 from
        // userList.
        assertTrue(profileScreen.findViewById(R.id.imgDelete).isShown());
        profileScreen.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertNull(AppDataBase.getAppDatabase(app).userDao().getDetails("u1"));

        // With no profile left, the card opens a new one.
        settings.findViewById(R.id.cardEditProfile).performClick();
        profile = shadowOf(settings).getNextStartedActivity();
        assertFalse(profile.getBooleanExtra(AddEditUserActivity.EXTRA_IS_EDIT, true));
        // The new-profile model already carries a non-empty id.
        assertTrue(((UserRowModel) profile.getParcelableExtra(AddEditUserActivity.EXTRA_MODEL)).getId().length() > 0);
    }

    @Test
    public void profileEditAndClearAllDataShowInTheMainScreensHeader() {
        AppPref.setFirstLaunch(app, false);
        UserRowModel user = new UserRowModel();
        user.setId("u1");
        user.setFullName("Asha Rao");
        user.setCompanyName("Calnera Works");
        user.setDesignation("Owner");
        user.setMobileNo("9876543210");
        user.setEmailId("asha@mail.example");
        AppDataBase.getAppDatabase(app).userDao().insert(user);
        AppPref.setCurrentUserId(app, "u1");
        // The header TextView is kept so later checks read the same view main updates.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = main.findViewById(R.id.txtUserName);

        Intent opened = openSettingsFromDrawer(main);
        // Settings is built from the exact intent main started, so receiveResult can match the
        // result to main's request.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        settings.findViewById(R.id.cardEditProfile).performClick();
        AddEditUserActivity profileScreen = Robolectric.buildActivity(AddEditUserActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) profileScreen.findViewById(R.id.etFullName)).setText("Asha Menon");
        profileScreen.findViewById(R.id.imgOther).performClick();
        settings.onBackPressed();
        // Hands settings' result code back to main as if settings had finished; main's header must
        // then show the edited name.
        shadowOf(main).receiveResult(opened, shadowOf(settings).getResultCode(), null);
        assertEquals("Asha Menon", header.getText().toString());

        opened = openSettingsFromDrawer(main);
        settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        settings.onBackPressed();
        shadowOf(main).receiveResult(opened, shadowOf(settings).getResultCode(), null);
        // After the clear, no profile is left and the header is empty.
        assertEquals("", header.getText().toString());
    }

    /**
     * Opens the drawer and clicks the entry at adapter position 7, the one that starts settings.
     * Scrolling first lets that row be laid out, since findViewHolderForAdapterPosition returns
     * null for a row with no view holder.
     */
    private static Intent openSettingsFromDrawer(MainActivity main) {
        main.findViewById(R.id.imgDrawer).performClick();
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        drawer.scrollToPosition(7);
        idle();
        drawer.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Idles once after setup, so work the screen posted while starting has run before a test reads
     * it.
     */
    private SettingActivity startSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return settings;
    }

    /**
     * Picks the spinner entry whose label or value is the given text.
     */
    private static void select(SettingActivity settings, int spinnerId, String labelOrValue) {
        Spinner spinner = settings.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            SpinnerRowModel item = (SpinnerRowModel) spinner.getAdapter().getItem(i);
            // An entry matches by label or by value, and the first match is selected; for example,
            // EUR can match either way.
            if (item.getLabel().equals(labelOrValue) || item.getValue().equals(labelOrValue)) {
                spinner.setSelection(i);
                return;
            }
        }
        // No entry matched: the test fails with the text it asked for.
        throw new AssertionError(labelOrValue);
    }

    /**
     * Idles before walking the views, so texts filled in by posted work are included.
     */
    private static List<String> texts(android.app.Activity activity) {
        idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth first, each parent before its children. Every TextView counts, including empty and
     * hidden ones and subclasses such as buttons and edit texts.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper; delayed tasks stay queued, because the
        // clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
