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
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    private EmployeesListActivity openList() {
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
        recycler.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 700, 4000);
        return recycler;
    }

    private static void tapDay(AddEditEmployeeActivity screen, int day) {
        laidOut(screen, R.id.recyclerList).getChildAt(day).performClick();
    }

    private static List<String> rowTexts(EmployeesListActivity list) {
        RecyclerView recycler = laidOut(list, R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(texts(recycler.getChildAt(i), new StringBuilder()).toString().trim());
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append(' ');
        }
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
        employee("e0", "E01", "Asha Rao", "Clerk");
        EmployeesListActivity list = openList();
        list.findViewById(R.id.fabAdd).performClick();
        AddEditEmployeeActivity screen = openStarted(list);

        fill(screen, "E01", "Ravi Kumar", "Driver", "600");
        save(list, screen);
        assertEquals("Employee Id already exists", ShadowToast.getTextOfLatestToast());
        fill(screen, "E02", " ", "Driver", "600");
        save(list, screen);
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast());
        fill(screen, "E02", "Ravi Kumar", "Driver", "0");
        save(list, screen);
        assertEquals("Basic Pay must be greater than 0", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.employeeDao().getAll().size());

        fill(screen, "E02", "Ravi Kumar", "Driver", "600");
        screen.findViewById(R.id.txtPerDay).performClick();
        // a new employee works Monday to Saturday: Saturday off, Sunday on
        tapDay(screen, 5);
        tapDay(screen, 6);
        save(list, screen);

        EmployeeRowModel stored = db.employeeDao().getAll().get(1).getRowModel();
        assertEquals("Ravi Kumar", stored.getFullName());
        assertEquals("E02", stored.getEmployeeId());
        assertEquals(600, stored.getBasicPay(), 0);
        assertEquals(Constants.PAY_TYPE_PER_DAY, stored.getPayType());
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "7"), db.workingDaysDao().getAll(stored.getId()));
        List<String> rows = rowTexts(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(1).contains("Ravi Kumar"));
    }
}
