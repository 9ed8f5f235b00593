/*
 * Keeps the transaction list screen's state for data binding and tells bound views when it
 * changes. Replacing the rows or any total calls notifyChange, so every binding on the object is
 * re-read, including the currency labels, which have no BR id of their own. The filter and the
 * summary toggle notify only their own ids. The empty-state icon and texts notify nothing, so they
 * show only once a later notifyChange or a fresh bind reads them.
 */
package com.calnera.attendance.officeexpense.expensesManager.models.transaction;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;

/**
 * The transaction list's state: the shown rows, the filter they passed, the empty-state texts,
 * the income, expense and balance totals, and whether the totals panel is open.
 */
public class TransactionListModel extends BaseObservable {
    private ArrayList<TransactionRowModel> arrayList;
    private TransactionFilterModel filterModel;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;
    private double income;
    private double expense;
    private double balance;
    private boolean isShowSummary;

    @Bindable
    public ArrayList<TransactionRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TransactionRowModel> arrayList) {
        this.arrayList = arrayList;
        // A whole-object notice also refreshes isListData, which is not @Bindable and so would not
        // follow a single-property notice.
        notifyChange();
    }

    /**
     * Never null: a model without a filter gets one that lets every row through.
     */
    @Bindable
    public TransactionFilterModel getFilterModel() {
        if (filterModel == null) {
            // Created once and kept, so later calls and the bindings share this instance; creating
            // it sends no notice.
            filterModel = new TransactionFilterModel();
        }
        return filterModel;
    }

    public void setFilterModel(TransactionFilterModel filterModel) {
        this.filterModel = filterModel;
        // Only filter bindings hear this; the rows already in arrayList are left as they are.
        notifyPropertyChanged(BR.filterModel);
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        // The empty-state setters send no notice, so a bound view shows a new value only after a
        // following setArrayList, total setter or rebind.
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

    public boolean isListData() {
        // A null list and an empty one both give false.
        return getArrayList() != null && getArrayList().size() > 0;
    }

    // The total setters notify every property, because the labels shown are worked out from them.
    @Bindable
    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
        notifyChange();
    }

    @Bindable
    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
        notifyChange();
    }

    @Bindable
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyChange();
    }

    @Bindable
    public boolean isShowSummary() {
        return isShowSummary;
    }

    public void setShowSummary(boolean showSummary) {
        isShowSummary = showSummary;
        // Only bindings on showSummary are re-read; the totals and rows are not.
        notifyPropertyChanged(BR.showSummary);
    }

    public String getIncomeLabel() {
        // The symbol is read from preferences on each call and put directly before the formatted
        // amount, with no space between them.
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + AppConstants.getFormattedPrice(getIncome());
    }

    public String getExpenseLabel() {
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + AppConstants.getFormattedPrice(getExpense());
    }

    public String getBalanceLabel() {
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + AppConstants.getFormattedPrice(getBalance());
    }
}
