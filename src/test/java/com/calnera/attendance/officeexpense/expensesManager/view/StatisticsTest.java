/*
 * Robolectric tests of the statistics screen. Fixtures are placed relative to one captured now.
 * stored recomputes the expected rows independently by summing every stored transaction by type,
 * category or mode name and sorting them largest first. Those rows are compared with what the
 * recycler shows after each grouping tab is tapped. The second test hands a filter back as the
 * filter screen's result and checks that only matching transactions are summed. The matches
 * include a category whose id contains a quote. The test also checks that an empty result swaps
 * the data panel for the no-data panel.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.add;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.idle;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.money;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.open;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reports screen: totals by type, category and mode match the stored transactions, and a
 * filter from the filter screen narrows them.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * One day in milliseconds, used to place fixtures whole days away from now.
     */
    private static final long DAY = 86400000L;

    private AppDataBase db;
    private long now;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        AppConstants.addTypeList(db);
        AppConstants.addModeList(db);
        AppConstants.addCategoryList(db);
        // now is captured once so every fixture in a test shares the same instant.
        now = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void eachGroupingMatchesTheStoredTransactions() {
        // Income is 1000 from salary by cheque. Expenses are 200 for food in cash, 300 for food by
        // credit card 40 days ago, and 50 for fuel in cash.
        add(db, Constants.CAT_TYPE_INCOME, 1000, now, category(Constants.CAT_TYPE_SALARY), mode(Constants.MODE_TYPE_CHEQUE));
        add(db, Constants.CAT_TYPE_EXPENSE, 200, now, category(Constants.CAT_TYPE_FOOD), mode(Constants.MODE_TYPE_CASH));
        add(db, Constants.CAT_TYPE_EXPENSE, 300, now - 40 * DAY, category(Constants.CAT_TYPE_FOOD), mode(Constants.MODE_TYPE_CREDIT_CARD));
        add(db, Constants.CAT_TYPE_EXPENSE, 50, now, category(Constants.CAT_TYPE_FUEL), mode(Constants.MODE_TYPE_CASH));

        StatisticsActivity statistics = open(StatisticsActivity.class);
        RecyclerView recycler = statistics.findViewById(R.id.recycler);
        // With no filter the 40-day-old row still counts, so the expense total is 200 + 300 + 50 =
        // 550. The fixed list pins both the sums and their order.
        assertEquals(Arrays.asList("Income|" + money(1000) + "|", "Expense|" + money(550) + "|"), rows(recycler));
        assertEquals(stored(Constants.STATISTICS_BY_TYPE), rows(recycler));

        statistics.findViewById(R.id.categoryLin).performClick();
        idle();
        // Food is 200 + 300 = 500 and sorts between salary at 1000 and fuel at 50.
        assertEquals(Arrays.asList("Salary|" + money(1000) + "|", "Food|" + money(500) + "|", "Fuel|" + money(50) + "|"), rows(recycler));
        assertEquals(stored(Constants.STATISTICS_BY_CATEGORY), rows(recycler));

        statistics.findViewById(R.id.modLin).performClick();
        idle();
        assertEquals(stored(Constants.STATISTICS_BY_MODE), rows(recycler));
        // Three modes are used, so there are three rows. By stored's order they are cheque 1000,
        // credit card 300 and cash 200 + 50 = 250.
        assertEquals(3, rows(recycler).size());

        statistics.findViewById(R.id.typeLin).performClick();
        idle();
        // Tapping the type tab again brings back the type rows.
        assertEquals(stored(Constants.STATISTICS_BY_TYPE), rows(recycler));
    }

    @Test
    public void aFilterNarrowsTheTotalsAndAnEmptyResultShowsNoData() {
        // A category whose id holds a quote: the filter's values are bound, not pasted into the SQL.
        CategoryRowModel quoted = new CategoryRowModel();
        quoted.setId("it's");
        quoted.setName("Owner's");
        db.categoryDao().insert(quoted);
        // Within a day of now are food 200, the quoted category 30 and fuel 45, all expenses in
        // cash. Food 70 is 40 days old, and the 500 is income.
        add(db, Constants.CAT_TYPE_EXPENSE, 200, now, category(Constants.CAT_TYPE_FOOD), mode(Constants.MODE_TYPE_CASH));
        add(db, Constants.CAT_TYPE_EXPENSE, 70, now - 40 * DAY, category(Constants.CAT_TYPE_FOOD), mode(Constants.MODE_TYPE_CASH));
        add(db, Constants.CAT_TYPE_EXPENSE, 30, now, "it's", mode(Constants.MODE_TYPE_CASH));
        add(db, Constants.CAT_TYPE_EXPENSE, 45, now, category(Constants.CAT_TYPE_FUEL), mode(Constants.MODE_TYPE_CASH));
        add(db, Constants.CAT_TYPE_INCOME, 500, now, category(Constants.CAT_TYPE_FOOD), mode(Constants.MODE_TYPE_CASH));

        StatisticsActivity statistics = open(StatisticsActivity.class);
        // Groups by category first, so the filtered rows are named by category.
        statistics.findViewById(R.id.categoryLin).performClick();
        idle();
        // The filter screen gets every category and mode to choose from.
        statistics.findViewById(R.id.imgDelete).performClick();
        // imgDelete is the icon that starts the filter screen. Reading the request consumes it, so
        // applyFilter sees only its own request.
        TransactionFilterModel offered = shadowOf(statistics).getNextStartedActivityForResult().intent.getParcelableExtra(AddEditTransactionFilterActivity.EXTRA_MODEL);
        assertFalse(offered.getCategoryArrayList().isEmpty() || offered.getModeArrayList().isEmpty());

        TransactionFilterModel filter = new TransactionFilterModel();
        // The range runs from one day before now up to now. Fixtures stored at exactly now sit on
        // the upper bound and are expected to count.
        filter.setSortType(Constants.SORT_TYPE_BETWEEN_DATES);
        filter.setFromDateInMillis(now - DAY);
        filter.setToDateInMillis(now);
        filter.setFilterType(Constants.CAT_TYPE_EXPENSE);
        // Category ids for food and the quoted category. Fuel is left out of the filter.
        filter.setCategoryList(new ArrayList<>(Arrays.asList(category(Constants.CAT_TYPE_FOOD), "it's")));
        applyFilter(statistics, filter);
        RecyclerView recycler = statistics.findViewById(R.id.recycler);
        // Food shows only 200, because the 70 is out of range and the 500 is income. Owner's shows
        // 30, and fuel's 45 is excluded.
        assertEquals(Arrays.asList("Food|" + money(200) + "|", "Owner's|" + money(30) + "|"), rows(recycler));

        // Every fixture is cash, so adding a cheque-only mode filter matches nothing.
        filter.setModeList(new ArrayList<>(Arrays.asList(mode(Constants.MODE_TYPE_CHEQUE))));
        applyFilter(statistics, filter);
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, statistics.findViewById(R.id.linData).getVisibility());
    }

    /** Taps the filter icon, and hands back the filter as the filter screen does on save. */
    private static void applyFilter(StatisticsActivity statistics, TransactionFilterModel filter) {
        // The filter screen is never opened. Its saved result is delivered straight to the
        // statistics screen.
        statistics.findViewById(R.id.imgDelete).performClick();
        Intent request = shadowOf(statistics).getNextStartedActivityForResult().intent;
        assertEquals(AddEditTransactionFilterActivity.class.getName(), request.getComponent().getClassName());
        // The screen receives RESULT_OK with the filter under EXTRA_MODEL, the same key it sent
        // the filter screen.
        shadowOf(statistics).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(AddEditTransactionFilterActivity.EXTRA_MODEL, filter));
        idle();
    }

    /** The rows each grouping should show, summed from the stored transactions, largest first. */
    private List<String> stored(String by) {
        // LinkedHashMap keeps the order names are first seen. List.sort is stable, so equal totals
        // keep that order after sorting.
        Map<String, Double> totals = new LinkedHashMap<>();
        for (TransactionRowModel row : db.transactionDao().getAll()) {
            String name;
            if (Constants.STATISTICS_BY_CATEGORY.equals(by)) {
                // The category's name is looked up by the id stored on the transaction.
                name = db.categoryDao().getDetail(row.getCategoryId()).getName();
            } else if (Constants.STATISTICS_BY_MODE.equals(by)) {
                name = db.modeDao().getDetail(row.getModeId()).getName();
            } else {
                // Any type other than income counts as expense.
                name = row.getType() == Constants.CAT_TYPE_INCOME ? Constants.CAT_TYPE_INCOME_NAME : Constants.CAT_TYPE_EXPENSE_NAME;
            }
            // Sums by name. Food's 200 and 300 make 500.
            totals.put(name, totals.getOrDefault(name, 0.0) + row.getAmount());
        }
        List<Map.Entry<String, Double>> entries = new ArrayList<>(totals.entrySet());
        // Sorts largest total first, which is the order the screen is expected to show.
        entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, Double> entry : entries) {
            // Uses the same "name|amount|" form that rows produces.
            rows.add(entry.getKey() + "|" + money(entry.getValue()) + "|");
        }
        return rows;
    }

    private static String category(String name) {
        // Converts a category constant to the id of its seeded default row.
        return AppConstants.getDefaultCategoryId(name);
    }

    private static String mode(String name) {
        // Converts a mode constant to the id of its seeded default row.
        return AppConstants.getDefaultModeId(name);
    }
}
