/*
 * Holds the state of an employee selection screen: a list of selectable rows, a select-all flag
 * and the icon and texts for the empty state. The list and select-all setters call notifyChange(),
 * which refreshes every binding on this object, including isListData(); the empty-state setters do
 * not.
 */
package com.calnera.attendance.officeexpense.appBase.models.summaryrepo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

import java.util.ArrayList;

public class EmployeeSelectionListModel extends BaseObservable {
    private ArrayList<SelectionRowModel> arrayList;
    /**
     * Kept as its own value: setting it here does not change the isSelected flag of any row in the
     * list.
     */
    private boolean isSelectAll;
    private int noDataIcon;
    private String noDataText,noDataDetail;

    @Bindable
    public ArrayList<SelectionRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SelectionRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * No notification: set this before setArrayList() so the refresh that setter triggers shows
     * it.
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
     * False for both a null and an empty list, so the empty state covers a list that was never
     * loaded.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
