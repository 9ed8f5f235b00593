/*
 * Drives the income and expense screens under Robolectric against the app database. Rows are
 * seeded straight through the transaction DAO, and the test then checks what the screens show and
 * what the DAO holds. setUp makes background tasks run inline, seeds the type, mode and category
 * lists and fixes local midnight of today; tearDown drops the database instance. Helpers open each
 * activity, feed a finished screen's result back to the list through returnResult, and read
 * recycler rows as text. Times come from dayAt, which places each row at noon, so day and month
 * boundaries stay predictable.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.expensesManager.RobotoCalendarView;
import com.calnera.attendance.officeexpense.report.ReportsListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.idle;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.layout;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.money;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.returnResult;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.row;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.rows;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The income and expense book through its own screens: the list, add and edit, the filter, the
 * calendar and the export, with the rows read back through the DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionBookTest {
    /**
     * Granted before export and passed again to onRequestPermissionsResult, whose grant results of
     * 0 mean granted on Android.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Fetched in setUp and dropped in tearDown, so each test works on an instance it got itself.
     */
    private AppDataBase db;
    /**
     * Local midnight of the current day; dayAt and the month arithmetic in the filter and calendar
     * tests start from it.
     */
    private long today;

    @Before
    public void setUp() {
        // BackgroundAsync's work then runs at once; its onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Seeding must come before any screen opens or row is added, because openAdd looks up the
        // default category and mode through categoryDao and modeDao.
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        AppConstants.addTypeList(db);
        AppConstants.addModeList(db);
        AppConstants.addCategoryList(db);
        // Zeroing hour, minute, second and millisecond yields midnight; for example 15:42:10.500
        // becomes 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        today = calendar.getTimeInMillis();
    }

    @After
    public void tearDown() {
        // Releases the instance obtained in setUp, so the next test's getAppDatabase call does not
        // reuse it.
        AppDataBase.destroyInstance();
    }

    @Test
    public void listShowsRowsNewestFirstWithTotalsAndSummaryToggle() {
        // "older" is inserted first but lies two days before "newer", so the list order is checked
        // by date, not by insertion order.
        add("older", Constants.CAT_TYPE_EXPENSE, 40, dayAt(-3), Constants.CAT_TYPE_FOOD, Constants.MODE_TYPE_CASH);
        add("newer", Constants.CAT_TYPE_INCOME, 250, dayAt(-1), Constants.CAT_TYPE_SALARY, Constants.MODE_TYPE_CHEQUE);

        TransactionListActivity activity = openList();
        List<String> rows = rows(activity.fragment.binding.recycler);
        // Row 0 must be "newer" (yesterday) and row 1 "older" (three days ago): newest first.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("newer") && rows.get(0).contains("Salary") && rows.get(0).contains("Cheque")
                && rows.get(0).contains(money(250)) && rows.get(0).contains(AppConstants.getFormattedDate(dayAt(-1), AppPref.getDateFormat(MyApp.getInstance()))));
        assertTrue(rows.get(1), rows.get(1).contains("older") && rows.get(1).contains("Food") && rows.get(1).contains("Cash"));

        // The summary block is the grandparent of the toggle icon, and its texts are read as a
        // whole.
        View summary = (View) activity.fragment.binding.imgShow.getParent().getParent();
        // Collapsed, the summary shows only the balance, 250 income minus 40 expense = 210, and
        // not the expense total.
        assertTrue(texts(summary).contains(money(210)));
        assertFalse(texts(summary).contains(money(40)));
        // Expanding the summary adds the income total 250 and the expense total 40 beside the
        // balance.
        activity.fragment.binding.imgShow.performClick();
        idle();
        assertTrue(texts(summary).contains(money(250)) && texts(summary).contains(money(40)));
    }

    @Test
    public void addIncomeAndExpenseStoresThemAndTheListShowsThem() {
        AddEditTransactionActivity income = openAdd();
        income.findViewById(R.id.radioIncome).performClick();
        income.findViewById(R.id.imgOther).performClick();
        // An empty amount is refused with a toast before anything is saved.
        assertEquals("Please enter Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) income.findViewById(R.id.etAmount)).setText("0");
        income.findViewById(R.id.imgOther).performClick();
        assertFalse(income.isFinishing());
        assertTrue(db.transactionDao().getAll().isEmpty());

        ((EditText) income.findViewById(R.id.etAmount)).setText("500");
        ((EditText) income.findViewById(R.id.etNote)).setText("invoice 12");
        // The category and mode cards open dialogs whose recycler rows are picked by their text
        // through dialogList and clickRow.
        income.findViewById(R.id.cardViewCategory).performClick();
        clickRow(dialogList(), "Salary");
        income.findViewById(R.id.cardViewMode).performClick();
        clickRow(dialogList(), "Net Banking");
        income.findViewById(R.id.imgOther).performClick();
        // A valid save closes the screen and returns RESULT_OK.
        assertTrue(income.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(income).getResultCode());

        // No type radio is tapped here, so the row keeps the screen's default type. The balance of
        // 380 checked below shows it was stored as an expense.
        AddEditTransactionActivity expense = openAdd();
        ((EditText) expense.findViewById(R.id.etAmount)).setText("120");
        expense.findViewById(R.id.imgOther).performClick();

        List<TransactionRowModel> stored = db.transactionDao().getAll();
        assertEquals(2, stored.size());
        // The order of getAll is not relied on, so the income row is picked by its type.
        TransactionRowModel storedIncome = stored.get(0).getType() == Constants.CAT_TYPE_INCOME ? stored.get(0) : stored.get(1);
        assertEquals(500, storedIncome.getAmount(), 0);
        assertEquals("invoice 12", storedIncome.getNote());
        assertEquals(AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_SALARY), storedIncome.getCategoryId());
        assertEquals(AppConstants.getDefaultModeId(Constants.MODE_TYPE_NET_BANKING), storedIncome.getModeId());

        TransactionListActivity list = openList();
        String shown = String.valueOf(rows(list.fragment.binding.recycler));
        assertTrue(shown, shown.contains("invoice 12") && shown.contains("Salary") && shown.contains("Net Banking") && shown.contains(money(120)));
        // Balance 500 income − 120 expense = 380.
        assertTrue(texts(list.fragment.getView()).contains(money(380)));
    }

    @Test
    public void editAndDeleteAreStoredAndTheListFollows() {
        // One hour past today's midnight keeps "rent" on today and newer than "fees" from two days
        // back.
        add("rent", Constants.CAT_TYPE_EXPENSE, 300, dayAt(0) + 3600000, Constants.CAT_TYPE_HOTEL, Constants.MODE_TYPE_CASH);
        add("fees", Constants.CAT_TYPE_INCOME, 1000, dayAt(-2), Constants.CAT_TYPE_BUSINESS, Constants.MODE_TYPE_CASH);
        TransactionListActivity list = openList();

        // openRow taps the row and starts the screen from the intent the list requested, so the
        // form comes pre-filled.
        AddEditTransactionActivity edit = openRow(list, "rent");
        EditText amount = edit.findViewById(R.id.etAmount);
        // The stored 300 appears in the edit field in the edit price format.
        assertEquals(AppConstants.getFormattedPriceEdit(300), amount.getText().toString());
        amount.setText("350");
        edit.findViewById(R.id.imgOther).performClick();
        // Hands the edit screen's result back to the list, which must then show the new amount
        // without reopening.
        returnResult(list, edit);
        assertEquals(350, db.transactionDao().getAll().get(0).getAmount(), 0);
        assertTrue(rows(list.fragment.binding.recycler).get(0).contains(money(350)));
        // Balance 1000 income − 350 expense = 650.
        assertTrue(texts(list.fragment.getView()).contains(money(650)));

        AddEditTransactionActivity delete = openRow(list, "rent");
        delete.findViewById(R.id.imgDelete).performClick();
        // Deleting asks for confirmation; only the dialog's OK removes the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        returnResult(list, delete);
        assertEquals(1, db.transactionDao().getAll().size());
        List<String> rows = rows(list.fragment.binding.recycler);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("fees"));
        // With "rent" gone, the balance is just the 1000 of income.
        assertTrue(texts(list.fragment.getView()).contains(money(1000)));
    }

    @Test
    public void filterKeepsExactlyTheMatchingRowsAndResetShowsAll() {
        // Starting from today's midnight, day 1 of this month minus one month gives the first of
        // last month; one hour is added to keep it inside that day.
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(today);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -1);
        long lastMonth = month.getTimeInMillis() + 3600000;
        // Two more months back gives the first of the month three months ago, which becomes
        // "older" below.
        month.add(Calendar.MONTH, -2);
        add("today", Constants.CAT_TYPE_INCOME, 10, dayAt(0) + 3600000, Constants.CAT_TYPE_SALARY, Constants.MODE_TYPE_CASH);
        add("yesterday", Constants.CAT_TYPE_EXPENSE, 20, dayAt(-1), Constants.CAT_TYPE_FOOD, Constants.MODE_TYPE_CHEQUE);
        add("fiveDays", Constants.CAT_TYPE_EXPENSE, 30, dayAt(-5), Constants.CAT_TYPE_FOOD, Constants.MODE_TYPE_CASH);
        add("tenDays", Constants.CAT_TYPE_INCOME, 40, dayAt(-10), Constants.CAT_TYPE_BUSINESS, Constants.MODE_TYPE_CHEQUE);
        add("lastMonth", Constants.CAT_TYPE_EXPENSE, 50, lastMonth, Constants.CAT_TYPE_FOOD, Constants.MODE_TYPE_CASH);
        add("older", Constants.CAT_TYPE_INCOME, 60, month.getTimeInMillis() + 3600000, Constants.CAT_TYPE_SALARY, Constants.MODE_TYPE_CASH);
        // Listed newest first, which is the order the list shows. "lastMonth" is always older than
        // "tenDays", since the first of last month lies at least 28 days back.
        List<String> all = Arrays.asList("today", "yesterday", "fiveDays", "tenDays", "lastMonth", "older");
        TransactionListActivity list = openList();
        // On the list screen the filter icon uses the imgDelete id; its drawable switches between
        // filter_empty and filter_filled.
        ImageView filterIcon = list.findViewById(R.id.imgDelete);
        assertEquals(R.drawable.filter_empty, shadowOf(filterIcon.getDrawable()).getCreatedFromResId());

        assertEquals(Arrays.asList("today"), filter(list, R.id.radioSortToday));
        assertEquals(R.drawable.filter_filled, shadowOf(filterIcon.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("yesterday"), filter(list, R.id.radioSortYesterday));
        // Last week takes today, −1 and −5 days but not −10.
        assertEquals(Arrays.asList("today", "yesterday", "fiveDays"), filter(list, R.id.radioSortLastWeek));
        // Whether "yesterday" or "fiveDays" fall in this month depends on today's date, so the
        // expected notes come from inMonth.
        assertEquals(inMonth(all, 0), filter(list, R.id.radioSortThisMonth));
        assertEquals(inMonth(all, -1), filter(list, R.id.radioSortLastMonth));
        assertEquals(all, filter(list, R.id.radioSortAll));
        // Date range from −10 to −5 days, both ends kept.
        assertEquals(Arrays.asList("fiveDays", "tenDays"), filter(list, R.id.radioDateFilter, R.id.linFromDate, -10, R.id.linToDate, -5));
        // Tapping imgDelete inside the filter screen resets it; all rows return and the icon goes
        // back to empty.
        assertEquals(all, filter(list, R.id.imgDelete));
        assertEquals(R.drawable.filter_empty, shadowOf(filterIcon.getDrawable()).getCreatedFromResId());

        // Income rows are "today", "tenDays" and "older"; the rest are expenses.
        assertEquals(Arrays.asList("today", "tenDays", "older"), filter(list, R.id.radioTypeIncome));
        assertEquals(Arrays.asList("yesterday", "fiveDays", "lastMonth"), filter(list, R.id.radioTypeExpense));
        assertEquals(all, filter(list, R.id.radioTypeAll));
        // Food is the category of "yesterday", "fiveDays" and "lastMonth".
        assertEquals(Arrays.asList("yesterday", "fiveDays", "lastMonth"), filter(list, "Food"));
        // The screen opens with the current choice, so a second category widens it.
        assertEquals(Arrays.asList("today", "yesterday", "fiveDays", "lastMonth", "older"), filter(list, "Salary"));
        // A reset is needed before the mode check, because the filter screen keeps the previous
        // category choice.
        assertEquals(all, filter(list, R.id.imgDelete));
        // Cheque is the mode of "yesterday" and "tenDays" only.
        assertEquals(Arrays.asList("yesterday", "tenDays"), filter(list, "Cheque"));
        assertEquals(all, filter(list, R.id.imgDelete));
    }

    @Test
    public void calendarMarksDaysListsADayAndMovesMonths() {
        // Day 3 and day 17 of the current month at 09:00 exist in every month, so the dates are
        // valid whatever today is.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(today);
        day.set(Calendar.DAY_OF_MONTH, 3);
        day.set(Calendar.HOUR_OF_DAY, 9);
        add("third", Constants.CAT_TYPE_EXPENSE, 15, day.getTimeInMillis(), Constants.CAT_TYPE_FOOD, Constants.MODE_TYPE_CASH);
        day.set(Calendar.DAY_OF_MONTH, 17);
        add("seventeenth", Constants.CAT_TYPE_INCOME, 70, day.getTimeInMillis(), Constants.CAT_TYPE_TIPS, Constants.MODE_TYPE_CASH);
        day.set(Calendar.DAY_OF_MONTH, 3);
        // Day 3 of the previous month is marked only once the calendar moves back.
        day.add(Calendar.MONTH, -1);
        add("monthBefore", Constants.CAT_TYPE_EXPENSE, 25, day.getTimeInMillis(), Constants.CAT_TYPE_FUEL, Constants.MODE_TYPE_CASH);
        TransactionListActivity list = openList();

        // The calendar icon swaps the list fragment for the calendar fragment.
        list.findViewById(R.id.calendarView).performClick();
        idle();
        assertTrue(list.calendarFragment.isVisible());
        assertFalse(list.fragment.isVisible());
        RobotoCalendarView calendar = list.calendarFragment.binding.robotoCalendarPicker;
        // Days holding rows show their mark; day 10 has none.
        assertTrue(marked(calendar, 3));
        assertTrue(marked(calendar, 17));
        assertFalse(marked(calendar, 10));

        // Day cells are found by the tag "day_" plus the day number; tapping one lists only that
        // day's rows.
        calendar.findViewWithTag("day_17").performClick();
        List<String> rows = rows(list.calendarFragment.binding.recycler);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("seventeenth") && rows.get(0).contains("Tips"));

        // The title is kept so that returning to this month can be checked against it.
        String title = ((TextView) calendar.findViewById(R.id.calendarDateTitle)).getText().toString();
        calendar.findViewById(R.id.calendarLeftButton).performClick();
        // After moving one month back, no day is selected there, so the day list is empty.
        assertTrue(rows(list.calendarFragment.binding.recycler).isEmpty());
        // Day 3 is marked now for "monthBefore", and day 17 is not.
        assertTrue(marked(calendar, 3));
        assertFalse(marked(calendar, 17));
        calendar.findViewWithTag("day_3").performClick();
        assertTrue(rows(list.calendarFragment.binding.recycler).get(0).contains("monthBefore"));
        calendar.findViewById(R.id.calendarRightButton).performClick();
        // Moving forward again restores the original month's title.
        assertEquals(title, ((TextView) calendar.findViewById(R.id.calendarDateTitle)).getText().toString());
    }

    @Test
    public void exportWritesPdfAndXlsAndOpensTheReportsList() throws Exception {
        add("paper", Constants.CAT_TYPE_EXPENSE, 45, dayAt(-1), Constants.CAT_TYPE_BUSINESS, Constants.MODE_TYPE_CASH);
        add("consulting", Constants.CAT_TYPE_INCOME, 900, dayAt(-2), Constants.CAT_TYPE_SALARY, Constants.MODE_TYPE_CHEQUE);
        TransactionListActivity list = openList();
        // The folder onlyFile searches after each export.
        File folder = new File(AppConstants.parentReportFolderPath(), "ExpReport");

        // The first export asks for storage; the grant reaches the fragment and opens the dialog.
        list.findViewById(R.id.imgOther).performClick();
        // The shadow records the permission request instead of showing a system prompt, and its
        // request code is replayed below.
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        list.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{0, 0});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK without picking a format writes a PDF, as the file search below shows.
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        // onlyFile fails unless exactly one PDF is in the folder.
        File pdf = onlyFile(folder, ".pdf");
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getAbsolutePath()), 1);
        assertTrue(text, text.contains("paper") && text.contains("consulting") && text.contains(money(45)) && text.contains(money(900)));
        // Totals line: 900 income, 45 expense, balance 900 − 45 = 855.
        assertTrue(text, text.contains("Income : " + money(900)) && text.contains("Expense : " + money(45)) && text.contains("Balance : " + money(855)));
        Intent reports = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportsListActivity.class.getName(), reports.getComponent().getClassName());
        // The reports list opens on the transaction report type.
        assertEquals(Constants.REPORT_TYPE_TRANSACTION, reports.getIntExtra(ReportsListActivity.EXTRA_LIST_TYPE, 0));

        // Storage is granted by now, so this second export goes straight to the format dialog.
        list.findViewById(R.id.imgOther).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radioXls).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        // getCell takes column then row. Row 1 holds "paper", the newest row, with its note in
        // column 6. Row 2 holds "consulting", with the amount 900 in column 2 and the category in
        // column 4.
        Sheet sheet = Workbook.getWorkbook(onlyFile(folder, ".xls")).getSheet(0);
        assertEquals("paper", sheet.getCell(6, 1).getContents());
        assertEquals("900", sheet.getCell(2, 2).getContents());
        assertEquals("Salary", sheet.getCell(4, 2).getContents());
        // Row 8 holds the totals: income 900 in column 0 and balance 855 in column 2.
        assertEquals(money(900), sheet.getCell(0, 8).getContents());
        assertEquals(money(855), sheet.getCell(2, 8).getContents());
        assertEquals(ReportsListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void xlsExportThatCannotMakeItsFileSaysSoAndOpensNoReport() throws Exception {
        add("paper", Constants.CAT_TYPE_EXPENSE, 45, dayAt(-1), Constants.CAT_TYPE_BUSINESS, Constants.MODE_TYPE_CASH);
        TransactionListActivity list = openList();
        // A plain file stands where the export folder belongs, so no report file can be made in it.
        File folder = new File(AppConstants.parentReportFolderPath(), "ExpReport");
        // The parent folders must exist before createNewFile can make the blocking file.
        folder.getParentFile().mkdirs();
        // createNewFile returns true only if the file did not exist before, so a leftover folder
        // or file would fail the test here.
        assertTrue(folder.createNewFile());
        // Granting in advance skips the permission request, so the tap below opens the format
        // dialog at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);

        list.findViewById(R.id.imgOther).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radioXls).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(list.getString(R.string.report_not_saved), ShadowToast.getTextOfLatestToast());
        // A failed export must not open the reports list.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    // ---- the screens ----

    private TransactionListActivity openList() {
        // setup takes the activity through create, start and resume, and idle lets the list's
        // background load finish before rows are read.
        TransactionListActivity activity = Robolectric.buildActivity(TransactionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionListActivity.class)).setup().get();
        idle();
        return activity;
    }

    /** As the expense home's add tiles start it: a new row with a fresh id, the default category and mode. */
    private AddEditTransactionActivity openAdd() {
        TransactionRowModel model = new TransactionRowModel();
        model.setId(AppConstants.getUniqueId());
        model.setCategoryId(AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_BUSINESS));
        model.setCategoryRowModel(db.categoryDao().getDetail(model.getCategoryId()));
        model.setModeId(AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH));
        model.setModeRowModel(db.modeDao().getDetail(model.getModeId()));
        // EXTRA_IS_EDIT false and position −1 open a new row. The edit path in openRow instead
        // reuses the intent the list itself sent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditTransactionActivity.class)
                .putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false)
                .putExtra(AddEditTransactionActivity.EXTRA_POSITION, -1)
                .putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        AddEditTransactionActivity activity = Robolectric.buildActivity(AddEditTransactionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the list row holding the note and starts the screen the list asked for. */
    private AddEditTransactionActivity openRow(TransactionListActivity list, String note) {
        clickRow(list.fragment.binding.recycler, note);
        // The shadow only records startActivityForResult, so the test builds the requested screen
        // from that intent.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditTransactionActivity activity = Robolectric.buildActivity(AddEditTransactionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the filter from the list, taps each view (a date row is followed by its day offset,
     * picked in the date dialog), saves, and returns the notes the list then shows.
     */
    private List<String> filter(TransactionListActivity list, Object... taps) {
        list.findViewById(R.id.imgDelete).performClick();
        // The list asks for the filter screen for a result; that intent is taken and the screen is
        // built from it.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditTransactionFilterActivity filter = Robolectric.buildActivity(AddEditTransactionFilterActivity.class, request).setup().get();
        idle();
        for (int i = 0; i < taps.length; i++) {
            // A String tap is a chip label: it is looked for among the category chips and
            // otherwise among the mode chips.
            if (taps[i] instanceof String) {
                View root = filter.getWindow().getDecorView();
                // Laying out the window gives the recyclers their child rows, so chip texts can be
                // read and clicked.
                layout(root);
                RecyclerView chips = texts(filter.findViewById(R.id.recyclerCategories)).contains((String) taps[i])
                        ? (RecyclerView) filter.findViewById(R.id.recyclerCategories) : (RecyclerView) filter.findViewById(R.id.recyclerModes);
                clickRow(chips, (String) taps[i]);
                continue;
            }
            filter.findViewById((Integer) taps[i]).performClick();
            if ((Integer) taps[i] == R.id.linFromDate || (Integer) taps[i] == R.id.linToDate) {
                Calendar date = Calendar.getInstance();
                // ++i takes the day offset that follows the date row, so the loop skips it
                // afterwards. For example (linFromDate, −10) picks the day ten days back.
                date.setTimeInMillis(dayAt((Integer) taps[++i]));
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePickerDialog and Calendar both count months from 0, so the fields pass
                // straight across.
                picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
        }
        // A tap such as reset may already have closed the filter screen; save is pressed only when
        // it is still open.
        if (!filter.isFinishing()) {
            filter.findViewById(R.id.imgOther).performClick();
        }
        returnResult(list, filter);
        List<String> notes = new ArrayList<>();
        // Notes come from the fragment's model, in list order, and the recycler is checked to show
        // the same number of rows.
        for (TransactionRowModel row : list.fragment.model.getArrayList()) {
            notes.add(row.getNote());
        }
        assertEquals(notes.size(), rows(list.fragment.binding.recycler).size());
        return notes;
    }

    // ---- data and helpers ----

    private void add(String note, int type, double amount, long time, String category, String mode) {
        TransactionRowModel row = new TransactionRowModel();
        // Appending the note keeps row ids distinct within a test even if getUniqueId returns the
        // same value twice.
        row.setId(AppConstants.getUniqueId() + note);
        row.setNote(note);
        row.setType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(time);
        row.setCategoryId(AppConstants.getDefaultCategoryId(category));
        row.setModeId(AppConstants.getDefaultModeId(mode));
        db.transactionDao().insert(row);
    }

    /** Noon of the day so many days from today. */
    private long dayAt(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today);
        // Calendar rolls over months and years, so dayAt(−5) on the 2nd lands on the 28th, 29th,
        // 30th or 31st of the previous month, at 12:00.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTimeInMillis();
    }

    /** The notes whose stored row falls in the month so many months from this one. */
    private List<String> inMonth(List<String> notes, int months) {
        Calendar month = Calendar.getInstance();
        // Moving from the current time by whole months; only year and month are compared, so the
        // time of day does not matter.
        month.add(Calendar.MONTH, months);
        List<String> result = new ArrayList<>();
        for (TransactionRowModel row : db.transactionDao().getAll()) {
            Calendar date = row.getTimeInMillisBase();
            if (date.get(Calendar.YEAR) == month.get(Calendar.YEAR) && date.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                result.add(row.getNote());
            }
        }
        // retainAll keeps the caller's order, so the result matches the newest-first list order
        // and not the DAO's order.
        List<String> ordered = new ArrayList<>(notes);
        ordered.retainAll(result);
        return ordered;
    }

    private static boolean marked(RobotoCalendarView calendar, int day) {
        // A day cell is a ViewGroup whose second child is the mark; the day counts as marked when
        // that child is visible.
        return ((ViewGroup) calendar.findViewWithTag("day_" + day)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static File onlyFile(File folder, String extension) {
        File found = null;
        for (File file : folder.listFiles()) {
            if (file.getName().endsWith(extension)) {
                // A second match fails here, so the helper proves there is exactly one file of
                // that type.
                assertEquals(null, found);
                found = file;
            }
        }
        assertNotNull(found);
        return found;
    }

    private static RecyclerView dialogList() {
        // Reads the most recently shown dialog. It is laid out first so its recycler has child
        // rows to match text against.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(root);
        return findRecycler(root);
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first search that returns the first RecyclerView it meets, or null when the tree
        // has none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView recycler, String text) {
        // idle lets the click's follow-up work, such as a dialog closing or a list reloading,
        // finish before the caller asserts.
        row(recycler, text).performClick();
        idle();
    }
}
