package com.calnera.attendance.officeexpense.roomsDB.statistics;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.BR;

/**
 * One group of a statistics query: the id and name of the type, category or mode, and the total
 * of its transactions. StatisticsDao_Impl fills it from the columns type, cat_name, total and
 * imgType.
 */
public class StatisticRowModel extends BaseObservable {
    private String categoryId;
    private String name;
    private double catTotal;
    private String imgType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public double getCatTotal() {
        return catTotal;
    }

    public void setCatTotal(double catTotal) {
        this.catTotal = catTotal;
        notifyChange();
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }
}
