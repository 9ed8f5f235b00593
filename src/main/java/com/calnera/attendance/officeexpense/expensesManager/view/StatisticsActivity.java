/*
 * Builds and shows grouped totals. setBinding fills the filter with every category and mode.
 * fillData runs getFilterQuery's SQL on a background task and copies the result into the model's
 * list, then notifyAdapter redraws the pie chart, switches between the data and no-data panels and
 * refreshes the StatisticCategoryAdapter that shares that list. The filter model is the shared
 * state: the tabs change its grouping, the filter screen replaces the rest of it, and each change
 * is followed by fillData. getFilterQuery and setChart are static and take everything as
 * arguments, so ExpensesMainActivity reuses the query and the chart.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.databinding.ActivityStatisticsBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.StatisticCategoryAdapter;
import com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports of the expense book: the totals of the filtered transactions grouped by type, by
 * category or by payment mode (the three tabs), as a pie chart and as rows. The toolbar's filter
 * icon opens the transaction filter; its result applies here.
 */
public class StatisticsActivity extends BaseActivityRecyclerBinding {

    /**
     * Ten slice colours, used in list order. With more than ten groups, the chart library starts
     * again from the first colour.
     */
    private static final int[] CHART_COLORS = {Color.rgb(30, 136, 229), Color.rgb(229, 57, 53), Color.rgb(67, 160, 71),
            Color.rgb(251, 140, 0), Color.rgb(142, 36, 170), Color.rgb(0, 137, 123), Color.rgb(109, 76, 65),
            Color.rgb(84, 110, 122), Color.rgb(216, 27, 96), Color.rgb(57, 73, 171)};

    private ActivityStatisticsBinding binding;
    private StatisticsListModel model;
    private ToolbarModel toolbarModel;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics);
        db = AppDataBase.getAppDatabase(context);
        model = new StatisticsListModel();
        model.setArrayList(new ArrayList<StatisticRowModel>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        // The filter screen offers the categories and modes its filter carries, as on the list.
        model.getFilterModel().getCategoryArrayList().addAll(db.categoryDao().getAll());
        model.getFilterModel().getModeArrayList().addAll(db.modeDao().getAll());
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.expReports));
        // The delete icon is the filter button, as on the transaction list.
        toolbarModel.setDelete(true);
        binding.includedToolbar.setModel(toolbarModel);
        setupFilterIcon();
    }

    private void setupFilterIcon() {
        // Shows the filled icon while the filter model reports an active filter, and the empty one
        // otherwise. It is called again after each filter result.
        binding.includedToolbar.imgDelete.setImageResource(model.getFilterModel().isFilter() ? R.drawable.filter_filled : R.drawable.filter_empty);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.typeLin.setOnClickListener(this);
        binding.categoryLin.setOnClickListener(this);
        binding.modLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                openFilter();
                break;
            case R.id.typeLin:
                setStatisticsBy(Constants.STATISTICS_BY_TYPE);
                break;
            case R.id.categoryLin:
                setStatisticsBy(Constants.STATISTICS_BY_CATEGORY);
                break;
            case R.id.modLin:
                setStatisticsBy(Constants.STATISTICS_BY_MODE);
                break;
        }
    }

    /**
     * The binding highlights a tab by comparing statisticsByType with the Constants literals by
     * reference, so only those constants are set here.
     */
    private void setStatisticsBy(String statisticsByType) {
        model.getFilterModel().setStatisticsByType(statisticsByType);
        // Reruns the query so the chart and rows follow the new grouping.
        fillData();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given no click handler, so the rows only display totals.
        binding.recycler.setAdapter(new StatisticCategoryAdapter(context, model.getArrayList(), null));
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {
        // Filled off the main thread and copied into the adapter's list only in onPostExecute.
        final ArrayList<StatisticRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // A failed query is printed and leaves the local list empty, so the no-data
                    // panel shows.
                    list.addAll(db.statisticsDao().getFilterList(getFilterQuery(model.getFilterModel())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Clearing and refilling in place keeps the list object the adapter and chart
                // read.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        }).execute();
    }

    @Override
    protected void callApi() {

    }

    private void notifyAdapter() {
        // The chart, both panels and the rows all follow the list just loaded.
        setChart(binding.chart, model.getArrayList(), CHART_COLORS);
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * One slice per group, labelled with its name, coloured from colors in turn.
     */
    static void setChart(PieChart chart, List<StatisticRowModel> list, int... colors) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (StatisticRowModel row : list) {
            // Each slice's value is the group total cast to float, and its label is the group
            // name.
            entries.add(new PieEntry((float) row.getCatTotal(), row.getName()));
        }
        // An empty label leaves the data set unnamed.
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours go to slices by index, in the order of list. On the month screen that order is
        // income, then expense.
        dataSet.setColors(colors);
        chart.setData(new PieData(dataSet));
        // invalidate makes the chart redraw with the new data.
        chart.invalidate();
    }

    /**
     * The totals of the transactions that pass the filter, one row per type, category or mode
     * (statisticsByType), largest first, in the columns StatisticsDao_Impl reads: type (the group's
     * id), cat_name and total. Every value of the filter is a bound parameter.
     */
    public static SimpleSQLiteQuery getFilterQuery(TransactionFilterModel filterModel) {
        // Each grouping picks the column to group by and the table whose name labels the group.
        // LEFT JOIN keeps groups with no matching row there, giving them a null name.
        String groupColumn;
        String nameJoin;
        if (Constants.STATISTICS_BY_CATEGORY.equals(filterModel.getStatisticsByType())) {
            groupColumn = "t.categoryId";
            nameJoin = "LEFT JOIN categoryList g ON g.id = t.categoryId";
        } else if (Constants.STATISTICS_BY_MODE.equals(filterModel.getStatisticsByType())) {
            groupColumn = "t.modeId";
            nameJoin = "LEFT JOIN modeList g ON g.id = t.modeId";
        } else {
            groupColumn = "t.type";
            nameJoin = "LEFT JOIN typeList g ON g.id = t.type";
        }
        // 1 = 1 lets every condition below start with AND, whichever ones apply.
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        ArrayList<Object> args = new ArrayList<>();
        long[] period = filterModel.getPeriod();
        // A null period adds no date bound. Otherwise the start is inclusive and the end
        // exclusive.
        if (period != null) {
            where.append(" AND t.dateTimeInMillis >= ? AND t.dateTimeInMillis < ?");
            args.add(period[0]);
            args.add(period[1]);
        }
        // CAT_TYPE_All adds no type condition, so both types are counted.
        if (filterModel.getFilterType() != Constants.CAT_TYPE_All) {
            where.append(" AND t.type = ?");
            args.add(filterModel.getFilterType());
        }
        appendIn(where, args, "t.categoryId", filterModel.getCategoryList());
        appendIn(where, args, "t.modeId", filterModel.getModeList());
        // Grouping by mode with a period and one category id gives: SELECT t.modeId AS type,
        // g.name AS cat_name, sum(t.amount) AS total FROM transactionList t LEFT JOIN modeList g
        // ON g.id = t.modeId WHERE 1 = 1 AND t.dateTimeInMillis >= ? AND t.dateTimeInMillis < ?
        // AND t.categoryId IN (?) GROUP BY t.modeId ORDER BY total DESC. The args are then from,
        // to and the id.
        String sql = "SELECT " + groupColumn + " AS type, g.name AS cat_name, sum(t.amount) AS total"
                + " FROM transactionList t " + nameJoin + where
                + " GROUP BY " + groupColumn + " ORDER BY total DESC";
        // args were appended in the same order as the ? marks, which is how the values are bound.
        return new SimpleSQLiteQuery(sql, args.toArray());
    }

    /**
     * An empty or null list of ids lets every row through.
     */
    private static void appendIn(StringBuilder where, ArrayList<Object> args, String column, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        where.append(" AND ").append(column).append(" IN (");
        // One placeholder and one arg per id, so three ids produce IN (?, ?, ?) and three args.
        for (int i = 0; i < ids.size(); i++) {
            where.append(i == 0 ? "?" : ", ?");
            args.add(ids.get(i));
        }
        where.append(")");
    }

    private void openFilter() {
        Intent intent = new Intent(context, AddEditTransactionFilterActivity.class);
        // The current filter goes along, so the filter screen starts from it.
        intent.putExtra(AddEditTransactionFilterActivity.EXTRA_MODEL, model.getFilterModel());
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the filter screen that carries a model applies. Any other return changes
        // nothing and does not reload.
        if (requestCode == Constants.REQUEST_CODE_FILTER && resultCode == RESULT_OK
                && data != null && data.hasExtra(AddEditTransactionFilterActivity.EXTRA_MODEL)) {
            TransactionFilterModel filterModel = data.getParcelableExtra(AddEditTransactionFilterActivity.EXTRA_MODEL);
            // The filter screen does not choose the grouping; the current tab stays.
            filterModel.setStatisticsByType(model.getFilterModel().getStatisticsByType());
            // The returned model replaces the whole filter; only the grouping was copied over from
            // the old one.
            model.setFilterModel(filterModel);
            setupFilterIcon();
            fillData();
        }
    }
}
