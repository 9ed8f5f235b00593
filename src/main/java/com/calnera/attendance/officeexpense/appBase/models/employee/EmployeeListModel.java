/*
 * Layouts read these getters through data binding. setArrayList calls notifyChange, so every
 * binding is re-read, including isListData, which has no change event of its own. The two flags
 * notify only their own property. The empty-state setters notify nothing, so a new icon or text
 * shows only when some later notify re-reads it.
 */
package com.calnera.attendance.officeexpense.appBase.models.employee;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.ArrayList;

/**
 * The employee list screens' state: the shown rows, the empty-state texts, and the
 * multi-selection and select-all flags.
 */
public class EmployeeListModel extends BaseObservable {
    private ArrayList<EmployeeDataModel> arrayList;
    private boolean isMultiSelectionEnable;
    private boolean isSelectAll;
    private int noDataIcon;
    private String noDataText, noDataDetail;

    @Bindable
    public ArrayList<EmployeeDataModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<EmployeeDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isMultiSelectionEnable() {
        return isMultiSelectionEnable;
    }

    public void setMultiSelectionEnable(boolean multiSelectionEnable) {
        isMultiSelectionEnable = multiSelectionEnable;
        // BR.multiSelectionEnable is the id data binding derives from the getter
        // isMultiSelectionEnable.
        notifyPropertyChanged(BR.multiSelectionEnable);
    }

    @Bindable
    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        notifyPropertyChanged(BR.selectAll);
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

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
     * Null and empty both count as no data: an empty list gives false, and one row gives true.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
