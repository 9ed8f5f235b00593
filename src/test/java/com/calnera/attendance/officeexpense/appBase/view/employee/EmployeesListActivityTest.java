/*
 * Drives the employee list opened with the employee-list type, and the add/edit screen it starts,
 * against the Room database that setUp opens and tearDown drops. Screens are built from the
 * intents the list started, and their results are fed back to it. The recycler is measured and
 * laid out by hand so its child views reflect the adapter. The checks cover validation messages,
 * stored fields and working days, removal of a deleted employee's related rows, search filtering,
 * the alphabet index, and the empty state when the load ends after the first binding. Rows are
 * compared by the visible text gathered from each row's views.
 */
package com.calnera.attendance.officeexpense.appBase.view.employee;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.attendance.EmployeesListMultiSelectionActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The employee list of the dashboard (list type 11) and the add/edit screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeesListActivityTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        // Runs AsyncTasks inline so loads and saves finish within each click; the late-load test
        // swaps in its own executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    private EmployeesListActivity openList() {
        // Opening with the employee-list type and then idling lets the inline load fill the
        // adapter before the test reads rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeesListActivity.class)
                .putExtra(EmployeesListActivity.EXTRA_LIST_TYPE, Constants.DRAWER_ITEM_EMPLOYEEE_LIST);
        EmployeesListActivity list = Robolectric.buildActivity(EmployeesListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen that the list started, as the list asked for it.
     */
    private static AddEditEmployeeActivity openStarted(Activity list) {
        // This consumes the next started activity, so each call needs a fresh start from the list.
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AddEditEmployeeActivity.class, started).setup().get();
    }

    private static void fill(AddEditEmployeeActivity screen, String code, String name, String designation, String pay) {
        ((EditText) screen.findViewById(R.id.etEmployeeId)).setText(code);
        ((EditText) screen.findViewById(R.id.etFullName)).setText(name);
        ((EditText) screen.findViewById(R.id.etDesignation)).setText(designation);
        ((EditText) screen.findViewById(R.id.etMobileNo)).setText("9876543210");
        ((EditText) screen.findViewById(R.id.etBasicPay)).setText(pay);
    }

    /**
     * Taps save and, once the screen has finished, hands its result back to the list.
     */
    private static void save(Activity list, AddEditEmployeeActivity screen) {
        screen.findViewById(R.id.imgOther).performClick();
        idle();
        // A failed validation keeps the screen open with a toast and no result to deliver, which
        // lets a test refill and retry the same screen.
        if (screen.isFinishing()) {
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                    shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            idle();
        }
    }

    /**
     * Lays the recycler out as a frame would, so its rows are the current ones.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        // 700 by 4000 px leaves room for every row these tests read through rowTexts, so the child
        // index is the list position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 700, 4000);
        return recycler;
    }

    private static void tapDay(AddEditEmployeeActivity screen, int day) {
        // Day rows are toggles; index 0 is stored as "1" and index 6 as "7", as the working-day
        // checks below show.
        laidOut(screen, R.id.recyclerList).getChildAt(day).performClick();
    }

    private static List<String> rowTexts(EmployeesListActivity list) {
        RecyclerView recycler = laidOut(list, R.id.recycler);
        List<String> rows = new ArrayList<>();
        // Only rows currently bound as children are read, so after filtering the count is the
        // filtered list size.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(texts(recycler.getChildAt(i), new StringBuilder()).toString().trim());
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Hidden text views are skipped so the row text matches what is on screen; each piece is
        // followed by a space, hence the trim in rowTexts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append(' ');
        }
        // Children are visited depth first, so the pieces keep their layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private EmployeeRowModel employee(String id, String code, String name, String designation) {
        EmployeeRowModel row = new EmployeeRowModel();
        row.setId(id);
        row.setEmployeeId(code);
        row.setFullName(name);
        row.setDesignation(designation);
        row.setMobileNo("1");
        row.setBasicPay(500);
        db.employeeDao().insert(row);
        return row;
    }

    @Test
    public void addedEmployeeIsStoredWithWorkingDaysAndListed() {
        // e0 holds code E01, so the first save runs into the duplicate check.
        employee("e0", "E01", "Asha Rao", "Clerk");
        EmployeesListActivity list = openList();
        list.findViewById(R.id.fabAdd).performClick();
        AddEditEmployeeActivity screen = openStarted(list);

        // the id is checked without the spaces around it
        fill(screen, " E01 ", "Ravi Kumar", "Driver", "600");
        save(list, screen);
        // Each failing save leaves the screen open, and its toast names the rule that was broken;
        // the same screen is refilled for the next attempt.
        assertEquals("Employee Id already exists", ShadowToast.getTextOfLatestToast());
        // A name made only of spaces counts as empty.
        fill(screen, "E02", " ", "Driver", "600");
        save(list, screen);
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast());
        // Pay 0 is rejected, since the check requires more than zero.
        fill(screen, "E02", "Ravi Kumar", "Driver", "0");
        save(list, screen);
        assertEquals("Basic Pay must be greater than 0", ShadowToast.getTextOfLatestToast());
        // None of the three failed saves stored anything.
        assertEquals(1, db.employeeDao().getAll().size());

        // The trailing space in the name is trimmed before storing, as the later assertion shows.
        fill(screen, "E02", "Ravi Kumar ", "Driver", "600");
        // Per-day pay is chosen, stored as PAY_TYPE_PER_DAY.
        screen.findViewById(R.id.txtPerDay).performClick();
        // a new employee works Monday to Saturday: Saturday off, Sunday on; a second tap before
        // the next layout is ignored
        View saturday = laidOut(screen, R.id.recyclerList).getChildAt(5);
        saturday.performClick();
        saturday.performClick();
        // Sunday, position 6, is toggled on.
        tapDay(screen, 6);
        save(list, screen);

        // The new employee is the second row returned, after e0.
        EmployeeRowModel stored = db.employeeDao().getAll().get(1).getRowModel();
        assertEquals("Ravi Kumar", stored.getFullName());
        assertEquals("E02", stored.getEmployeeId());
        assertEquals(600, stored.getBasicPay(), 0);
        assertEquals(Constants.PAY_TYPE_PER_DAY, stored.getPayType());
        // Monday to Friday plus Sunday: "6" was removed from the default set and "7" added.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "7"), db.workingDaysDao().getAll(stored.getId()));
        List<String> rows = rowTexts(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(1).contains("Ravi Kumar"));
    }

    @Test
    public void editedEmployeeIsStoredAndItsRowShowsIt() {
        employee("e1", "E01", "Asha Rao", "Clerk");
        employee("e2", "E02", "Bala Iyer", "Driver");
        // e2 starts with Sunday as its only working day.
        db.workingDaysDao().insert(new WorkingDaysDBModel("e2", "7"));
        EmployeesListActivity list = openList();
        // Tapping e2's row opens the edit screen filled from the stored employee.
        laidOut(list, R.id.recycler).getChildAt(1).performClick();
        AddEditEmployeeActivity screen = openStarted(list);
        assertEquals("Bala Iyer", ((EditText) screen.findViewById(R.id.etFullName)).getText().toString());
        assertEquals("500", ((EditText) screen.findViewById(R.id.etBasicPay)).getText().toString());

        fill(screen, "E02", "Bala Iyengar", "Head Driver", "750");
        // Monday, position 0, is toggled on alongside the stored Sunday, giving "1" and "7".
        tapDay(screen, 0);
        save(list, screen);

        EmployeeRowModel stored = db.employeeDao().getAll().get(1).getRowModel();
        assertEquals("Bala Iyengar", stored.getFullName());
        assertEquals("Head Driver", stored.getDesignation());
        assertEquals(750, stored.getBasicPay(), 0);
        assertEquals(Arrays.asList("1", "7"), db.workingDaysDao().getAll("e2"));
        List<String> rows = rowTexts(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(1).contains("Bala Iyengar"));
    }

    @Test
    public void deletedEmployeeTakesTheirDaysAndAttendanceAlong() {
        employee("e1", "E01", "Asha Rao", "Clerk");
        employee("e2", "E02", "Bala Iyer", "Driver");
        // Both employees get a working day and an attendance row, so the deletion can be checked
        // against an untouched neighbour.
        for (String id : new String[]{"e1", "e2"}) {
            db.workingDaysDao().insert(new WorkingDaysDBModel(id, "1"));
            AttendanceRowModel day = new AttendanceRowModel();
            day.setId("a-" + id);
            day.setEmployeeId(id);
            day.setAttendanceDate(Calendar.getInstance().getTimeInMillis());
            db.attendanceDao().insert(day);
        }
        EmployeesListActivity list = openList();
        laidOut(list, R.id.recycler).getChildAt(0).performClick();
        AddEditEmployeeActivity screen = openStarted(list);
        // Delete asks for confirmation; OK removes the employee and finishes the screen with a
        // result.
        screen.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        // The result goes back by hand because save() would tap the save icon instead.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();

        List<EmployeeDataModel> left = db.employeeDao().getAll();
        assertEquals(1, left.size());
        assertEquals("e2", left.get(0).getRowModel().getId());
        assertTrue(db.workingDaysDao().getAll("e1").isEmpty());
        long now = Calendar.getInstance().getTimeInMillis();
        // e1's attendance count drops to 0 while e2's stays at 1.
        assertEquals(0, db.attendanceDao().getCount("e1", now));
        assertEquals(1, db.attendanceDao().getCount("e2", now));
        List<String> rows = rowTexts(list);
        assertEquals(1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Bala Iyer"));
    }

    @Test
    public void searchNarrowsTheListAndTheIndexJumpsToTheLetter() {
        String[] names = {"Asha", "Bala", "Mani", "Zoya"};
        // Names run Asha for i 0–9, Bala for 10–19, Mani for 20–29 and Zoya for 30–39, each with a
        // letter a–j; only i = 25, "Mani f", is a Driver.
        for (int i = 0; i < 40; i++) {
            employee("e" + i, "C" + i, names[i / 10] + " " + (char) ('a' + i % 10), i == 25 ? "Driver" : "Clerk");
        }
        EmployeesListActivity list = openList();
        SearchView search = list.findViewById(R.id.search);
        // Upper-case DRIV matching "Driver" shows the search ignores case and looks at
        // designation.
        search.setQuery("DRIV", false);
        List<String> rows = rowTexts(list);
        assertEquals(1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Mani f (C25)"));
        search.setQuery("c1", false);
        // c1 matches codes C1 and C10 to C19, giving 11 rows, so the code is searched too.
        assertEquals(11, rowTexts(list).size());
        // Spaces around the query are dropped, leaving the ten Mani rows.
        search.setQuery(" mani ", false);
        assertEquals(10, rowTexts(list).size());
        search.setQuery("", false);
        // An empty query restores all 40; the adapter count is read directly instead of laid-out
        // rows.
        assertEquals(40, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // The index jumps to the first employee under each letter.
        assertTrue(firstRowAfterIndexTap(list, 'M').contains("Mani a ("));
        assertTrue(firstRowAfterIndexTap(list, 'Z').contains("Zoya a ("));
        assertTrue(firstRowAfterIndexTap(list, 'B').contains("Bala a ("));
        // a letter that no name starts with goes to the next one that does
        assertTrue(firstRowAfterIndexTap(list, 'K').contains("Mani a ("));
    }

    /**
     * The first load ends after the screen's first binding, as it can on a phone: the stored rows
     * show, not "No Employees". The Mark Attendance list loads the same way.
     */
    @Test
    public void rowsLoadedAfterTheFirstBindingShowInsteadOfNoEmployees() {
        employee("e1", "E1", "Asha", "Clerk");
        for (Class<? extends Activity> type : Arrays.asList(EmployeesListActivity.class, EmployeesListMultiSelectionActivity.class)) {
            List<Runnable> background = new ArrayList<>();
            // Background tasks are queued instead of run, so the screen finishes its first binding
            // before any load completes.
            ShadowPausedAsyncTask.overrideExecutor(background::add);
            Activity list = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra(EmployeesListActivity.EXTRA_LIST_TYPE, Constants.DRAWER_ITEM_EMPLOYEEE_LIST)).setup().get();
            // One second of main-looper time lets setup and the first binding settle while the
            // load is still pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Running the queued loads and then idling delivers their results to the main thread
            // after the binding.
            background.forEach(Runnable::run);
            idle();
            // The stored row must show the data layout, not the empty one.
            assertEquals(View.VISIBLE, list.findViewById(R.id.linData).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());
        }
    }

    /**
     * Touches the letter on the index bar at the right edge of the list, and gives the name at
     * the top of the list afterwards.
     */
    private static String firstRowAfterIndexTap(EmployeesListActivity list, char letter) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // These fixed sizes and the display density give the touch position on the bar.
        int width = 480;
        int height = 780;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, width, height);
        float density = list.getResources().getDisplayMetrics().density;
        float top = 5 * density;
        // The bar spans the height less 5 dp at top and bottom, split into 27 sections for A–Z and
        // #.
        float section = (height - 10 * density) / 27;
        // 15 dp in from the right edge lands on the bar.
        float x = width - 15 * density;
        // Aims at the middle of the letter's section: for 'M', index 12, y = top + 12.5 × section.
        float y = top + section * ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f);
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same spot form a tap that the recycler passes to its touch
        // handling.
        recycler.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Laying out again applies the scroll the tap asked for before the first visible row is
        // read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, width, height);
        // The text of the top row tells which letter the list jumped to.
        int first = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
        return texts(recycler.getLayoutManager().findViewByPosition(first), new StringBuilder()).toString();
    }
}
