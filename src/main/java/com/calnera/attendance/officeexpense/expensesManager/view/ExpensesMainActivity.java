/*
 * Shows one month of the expense book. setBinding prepares a StatisticsListModel whose filter
 * groups totals by type. fillMonth narrows that filter to the month held in calendar, runs the
 * query StatisticsActivity builds against the database and passes the rows to setTotals, which
 * fills in the month label, income, expense, balance and the chart. The calendar field is the
 * shared state: the month picker changes it and reloads. The tiles open the add screen or the list
 * screens for a result, and every return reloads the month, so totals reflect changes made there.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.databinding.ActivityExpensesMainBinding;
import com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Home of the office expense book: the chosen month's income, expense and balance, with a pie
 * chart of income against expense (a tap on the month picks another), and the tiles that open the
 * book's screens. Coming back from any of them reloads the month.
 */
public class ExpensesMainActivity extends BaseActivityBinding {

    /**
     * Set in setBinding; setToolbar, setOnClicks and setTotals all write through it, so setBinding
     * must have run before them.
     */
    private ActivityExpensesMainBinding binding;
    private StatisticsListModel model;
    private ToolbarModel toolbarModel;
    /**
     * The month on show. It starts at the current moment, and fillMonth derives both ends of the
     * range from it, so its day of month need not be the 1st.
     */
    private Calendar calendar;
    /**
     * fillMonth and addTransaction query it directly on the thread that calls them, with no
     * background task.
     */
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expenses_main);
        db = AppDataBase.getAppDatabase(context);
        calendar = Calendar.getInstance();
        model = new StatisticsListModel();
        // fillMonth clears and refills this same list in place; it is not replaced.
        model.setArrayList(new ArrayList<StatisticRowModel>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        // The month's totals are grouped by type, whatever the grouping of the reports screen.
        model.getFilterModel().setSortType(Constants.SORT_TYPE_BETWEEN_DATES);
        // getFilterQuery groups by t.type for this constant, so each row's id is the type code
        // that setTotals matches against.
        model.getFilterModel().setStatisticsByType(Constants.STATISTICS_BY_TYPE);
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleOfficeExpense));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        // The activity is the listener for every tile and the toolbar back icon; onClick tells
        // them apart by view id.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.txtMonth.setOnClickListener(this);
        binding.linAddIncome.setOnClickListener(this);
        binding.linAddExpense.setOnClickListener(this);
        binding.linAllTransaction.setOnClickListener(this);
        binding.linReports.setOnClickListener(this);
        binding.linMangeCategory.setOnClickListener(this);
        binding.linMangePaymentMode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.txtMonth:
                showMonthPickerDialog();
                break;
            case R.id.linAddIncome:
                addTransaction(Constants.CAT_TYPE_INCOME);
                break;
            case R.id.linAddExpense:
                addTransaction(Constants.CAT_TYPE_EXPENSE);
                break;
            case R.id.linAllTransaction:
                // All four list screens share REQUEST_CODE_LIST. The code is never checked,
                // because onActivityResult reloads on any return.
                startActivityForResult(new Intent(context, TransactionListActivity.class), Constants.REQUEST_CODE_LIST);
                break;
            case R.id.linReports:
                startActivityForResult(new Intent(context, StatisticsActivity.class), Constants.REQUEST_CODE_LIST);
                break;
            case R.id.linMangeCategory:
                startActivityForResult(new Intent(context, CategoryListActivity.class), Constants.REQUEST_CODE_LIST);
                break;
            case R.id.linMangePaymentMode:
                startActivityForResult(new Intent(context, PaymentModeListActivity.class), Constants.REQUEST_CODE_LIST);
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The first load, with calendar still at the current date, so the current month shows on
        // opening.
        fillMonth();
    }

    /**
     * Loads the totals of the chosen month, from its first day to its last.
     */
    private void fillMonth() {
        // A clone, so moving the day to the 1st leaves calendar itself untouched.
        Calendar monthStart = (Calendar) calendar.clone();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        // The range runs from the 1st of the chosen month, trimmed by getDateOnly, to the value
        // getLastDateInMillis returns for calendar, and both ends are stored in the filter model.
        model.getFilterModel().setFromDateInMillis(AppConstants.getDateOnly(monthStart.getTimeInMillis()));
        model.getFilterModel().setToDateInMillis(AppConstants.getLastDateInMillis(calendar.getTimeInMillis()));
        // Cleared before the query, so a failed query leaves the list empty and setTotals shows
        // zero for income, expense and balance.
        model.getArrayList().clear();
        try {
            // The query runs synchronously. Any exception is only printed, and the month is still
            // drawn below.
            model.getArrayList().addAll(db.statisticsDao().getFilterList(StatisticsActivity.getFilterQuery(model.getFilterModel())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTotals();
    }

    /**
     * Picks the income and expense rows out of the grouped list. It then writes the labels with
     * the stored currency symbol and draws a chart of at most two slices, income before expense.
     */
    private void setTotals() {
        double income = 0;
        double expense = 0;
        ArrayList<StatisticRowModel> chartList = new ArrayList<>();
        // One slot per type. Each colour is stored at the index its slice takes in chartList, so
        // with only expense rows present the expense colour sits at index 0.
        int[] chartColors = new int[2];
        // Grouped by type, each row's id is the type code; income comes first in the chart.
        for (int type : new int[]{Constants.CAT_TYPE_INCOME, Constants.CAT_TYPE_EXPENSE}) {
            for (StatisticRowModel row : model.getArrayList()) {
                // The row id is a String, so the type code is turned into text before comparing.
                // Rows of any other type are skipped.
                if (String.valueOf(type).equals(row.getCategoryId())) {
                    if (type == Constants.CAT_TYPE_INCOME) {
                        // Assigned, not added, because grouping by type yields one row per type.
                        income = row.getCatTotal();
                    } else {
                        expense = row.getCatTotal();
                    }
                    chartColors[chartList.size()] = ContextCompat.getColor(context, type == Constants.CAT_TYPE_INCOME ? R.color.colorIncome : R.color.colorExpense);
                    chartList.add(row);
                }
            }
        }
        String currency = AppPref.getCurrencySymbol(context);
        binding.txtMonth.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), Constants.SIMPLE_DATE_FORMAT_MONTH_YEAR));
        binding.txtIncome.setText(currency + AppConstants.getFormattedPrice(income));
        binding.txtExpense.setText(currency + AppConstants.getFormattedPrice(expense));
        // Income minus expense, which can go negative. For example, income 500 and expense 820
        // give a balance of -320, formatted and prefixed with the currency symbol.
        binding.txtBalance.setText(currency + AppConstants.getFormattedPrice(income - expense));
        StatisticsActivity.setChart(binding.chart, chartList, chartColors);
        // The month and its totals stay shown, so another month can be picked; the chart gives
        // way to the no-data panel.
        binding.chart.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * The picker opens on calendar's current year and month.
     */
    private void showMonthPickerDialog() {
        new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                // The day goes to the 1st before the month changes, so a 31st does not roll over.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                // Reloads right away, since the picker's callback is the only place the chosen
                // month arrives.
                fillMonth();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)).build().show();
    }

    /**
     * A new row as the transaction list's add button makes it (fresh id, default category and
     * mode), of the given type.
     */
    private void addTransaction(int type) {
        TransactionRowModel newModel = new TransactionRowModel();
        newModel.setId(AppConstants.getUniqueId());
        newModel.setType(type);
        // Both income and expense start in the default business category, and both start with the
        // cash mode.
        String categoryId = AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_BUSINESS);
        newModel.setCategoryId(categoryId);
        // The category and mode rows are read now, on this thread, and carried inside the model.
        newModel.setCategoryRowModel(db.categoryDao().getDetail(categoryId));
        String modeId = AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH);
        newModel.setModeId(modeId);
        newModel.setModeRowModel(db.modeDao().getDetail(modeId));
        Intent intent = new Intent(context, AddEditTransactionActivity.class);
        intent.putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false);
        // With EXTRA_IS_EDIT false, -1 marks a new row rather than a position in any list.
        intent.putExtra(AddEditTransactionActivity.EXTRA_POSITION, -1);
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, newModel);
        // This code differs from the list screens' code, but onActivityResult treats every code
        // the same.
        startActivityForResult(intent, Constants.REQUEST_CODE_ADD_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child may change rows without returning OK (the transaction list after an add), so
        // every return reloads.
        fillMonth();
    }
}
