/*
 * Observable state of a category list screen: the rows plus the icon and texts shown when there
 * are none. Replacing the rows refreshes every bound property.
 */
package com.calnera.attendance.officeexpense.expensesManager.models.category;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;

import java.util.ArrayList;

/**
 * The state of the category screen, in the same shape as PaymentModeListModel: the rows and the empty-state
 * texts.
 */
public class CategoryListModel extends BaseObservable {
    private ArrayList<CategoryRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<CategoryRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CategoryRowModel> arrayList) {
        this.arrayList = arrayList;
        // All properties are notified so that isListData, which has no notification of its own, is
        // re-read.
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * No change is raised here. The value shows after the next setArrayList or full rebind.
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
     * Null and empty lists both give false.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
