/*
 * Observable state of the demo notes list: the rows plus the icon and texts shown when there are
 * none. Setting the rows refreshes every bound property.
 */
package com.calnera.attendance.officeexpense.expensesManager.models.demo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

import java.util.ArrayList;

/**
 * The state of the demo notes screen, in the same shape as PaymentModeListModel: the rows and the empty-state
 * texts.
 */
public class DemoListModel extends BaseObservable {
    private ArrayList<DemoRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<DemoRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DemoRowModel> arrayList) {
        this.arrayList = arrayList;
        // The whole model is notified so that isListData, which is derived from the list, updates
        // with it.
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * No notification here. Set the empty-state fields before setArrayList so its refresh picks
     * them up.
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
     * A null list counts as empty, so both give false.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
