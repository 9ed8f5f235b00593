/*
 * Holds what the restore list screen binds to: the backups found, plus the icon and texts shown
 * when there are none. Only setArrayList notifies observers, and it notifies for every property,
 * so the rebind that follows also rereads the empty-state fields and isListData.
 */
package com.calnera.attendance.officeexpense.backupRestore;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

/**
 * The restore list screen's state: the backups found and the empty-state texts.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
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
     * False for a null list and for an empty one, so the empty-state panel shows in both cases.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
