/*
 * Observable state of the statistics list screen. setArrayList refreshes every bound property, so
 * views re-read isListData and the empty-state fields along with the rows. The filter is created
 * on first read and kept, so callers can edit it in place.
 */
package com.calnera.attendance.officeexpense.expensesManager.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;

import java.util.ArrayList;

/**
 * The state of the statistics and expense home screens: the grouped totals, the filter (whose
 * statisticsByType picks the grouping) and the empty-state texts.
 */
public class StatisticsListModel extends BaseObservable {
    private ArrayList<StatisticRowModel> arrayList;
    private TransactionFilterModel filterModel;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<StatisticRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<StatisticRowModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange is used rather than one property because isListData comes from the list and
        // has no notification of its own.
        notifyChange();
    }

    /**
     * Never null: a model without a filter gets one that lets every row through.
     */
    @Bindable
    public TransactionFilterModel getFilterModel() {
        if (filterModel == null) {
            filterModel = new TransactionFilterModel();
        }
        return filterModel;
    }

    public void setFilterModel(TransactionFilterModel filterModel) {
        this.filterModel = filterModel;
        // Only filterModel is notified. Passing null makes the next getFilterModel build a fresh
        // default filter.
        notifyPropertyChanged(BR.filterModel);
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * The empty-state setters raise no change. They show after the next full refresh, such as
     * setArrayList.
     */
    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * False for a null list as well as an empty one, so either case shows the empty state.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
