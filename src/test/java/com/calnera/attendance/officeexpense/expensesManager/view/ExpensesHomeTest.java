/*
 * Robolectric tests of the expense home screen. The first test stores transactions on either side
 * of the current month's first day. It opens the home screen and checks the income, expense and
 * balance texts, then picks one and two months back in the month dialog and checks that the totals
 * follow the chosen month. The second test checks that each tile starts its screen for a result.
 * It also checks that an income saved in the add screen and returned reloads the totals. Every
 * total is compared as a money string.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.add;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.idle;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.money;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.open;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.openRequested;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The expense home: the chosen month's totals, and the tiles that open the book's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpensesHomeTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Type, mode and category defaults are seeded so the default ids used below exist.
        AppConstants.addTypeList(db);
        AppConstants.addModeList(db);
        AppConstants.addCategoryList(db);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void monthTotalsCountOnlyTheChosenMonth() {
        Calendar monthStart = Calendar.getInstance();
        // The time part comes from getDateOnly and the day is then set to 1, so thisMonth is the
        // first day of the current month. Every fixture time is an offset from it.
        monthStart.setTimeInMillis(AppConstants.getDateOnly(monthStart.getTimeInMillis()));
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        long thisMonth = monthStart.getTimeInMillis();
        String cash = AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH);
        String food = AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_FOOD);
        // The current month gets income 1000 at its start, and expenses 250 an hour later and 150
        // a day later.
        add(db, Constants.CAT_TYPE_INCOME, 1000, thisMonth, food, cash);
        add(db, Constants.CAT_TYPE_EXPENSE, 250, thisMonth + 3600000, food, cash);
        add(db, Constants.CAT_TYPE_EXPENSE, 150, thisMonth + 86400000, food, cash);
        // The last millisecond of the month before, and a day earlier.
        add(db, Constants.CAT_TYPE_EXPENSE, 900, thisMonth - 1, food, cash);
        // Together with the 900 expense just before the month starts, the month before holds
        // income 400 and expense 900.
        add(db, Constants.CAT_TYPE_INCOME, 400, thisMonth - 86400000, food, cash);

        ExpensesMainActivity home = open(ExpensesMainActivity.class);
        // Only the current month counts. Income is 1000, expense is 250 + 150 = 400, and the
        // balance is 600. The 900 falls outside the month by one millisecond.
        assertTotals(home, 1000, 400);
        assertEquals(Constants.SIMPLE_DATE_FORMAT_MONTH_YEAR.format(monthStart.getTime()), text(home, R.id.txtMonth));
        assertEquals(View.GONE, home.findViewById(R.id.linNoData).getVisibility());

        // The clone leaves monthStart unchanged.
        Calendar before = (Calendar) monthStart.clone();
        before.add(Calendar.MONTH, -1);
        pickMonth(home, before);
        // The month before shows income 400, expense 900 and balance 400 - 900 = -500.
        assertTotals(home, 400, 900);
        assertEquals(Constants.SIMPLE_DATE_FORMAT_MONTH_YEAR.format(before.getTime()), text(home, R.id.txtMonth));

        before.add(Calendar.MONTH, -1);
        pickMonth(home, before);
        // Two months back holds no rows, so every total is 0 and the no-data panel shows.
        assertTotals(home, 0, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void eachTileOpensItsScreenAndReturnsReloadTheMonth() {
        ExpensesMainActivity home = open(ExpensesMainActivity.class);
        // No transactions are seeded in this test, so every total starts at zero.
        assertTotals(home, 0, 0);

        home.findViewById(R.id.linAddExpense).performClick();
        // The expense request is read here but never opened. Reading it also consumes it, so
        // openRequested below gets the income request.
        TransactionRowModel expense = shadowOf(home).getNextStartedActivityForResult().intent.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
        assertEquals(Constants.CAT_TYPE_EXPENSE, expense.getType());

        home.findViewById(R.id.linAddIncome).performClick();
        AddEditTransactionActivity addIncome = openRequested(home, AddEditTransactionActivity.class);
        TransactionRowModel income = addIncome.getIntent().getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
        assertEquals(Constants.CAT_TYPE_INCOME, income.getType());
        // Each new transaction arrives with a non-empty id of its own.
        assertFalse(income.getId().isEmpty() || income.getId().equals(expense.getId()));
        // A new income defaults to the business category and the cash mode.
        assertEquals(AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_BUSINESS), income.getCategoryId());
        assertEquals(AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH), income.getModeId());
        ((EditText) addIncome.findViewById(R.id.etAmount)).setText("75");
        // Clicking imgOther has to finish the screen, because returnResult asserts that it did.
        // The reload then shows income 75 and balance 75.
        addIncome.findViewById(R.id.imgOther).performClick();
        returnResult(home, addIncome);
        assertTotals(home, 75, 0);

        // The other tiles only need to start the right class. Each request is consumed here and
        // never opened.
        assertOpens(home, R.id.linAllTransaction, TransactionListActivity.class);
        assertOpens(home, R.id.linReports, StatisticsActivity.class);
        assertOpens(home, R.id.linMangeCategory, CategoryListActivity.class);
        assertOpens(home, R.id.linMangePaymentMode, PaymentModeListActivity.class);
    }

    private void assertTotals(ExpensesMainActivity home, double income, double expense) {
        // Idles first so a reload triggered by the last action has finished.
        idle();
        List<String> shown = new ArrayList<>();
        shown.add(text(home, R.id.txtIncome));
        shown.add(text(home, R.id.txtExpense));
        shown.add(text(home, R.id.txtBalance));
        List<String> expected = new ArrayList<>();
        expected.add(money(income));
        expected.add(money(expense));
        expected.add(money(income - expense));
        // All three texts are compared as one list so a failure shows every value. The balance is
        // income minus expense.
        assertEquals(expected, shown);
    }

    private static void assertOpens(ExpensesMainActivity home, int tile, Class<?> screen) {
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The started screen is matched by its component's class name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Tap the month, set the month and year wheels, OK. */
    private static void pickMonth(ExpensesMainActivity home, Calendar month) {
        home.findViewById(R.id.txtMonth).performClick();
        // Tapping the month text opens an AlertDialog that holds NumberPickers.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        findWheels(dialog.getWindow().getDecorView(), wheels);
        // The wheels are taken in view-tree order, first the month and then the year.
        // Calendar.MONTH counts from 0 for January, so the month wheel is expected to use that
        // range.
        wheels.get(0).setValue(month.get(Calendar.MONTH));
        wheels.get(1).setValue(month.get(Calendar.YEAR));
        // The positive button applies the choice, and idle lets the reload finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * A depth-first walk that collects every NumberPicker without descending into one.
     */
    private static void findWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static String text(ExpensesMainActivity home, int id) {
        // Returns the text of the TextView with the given id.
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
