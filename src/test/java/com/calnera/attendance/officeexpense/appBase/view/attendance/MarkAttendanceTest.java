/*
 * Exercises marking today's attendance through the employee list opened with the mark-attendance
 * list type. Tapping a row starts the single-day screen, and selection mode starts the
 * multi-employee screen; each screen's save finishes it, and its result is handed back to the list
 * as the system would. setUp makes AsyncTasks run inline, aligns the fake clock with the calendar,
 * fixes today at midnight and stores three per-day employees paid 500. Results are read back from
 * the attendance DAO by employee and today's date. Pay values edited in the settings screen live
 * in AppPref and change the totals the attendance screen computes.
 */
package com.calnera.attendance.officeexpense.appBase.view.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.EditAttendanceParamActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Today's attendance from the dashboard's "mark attendance" list (list type 12): one employee,
 * several at once, unmarking, and the pay values of the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceTest {
    private AppDataBase db;
    /**
     * Midnight of the current day, the date every stored and looked-up attendance row in these
     * tests uses.
     */
    private long today;

    @Before
    public void setUp() {
        // AsyncTasks run on the calling thread at once, so database loads and writes are complete
        // when a click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // On a phone the clock and the calendar agree; under Robolectric the app's clock is a fake one.
        SystemClock.setCurrentTimeMillis(Calendar.getInstance().getTimeInMillis());
        // Clearing hour through millisecond gives local midnight; stored() looks rows up by
        // exactly this value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        today = calendar.getTimeInMillis();
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Each employee is paid per day at 500, the basic pay behind every worked total below.
        employee("e1", "Asha Rao");
        employee("e2", "Bala Iyer");
        employee("e3", "Chitra Das");
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    private void employee(String id, String name) {
        EmployeeRowModel row = new EmployeeRowModel();
        row.setId(id);
        row.setEmployeeId(id.toUpperCase());
        row.setFullName(name);
        row.setDesignation("Clerk");
        row.setBasicPay(500);
        row.setPayType(Constants.PAY_TYPE_PER_DAY);
        db.employeeDao().insert(row);
    }

    /**
     * Stores an attendance row for today directly, so a test can start with an employee already
     * marked.
     */
    private void marked(String id, String employeeId, int type) {
        AttendanceRowModel row = new AttendanceRowModel();
        row.setId(id);
        row.setEmployeeId(employeeId);
        row.setAttendanceDate(today);
        row.setAttendanceType(type);
        db.attendanceDao().insert(row);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opening with the mark-attendance list type and then idling lets the inline load fill the
     * list before rows are tapped.
     */
    private EmployeesListMultiSelectionActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeesListMultiSelectionActivity.class)
                .putExtra(EmployeesListMultiSelectionActivity.EXTRA_LIST_TYPE, Constants.DRAWER_ITEM_MARK_ATTENDANCE);
        EmployeesListMultiSelectionActivity list = Robolectric.buildActivity(EmployeesListMultiSelectionActivity.class, intent).setup().get();
        idle();
        return list;
    }

    private static void tapRow(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Robolectric draws no frames, so the recycler is measured and laid out by hand; at 2000
        // px tall the three rows all fit, so the child index equals the list position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        recycler.getChildAt(position).performClick();
        idle();
    }

    /**
     * Builds the screen from the intent the source activity last started, extras included.
     */
    private static <T extends Activity> T openStarted(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the save icon and hands the screen's result back to the list.
     */
    private static void save(Activity list, Activity screen) {
        screen.findViewById(R.id.imgOther).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Feeding the screen's result code and intent back against the list's for-result request
        // runs the list's result handling as it would after a real return.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Checking the radio button and setting debit and bonus make the screen recompute its total,
     * which is read back as the shown text.
     */
    private static String type(Activity screen, int radio, String debit, String bonus) {
        screen.findViewById(radio).performClick();
        ((EditText) screen.findViewById(R.id.etDebit)).setText(debit);
        ((EditText) screen.findViewById(R.id.etBonus)).setText(bonus);
        return ((TextView) screen.findViewById(R.id.etTotalPayment)).getText().toString();
    }

    private AttendanceDataModel stored(String employeeId) {
        // The returned model's total count tells how many rows exist for the employee on today's
        // date.
        return db.attendanceDao().getDetail(employeeId, today);
    }

    @Test
    public void markingTodayStoresTheDayAndMarkingAgainUpdatesIt() {
        EmployeesListMultiSelectionActivity list = openList();
        tapRow(list, 0);
        AddEditAttendanceActivity screen = openStarted(list, AddEditAttendanceActivity.class);
        // pay values by default: present 1, absent 0, half day 0.5, holiday (payable leave) 1
        assertEquals("$-530.00", type(screen, R.id.radioPresent, "20", "50"));
        // Absent: 500 × 0 − 20 + 50 = 30.
        assertEquals("$-30.00", type(screen, R.id.radioAbsent, "20", "50"));
        assertEquals("$-530.00", type(screen, R.id.radioHoliday, "20", "50"));
        // double 2, overtime 1.5
        assertEquals("$-1,030.00", type(screen, R.id.radioDouble, "20", "50"));
        assertEquals("$-780.00", type(screen, R.id.radioOvertime, "20", "50"));
        assertEquals("$-280.00", type(screen, R.id.radioHalfDay, "20", "50"));
        // Half day was the last choice made, so it is what gets saved.
        save(list, screen);

        AttendanceDataModel day = stored("e1");
        assertEquals(1, day.getTotalCount());
        assertEquals(Constants.ATTENDANCE_TYPE_HALF_DAY, day.getRowModel().getAttendanceType());
        assertEquals(20, day.getRowModel().getDebit(), 0);
        assertEquals(50, day.getRowModel().getBonus(), 0);
        // The stored total matches the half-day figure, 280.
        assertEquals(280, day.getTotalPayment(), 0.001);

        // Tapping the same row again opens the stored day for editing; the count staying at 1
        // shows the save updates the row instead of adding one.
        tapRow(list, 0);
        screen = openStarted(list, AddEditAttendanceActivity.class);
        type(screen, R.id.radioOvertime, "0", "10");
        save(list, screen);
        day = stored("e1");
        assertEquals(1, day.getTotalCount());
        assertEquals(Constants.ATTENDANCE_TYPE_OVERTIME, day.getRowModel().getAttendanceType());
        assertEquals(10, day.getRowModel().getBonus(), 0);
    }

    @Test
    public void unmarkingRemovesTheDay() {
        marked("a2", "e2", Constants.ATTENDANCE_TYPE_PRESENT);
        EmployeesListMultiSelectionActivity list = openList();
        // The test relies on row 1 being e2, the employee marked above.
        tapRow(list, 1);
        AddEditAttendanceActivity screen = openStarted(list, AddEditAttendanceActivity.class);
        // Unmarking asks for confirmation; the dialog's OK button carries out the removal.
        screen.findViewById(R.id.imgUnMarkAttendance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();

        assertTrue(screen.isFinishing());
        // Count 0 means the row stored by marked() is gone.
        assertEquals(0, stored("e2").getTotalCount());
    }

    @Test
    public void severalEmployeesAreMarkedAtOnceAndTheMarkedOnesUpdated() {
        marked("a2", "e2", Constants.ATTENDANCE_TYPE_PRESENT);
        EmployeesListMultiSelectionActivity list = openList();
        // The first tap switches the list into selection mode, where row taps select instead of
        // open; the second tap opens the multi-employee screen for the selection.
        list.findViewById(R.id.btnMultiSelection).performClick();
        idle();
        tapRow(list, 0);
        tapRow(list, 1);
        list.findViewById(R.id.btnMultiSelection).performClick();
        AddEditMultipleAttendanceActivity screen = openStarted(list, AddEditMultipleAttendanceActivity.class);
        screen.findViewById(R.id.radioDouble).performClick();
        ((EditText) screen.findViewById(R.id.etDebit)).setText("5");
        save(list, screen);

        // e2 already had a present row, so a single row of type double afterwards shows it was
        // updated, not duplicated, while e1 gained one.
        for (String employeeId : new String[]{"e1", "e2"}) {
            AttendanceDataModel day = stored(employeeId);
            assertEquals(employeeId, 1, day.getTotalCount());
            assertEquals(employeeId, Constants.ATTENDANCE_TYPE_DOUBLE, day.getRowModel().getAttendanceType());
            assertEquals(employeeId, 5, day.getRowModel().getDebit(), 0);
        }
        // e3 was not selected and stays unmarked.
        assertEquals(0, stored("e3").getTotalCount());
    }

    @Test
    public void payValuesAreStoredAndPriceTheDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAttendanceParamActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        EditAttendanceParamActivity params = Robolectric.buildActivity(EditAttendanceParamActivity.class, intent).setup().get();
        // 0.5 is the half-day value shown when none has been stored yet.
        assertEquals("0.5", ((EditText) params.findViewById(R.id.etHalfDay)).getText().toString());
        ((EditText) params.findViewById(R.id.etHalfDay)).setText("0.75");
        ((EditText) params.findViewById(R.id.etPayableLeave)).setText(" 0.2 ");
        params.findViewById(R.id.imgOther).performClick();
        idle();
        assertTrue(params.isFinishing());
        assertEquals("0.75", AppPref.getAttendanceValueHalfDay(params));
        // The payable-leave value was typed with surrounding spaces and is stored trimmed.
        assertEquals("0.2", AppPref.getAttendanceValuePayedLeave(params));
        // Values left unedited keep their defaults.
        assertEquals("1", AppPref.getAttendanceValuePresent(params));

        EmployeesListMultiSelectionActivity list = openList();
        tapRow(list, 0);
        AddEditAttendanceActivity screen = openStarted(list, AddEditAttendanceActivity.class);
        // Half day is now 500 × 0.75 = 375 and holiday 500 × 0.2 = 100, with no debit or bonus.
        assertEquals("$-375.00", type(screen, R.id.radioHalfDay, "0", "0"));
        assertEquals("$-100.00", type(screen, R.id.radioHoliday, "0", "0"));
    }
}
