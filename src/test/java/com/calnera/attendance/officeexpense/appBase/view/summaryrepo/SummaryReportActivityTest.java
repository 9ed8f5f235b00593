/*
 * Robolectric tests that drive the summary report screen against a real Room database, which setUp
 * fills with three employees, attendance for two of them in the previous month and one day for the
 * third in the current month. The AsyncTask executor is replaced so background work runs at once,
 * and the main looper is idled after each tap so queries and posted updates reach the views before
 * any assertion. openForLastMonth opens the screen and picks the previous month in the month
 * picker dialog, and rowTexts lays out the list and collects a row's texts in tree order. The
 * first test covers the rows, filtering through the employee selection screen and the reset, and
 * the second covers the PDF export and the start of the report list.
 */
package com.calnera.attendance.officeexpense.appBase.view.summaryrepo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.PrintableWebView;
import com.calnera.attendance.officeexpense.R;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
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
 * The summary report of all employees and of a chosen few, and its PDF export, from the screen the
 * dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryReportActivityTest {
    /**
     * Singleton taken from AppDataBase and filled in setUp; tearDown calls destroyInstance after
     * each test.
     */
    private AppDataBase db;
    /**
     * Previous month, anchored at day 1 at the current time of day; openForLastMonth reads its
     * month and year, and mark clones it and sets the day.
     */
    private Calendar lastMonth;

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work directly on the calling thread, so one idle of the
        // main looper finishes both the load and the posted result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        lastMonth = Calendar.getInstance();
        // Day 1 is set before stepping back so the date always stays within the previous month;
        // stepping back from January gives December of the year before.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        employee("e1", "E01", "Asha Rao");
        employee("e2", "E02", "Bala Iyer");
        employee("e3", "E03", "Chen Li");
        // Arguments are id, employee, month, day, type, debit and bonus: the first employee gets
        // two present days with a debit of 5 on one of them.
        mark("a1", "e1", lastMonth, 3, Constants.ATTENDANCE_TYPE_PRESENT, 5, 0);
        mark("a2", "e1", lastMonth, 4, Constants.ATTENDANCE_TYPE_PRESENT, 0, 0);
        // The second employee has one absent day with a bonus of 40, which the row later shows as
        // "$40.00".
        mark("a3", "e2", lastMonth, 3, Constants.ATTENDANCE_TYPE_ABSENT, 0, 40);
        // Day 1 of the current month, so this employee is left out of the previous month's summary
        // and is the only one once the report is reset to the current month.
        mark("a4", "e3", Calendar.getInstance(), 1, Constants.ATTENDANCE_TYPE_PRESENT, 0, 0);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void summaryOfAllEmployeesAndOfAChosenFew() {
        SummaryReportActivity activity = openForLastMonth();
        // One row per employee with attendance in the month: Chen Li has none there.
        assertEquals(2, rowCount(activity));
        List<String> asha = rowTexts(activity, 0);
        assertEquals("Asha Rao (E01)", asha.get(0));
        // Index 3 is the figure after the first label; the first employee has two attendance rows
        // last month and it reads "2".
        assertEquals("2", asha.get(3));
        // contains is used because the money figure's position in the row is not fixed by this
        // test; the debit of 5 shows as "$5.00".
        assertTrue(asha.toString(), asha.contains("$5.00"));
        List<String> bala = rowTexts(activity, 1);
        assertEquals("Bala Iyer (E02)", bala.get(0));
        assertTrue(bala.toString(), bala.contains("$40.00"));

        // Tapping the employee field starts the selection screen for a result; Robolectric does
        // not launch it, so the test builds it from the captured intent.
        activity.findViewById(R.id.etEmployee).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        EmployeesSelectionActivity selection = Robolectric.buildActivity(EmployeesSelectionActivity.class, request.intent).setup().get();
        idle();
        RecyclerView list = selection.findViewById(R.id.recycler);
        // The selection list holds all three employees, including the one with no attendance in
        // the chosen month.
        assertEquals(3, list.getAdapter().getItemCount());
        ((SearchView) selection.findViewById(R.id.search)).setQuery("iyer", false);
        assertEquals(1, list.getAdapter().getItemCount());
        // Select-all and the tap on the single visible row both happen while the filter is on; the
        // returned selection holds just that employee, as the row count after the result shows.
        selection.findViewById(R.id.imgSelectAll).performClick();
        // Without measure and layout the RecyclerView has no children, and
        // findViewHolderForAdapterPosition would return null.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((SearchView) selection.findViewById(R.id.search)).setQuery("", false);
        // Clearing the query brings back all three rows, and the choice made under the filter
        // survives it.
        assertEquals(3, list.getAdapter().getItemCount());
        // The done icon sets the result and finishes the selection screen.
        selection.findViewById(R.id.imgOther).performClick();
        assertTrue(selection.isFinishing());

        // The selection's result intent is delivered by hand against the original request so the
        // summary screen's result handling runs.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        idle();
        // After the result the summary is limited to the chosen employee, so one row remains.
        assertEquals(1, rowCount(activity));
        assertEquals("Bala Iyer (E02)", rowTexts(activity, 0).get(0));
        // The field shows the chosen name alone, without the code in brackets that the row shows.
        assertEquals("Bala Iyer", ((EditText) activity.findViewById(R.id.etEmployee)).getText().toString());

        // Reset goes back to this month and to all employees: Chen Li's day shows.
        activity.findViewById(R.id.imgDelete).performClick();
        // OK on the confirmation dialog carries out the reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        // The reset month is the current one, where only the third employee has a marked day.
        assertEquals(1, rowCount(activity));
        assertEquals("Chen Li (E03)", rowTexts(activity, 0).get(0));
    }

    @Test
    public void summaryExportStopsAtTheMissingTemplateAndHandsAPrintToTheReportList() {
        // Both storage permissions are granted up front so the export goes on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SummaryReportActivity activity = openForLastMonth();
        // The done icon starts the export while the previous month's data is on screen.
        activity.findViewById(R.id.imgOther).performClick();
        idle();
        // native-lib is not in the project: SummaryReport() gives no template, so nothing is
        // loaded and the screen is given back with a message.
        WebView webView = activity.findViewById(R.id.webView);
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        // The latest dialog is already closed once the export stops.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.report_template_missing), ShadowToast.getTextOfLatestToast());

        // A page that did load would be printed by the client the export set on the WebView.
        shadowOf(webView).getWebViewClient().onPageFinished(new PrintableWebView(activity), "file:///android_asset/");
        // Advances the main looper clock by one second so tasks posted with a delay up to that
        // also run; a plain idle runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one PDF lands in the summary report folder under the app's report folder, with
        // the file name prefix and suffix checked below.
        String[] files = new File(AppConstants.parentReportFolderPath(), Constants.SUMMARY_REPORT_DIRECTORY).list();
        assertEquals(1, files.length);
        assertTrue(files[0].startsWith("SummaryReport_") && files[0].endsWith(".pdf"));
        // After printing, the report list is started with the summary list type in its extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.REPORT_TYPE_SUMMARY_REPORT, next.getIntExtra(ReportsListActivity.EXTRA_LIST_TYPE, 0));
    }

    /**
     * Each employee has a basic pay of 100 on a per-day pay type; the code is what the summary
     * shows in brackets after the name.
     */
    private void employee(String id, String code, String name) {
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId(id);
        employee.setEmployeeId(code);
        employee.setFullName(name);
        employee.setBasicPay(100);
        employee.setPayType(Constants.PAY_TYPE_PER_DAY);
        db.employeeDao().insert(employee);
    }

    /**
     * The month is cloned so the shared lastMonth is never changed; noon keeps the timestamp well
     * inside the chosen day.
     */
    private void mark(String id, String employeeId, Calendar month, int day, int type, double debit, double bonus) {
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, 12);
        AttendanceRowModel row = new AttendanceRowModel();
        row.setId(id);
        row.setEmployeeId(employeeId);
        row.setAttendanceDate(date.getTimeInMillis());
        row.setAttendanceType(type);
        row.setDebit(debit);
        row.setBonus(bonus);
        db.attendanceDao().insert(row);
    }

    private SummaryReportActivity openForLastMonth() {
        SummaryReportActivity activity = Robolectric.buildActivity(SummaryReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SummaryReportActivity.class)).setup().get();
        // Lets the first load finish before the month is changed, so later results come only from
        // the month chosen here.
        idle();
        activity.findViewById(R.id.linMonth).performClick();
        // Tapping the month bar shows the month picker, which is taken as the latest dialog.
        MonthPickerDialog dialog = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        findPickers(dialog.getWindow().getDecorView(), pickers);
        // The first picker found is the month and takes Calendar's zero-based month (March is 2);
        // the second is the year.
        pickers.get(0).setValue(lastMonth.get(Calendar.MONTH));
        pickers.get(1).setValue(lastMonth.get(Calendar.YEAR));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return activity;
    }

    /**
     * Depth-first walk in child order that gathers pickers; NumberPicker is itself a ViewGroup, so
     * matching it first keeps the walk out of its inner views.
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

    /**
     * Reads the adapter's count, not the laid-out children, so no layout is needed here.
     */
    private static int rowCount(SummaryReportActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    /** The row's texts in layout order: name, designation, then a label before each figure. */
    private static List<String> rowTexts(SummaryReportActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        layout(recycler);
        return texts(recycler.findViewHolderForAdapterPosition(position).itemView, new ArrayList<String>());
    }

    /**
     * measure(0, 0) passes an unspecified spec of size 0, and the fixed 1000 by 5000 layout is
     * tall enough for every row here to get a bound view holder.
     */
    private static void layout(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
    }

    /**
     * Collects the text of every TextView in depth-first child order into the given list and
     * returns that list; empty texts are kept, so each position stays fixed.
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

    /**
     * Runs only the main looper tasks that are already due; delayed ones need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
