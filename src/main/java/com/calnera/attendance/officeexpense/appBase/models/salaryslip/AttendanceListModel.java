/*
 * Holds the state of an attendance list screen: the attendance records, the employee they belong
 * to, a from/to date range and the icon and texts shown when the list is empty. The list, employee
 * and date setters call notifyChange(), which refreshes every binding on this object, so derived
 * getters such as isListData() and the formatted dates are re-read as well. The empty-state
 * setters do not notify, so bound views only see those values at the next notifying setter or when
 * the binding is first made.
 */
package com.calnera.attendance.officeexpense.appBase.models.salaryslip;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;

import java.util.ArrayList;

public class AttendanceListModel extends BaseObservable {
    private ArrayList<AttendanceDataModel> arrayList;
    private EmployeeRowModel employeeRowModel;
    /**
     * A date of 0 or less counts as unset, and each formatted getter below then returns an empty
     * string.
     */
    private long fromDate, toDate;
    private int noDataIcon;
    private String noDataText, noDataDetail;

    @Bindable
    public ArrayList<AttendanceDataModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<AttendanceDataModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange() rather than a single property notification, so that unannotated derived
        // getters such as isListData() are re-evaluated too.
        notifyChange();
    }

    @Bindable
    public EmployeeRowModel getEmployeeRowModel() {
        return employeeRowModel;
    }

    public void setEmployeeRowModel(EmployeeRowModel employeeRowModel) {
        this.employeeRowModel = employeeRowModel;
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

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * No notification here: set the empty-state fields before setArrayList() so the refresh it
     * triggers picks them up.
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
     * False for both a null list and an empty list, so a screen shows its empty state in either
     * case.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }


    public String getFromDateFormatted() {
        // The date pattern is read from app preferences on every call, so a changed preference
        // shows up at the next rebind without restarting the screen.
        return getFromDate() > 0 ? AppConstants.getFormattedDate(getFromDate(), AppPref.getDateFormat(MyApp.getInstance())) : "";
    }

    public String getToDateFormatted() {
        return getToDate() > 0 ? AppConstants.getFormattedDate(getToDate(), AppPref.getDateFormat(MyApp.getInstance())) : "";
    }
    public String getMonthFormatted() {
        // Needs both dates set but formats only toDate, with the month-year pattern; for example,
        // with fromDate set and toDate 0 the result is "".
        return getFromDate() > 0 && getToDate() > 0 ? AppConstants.getFormattedDate(getToDate(), Constants.SIMPLE_DATE_FORMAT_MONTH_YEAR) : "";
    }
}
