/*
 * Stores one employee paid per day, with four marks in the previous month and one in the current
 * month, then opens AttendanceListActivity for that employee to check the month and from-to
 * filters, the salary report's totals and the salary-slip export. setUp makes AsyncTask bodies run
 * inline, so idling the main looper is enough for loaded rows to show. Pickers are driven by
 * finding their NumberPickers or by calling updateDate and pressing the positive button, and row
 * and report texts are read by walking the view tree. The database instance is dropped after each
 * test.
 */
package com.calnera.attendance.officeexpense.appBase.view.salaryslips;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.PrintableWebView;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.report.ReportsListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One employee's attendance list (month and from-to range) and salary summary, through the
 * screens the employee list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceListActivityTest {
    private AppDataBase db;
    private EmployeeRowModel employee;
    /**
     * Start of the previous month; the month picker and the date pickers use its year and month.
     */
    private Calendar lastMonth;

    @Before
    public void setUp() {
        // Runs each AsyncTask body on the calling thread, so loads finish within the click or idle
        // that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        employee = new EmployeeRowModel();
        employee.setId("e1");
        employee.setEmployeeId("E01");
        employee.setFullName("Asha Rao");
        employee.setDesignation("Clerk");
        employee.setBasicPay(100);
        // A basic pay of 100 paid per day, the rate behind the report sums.
        employee.setPayType(Constants.PAY_TYPE_PER_DAY);
        db.employeeDao().insert(employee);

        lastMonth = Calendar.getInstance();
        // Day 1 is set before going back a month, so the base stays on the first of the previous
        // month whatever today's day is.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // Days 3 to 6: present with debit 10, half day with bonus 25, absent, holiday.
        mark("a1", lastMonth, 3, Constants.ATTENDANCE_TYPE_PRESENT, 10, 0);
        mark("a2", lastMonth, 4, Constants.ATTENDANCE_TYPE_HALF_DAY, 0, 25);
        mark("a3", lastMonth, 5, Constants.ATTENDANCE_TYPE_ABSENT, 0, 0);
        mark("a4", lastMonth, 6, Constants.ATTENDANCE_TYPE_HOLIDAY, 0, 0);
        // The only mark in the current month, on day 1.
        mark("a5", Calendar.getInstance(), 1, Constants.ATTENDANCE_TYPE_PRESENT, 0, 0);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void monthAndRangeShowTheMarkedDays() {
        AttendanceListActivity activity = open();
        // The screen opens on the current month, so only that one mark is listed.
        assertEquals(1, rowCount(activity));

        activity.findViewById(R.id.linMonth).performClick();
        pickMonth(lastMonth.get(Calendar.MONTH), lastMonth.get(Calendar.YEAR));
        // All four marks of the previous month, listed by date, so index 1 is day 4.
        assertEquals(4, rowCount(activity));
        assertTrue(rowTexts(activity, 1).contains("Half Day"));

        activity.findViewById(R.id.etFromDate).performClick();
        pickDate(4);
        activity.findViewById(R.id.etToDate).performClick();
        pickDate(5);
        // From day 4 to day 5 takes in both ends: the half day and the absence.
        assertEquals(2, rowCount(activity));
        assertTrue(rowTexts(activity, 0).contains("Half Day"));
        assertTrue(rowTexts(activity, 1).contains("Absent"));

        // The month picked again is the whole month, not the days from the last picked date on.
        activity.findViewById(R.id.linMonth).performClick();
        pickMonth(lastMonth.get(Calendar.MONTH), lastMonth.get(Calendar.YEAR));
        assertEquals(4, rowCount(activity));
    }

    @Test
    public void salarySummaryMatchesTheMarks() {
        AttendanceListActivity activity = open();
        activity.findViewById(R.id.linMonth).performClick();
        pickMonth(lastMonth.get(Calendar.MONTH), lastMonth.get(Calendar.YEAR));
        activity.findViewById(R.id.btnViewReport).performClick();
        idle();

        // The report button starts AttendanceReportActivity, which is then built from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        AttendanceReportActivity report = Robolectric.buildActivity(AttendanceReportActivity.class, next).setup().get();
        // Every TextView's text on the report, in view-tree order.
        List<String> texts = texts(report.findViewById(R.id.linMain), new ArrayList<String>());
        // present 1, absent 1, half day 1, holiday 1: 4 payable days; per-day rate 100 for
        // present + holiday + half of the half day = 250, less debit 10, plus bonus 25.
        assertTrue(texts.toString(), texts.contains("Asha Rao (E01)"));
        assertTrue(texts.toString(), texts.contains("4"));
        assertTrue(texts.toString(), texts.contains("$250.00"));
        assertTrue(texts.toString(), texts.contains("$10.00"));
        assertTrue(texts.toString(), texts.contains("$25.00"));
        assertTrue(texts.toString(), texts.contains("$265.00"));
        // Each day count is shown after its label; the month's unmarked days are not set.
        String[][] days = {{"Present", "1"}, {"Absent", "1"}, {"Half Day", "1"}, {"Holidays", "1"},
                {"Week Off", "0"}, {"Not Set", String.valueOf(lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - 4)}};
        // Not Set is the month's days less the four marked, e.g. 30 - 4 = 26 in a thirty-day
        // month.
        for (String[] day : days) {
            // The count is the text found right after its label in tree order.
            assertEquals(day[0], day[1], texts.get(texts.indexOf(day[0]) + 1));
        }
    }

    @Test
    public void salarySlipExportStopsAtTheMissingTemplateAndHandsAPrintToTheReportList() throws Exception {
        // The export writes its PDF under external storage, so both permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AttendanceListActivity activity = open();
        // imgOther starts the salary-slip export.
        activity.findViewById(R.id.imgOther).performClick();
        idle();
        // native-lib is not in the project: salaryslip() gives no template, so nothing is loaded
        // and the screen is given back with a message.
        WebView webView = activity.findViewById(R.id.webView);
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        // The progress dialog is dismissed once the export gives up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.report_template_missing), ShadowToast.getTextOfLatestToast());

        // A page that did load would be printed by the client the export set on the WebView.
        shadowOf(webView).getWebViewClient().onPageFinished(new PrintableWebView(activity), "file:///android_asset/");
        // One second of looper time lets the print and file write queued by onPageFinished run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The slip is written under the salary-slip folder inside the report folder, and exactly
        // one file is expected.
        File[] files = new File(AppConstants.parentReportFolderPath(), Constants.SALARY_SLIP_DIRECTORY).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Attendance_Report_") && files[0].getName().endsWith(".pdf"));
        assertEquals(PrintableWebView.CONTENT, new String(Files.readAllBytes(files[0].toPath())));
        // After the file is written, ReportsListActivity opens with the salary-slip list type.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.REPORT_TYPE_SALARY_SLIP, next.getIntExtra(ReportsListActivity.EXTRA_LIST_TYPE, 0));
    }

    private void mark(String id, Calendar month, int day, int type, double debit, double bonus) {
        // The clone leaves the caller's calendar unchanged.
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        // Noon keeps the timestamp away from both ends of the day, so day-boundary filters count
        // it on the intended date.
        date.set(Calendar.HOUR_OF_DAY, 12);
        AttendanceRowModel row = new AttendanceRowModel();
        row.setId(id);
        row.setEmployeeId(employee.getId());
        row.setAttendanceDate(date.getTimeInMillis());
        row.setAttendanceType(type);
        row.setDebit(debit);
        row.setBonus(bonus);
        db.attendanceDao().insert(row);
    }

    private AttendanceListActivity open() {
        // Position 0 and the stored employee are the extras the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceListActivity.class)
                .putExtra(AttendanceListActivity.EXTRA_POSITION, 0)
                .putExtra(AttendanceListActivity.EXTRA_MODEL, employee);
        AttendanceListActivity activity = Robolectric.buildActivity(AttendanceListActivity.class, intent).setup().get();
        // Runs the initial load the activity posted while starting.
        idle();
        return activity;
    }

    private void pickMonth(int month, int year) {
        MonthPickerDialog dialog = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        // The first NumberPicker in tree order is the month and the second the year; the month
        // uses Calendar's zero-based numbering.
        findPickers(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(month);
        pickers.get(1).setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void pickDate(int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked day is set in the previous month's year and month, so the range falls among
        // the stored marks.
        dialog.updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that adds each NumberPicker it finds to the given list.
     */
    private static void findPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    private static int rowCount(AttendanceListActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        return recycler.getAdapter().getItemCount();
    }

    private static List<String> rowTexts(AttendanceListActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // With no layout pass the recycler has no bound holders; measuring and laying it out at
        // 1000 by 5000 binds enough rows for the lookup below.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        return texts(recycler.findViewHolderForAdapterPosition(position).itemView, new ArrayList<String>());
    }

    /**
     * Depth-first walk that appends each TextView's text to the given list and returns that same
     * list.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void idle() {
        // Runs whatever is posted to the main looper, including the results of the inline
        // AsyncTasks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
