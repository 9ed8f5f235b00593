/*
 * Holds the state of a summary report screen: the report rows, the employees chosen for it, a
 * label naming them, a from/to date range and the empty-state icon and texts. Setters for rows,
 * employees, label and dates call notifyChange(), which refreshes every binding on this object, so
 * derived values such as isListData() and the formatted dates are re-read together. The
 * empty-state setters do not notify and need a later notifying call before bound views see them.
 * Dates of 0 or less count as unset and format to an empty string.
 */
package com.calnera.attendance.officeexpense.appBase.models.summaryrepo;

import android.arch.persistence.room.Ignore;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

import java.util.ArrayList;

public class SummaryReportListModel extends BaseObservable {
    private ArrayList<SummaryReportDataModel> arrayList;

    private ArrayList<SelectionRowModel> employeeList;
    private long fromDate, toDate;
    private int noDataIcon;
    private String noDataText, noDataDetail;
    /**
     * Starts as "" rather than null, so a bound text view shows nothing before any employee is
     * chosen.
     */
    private String employeeNameLabel = "";

    @Bindable
    public ArrayList<SummaryReportDataModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SummaryReportDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
        notifyChange();
    }

    @Bindable
    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
        notifyChange();
    }

    @Ignore
    public ArrayList<SelectionRowModel> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(ArrayList<SelectionRowModel> employeeList) {
        this.employeeList = employeeList;
        // notifyChange() here does not update employeeNameLabel; the label has to be set through
        // its own setter.
        notifyChange();
    }

    @Bindable
    public String getEmployeeNameLabel() {
        return employeeNameLabel;
    }

    public void setEmployeeNameLabel(String employeeNameLabel) {
        this.employeeNameLabel = employeeNameLabel;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        // No notification: set the empty-state fields before setArrayList() so the refresh it
        // triggers shows them.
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
        // False for both a null and an empty list, so either case shows the empty state.
        return getArrayList() != null && getArrayList().size() > 0;
    }

    public String getFromDateFormatted() {
        // The date pattern comes from app preferences on each call, so a changed preference
        // applies at the next rebind.
        return getFromDate() > 0 ? AppConstants.getFormattedDate(getFromDate(), AppPref.getDateFormat(MyApp.getInstance())) : "";
    }

    public String getToDateFormatted() {
        return getToDate() > 0 ? AppConstants.getFormattedDate(getToDate(), AppPref.getDateFormat(MyApp.getInstance())) : "";
    }

    public String getMonthFormatted() {
        // Needs both dates set but formats only toDate, with the month-year pattern; for example,
        // with toDate 0 the result is "" even when fromDate is set.
        return getFromDate() > 0 && getToDate() > 0 ? AppConstants.getFormattedDate(getToDate(), Constants.SIMPLE_DATE_FORMAT_MONTH_YEAR) : "";
    }
}
