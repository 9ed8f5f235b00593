package com.calnera.attendance.officeexpense.expensesManager.models.transaction;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A transaction filter: the period (sortType, one of Constants.SORT_TYPE_*; SORT_TYPE_BETWEEN_DATES
 * uses fromDateInMillis and toDateInMillis), the type (filterType, Constants.CAT_TYPE_*), and the
 * ids of the chosen categories and modes (categoryList, modeList; empty means all). The array
 * lists hold every category and mode the filter screen offers. statisticsByType is the grouping
 * of the statistics screen. A new filter lets every row through.
 */
public class TransactionFilterModel extends BaseObservable implements Parcelable {
    private int sortType = Constants.SORT_TYPE_ALL;
    private int filterType = Constants.CAT_TYPE_All;
    private long fromDateInMillis;
    private long toDateInMillis;
    private ArrayList<CategoryRowModel> categoryArrayList = new ArrayList<>();
    private ArrayList<String> categoryList = new ArrayList<>();
    private ArrayList<ModeRowModel> modeArrayList = new ArrayList<>();
    private ArrayList<String> modeList = new ArrayList<>();
    private String statisticsByType = Constants.STATISTICS_BY_TYPE;

    public TransactionFilterModel() {
    }

    @Bindable
    public int getSortType() {
        return sortType;
    }

    /**
     * Also notifies dateFilter, which follows the sort type.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyPropertyChanged(BR.sortType);
        notifyPropertyChanged(BR.dateFilter);
    }

    /**
     * True when the period is the from-to date range.
     */
    @Bindable
    public boolean isDateFilter() {
        return getSortType() == Constants.SORT_TYPE_BETWEEN_DATES;
    }

    @Bindable
    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyPropertyChanged(BR.filterType);
    }

    @Bindable
    public long getFromDateInMillis() {
        return fromDateInMillis;
    }

    /**
     * Notifies every property, because the date text shown is worked out from it.
     */
    public void setFromDateInMillis(long fromDateInMillis) {
        this.fromDateInMillis = fromDateInMillis;
        notifyChange();
    }

    @Bindable
    public long getToDateInMillis() {
        return toDateInMillis;
    }

    public void setToDateInMillis(long toDateInMillis) {
        this.toDateInMillis = toDateInMillis;
        notifyChange();
    }

    @Bindable
    public ArrayList<CategoryRowModel> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<CategoryRowModel> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
        notifyPropertyChanged(BR.categoryArrayList);
    }

    @Bindable
    public ArrayList<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
        notifyPropertyChanged(BR.categoryList);
    }

    @Bindable
    public ArrayList<ModeRowModel> getModeArrayList() {
        return modeArrayList;
    }

    public void setModeArrayList(ArrayList<ModeRowModel> modeArrayList) {
        this.modeArrayList = modeArrayList;
        notifyPropertyChanged(BR.modeArrayList);
    }

    @Bindable
    public ArrayList<String> getModeList() {
        return modeList;
    }

    public void setModeList(ArrayList<String> modeList) {
        this.modeList = modeList;
        notifyPropertyChanged(BR.modeList);
    }

    @Bindable
    public String getStatisticsByType() {
        return statisticsByType;
    }

    public void setStatisticsByType(String statisticsByType) {
        this.statisticsByType = statisticsByType;
        notifyPropertyChanged(BR.statisticsByType);
    }

    public String getFromDateFormatted() {
        return AppConstants.getFormattedDate(getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getToDateFormatted() {
        return AppConstants.getFormattedDate(getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    /**
     * True when any rule narrows the rows: a period other than all, a type other than all, or a
     * chosen category or mode.
     */
    public boolean isFilter() {
        return getSortType() != Constants.SORT_TYPE_ALL
                || getFilterType() != Constants.CAT_TYPE_All
                || (getCategoryList() != null && getCategoryList().size() > 0)
                || (getModeList() != null && getModeList().size() > 0);
    }

    /**
     * True when the row passes every rule: its time lies in the period, its type matches, and its
     * category and mode are among the chosen ones (when any are chosen).
     */
    public boolean isContains(TransactionRowModel rowModel) {
        if (getFilterType() != Constants.CAT_TYPE_All && rowModel.getType() != getFilterType()) {
            return false;
        }
        if (getCategoryList() != null && getCategoryList().size() > 0 && !getCategoryList().contains(rowModel.getCategoryId())) {
            return false;
        }
        if (getModeList() != null && getModeList().size() > 0 && !getModeList().contains(rowModel.getModeId())) {
            return false;
        }
        return isInPeriod(rowModel.getDateTimeInMillis());
    }

    /**
     * Periods are whole local days: today; yesterday; last week is the seven days ending today;
     * this and last month are calendar months; between dates runs from the start of the from-day
     * to the end of the to-day.
     */
    private boolean isInPeriod(long timeInMillis) {
        long[] period = getPeriod();
        return period == null || (timeInMillis >= period[0] && timeInMillis < period[1]);
    }

    /**
     * The period as {start, end} in millis, start included and end excluded; null when every
     * time passes.
     */
    public long[] getPeriod() {
        int sort = getSortType();
        if (sort == Constants.SORT_TYPE_ALL) {
            return null;
        }
        long now = Calendar.getInstance().getTimeInMillis();
        Calendar start = getDayStart(now);
        Calendar end = getDayStart(now);
        if (sort == Constants.SORT_TYPE_TODAY) {
            end.add(Calendar.DAY_OF_MONTH, 1);
        } else if (sort == Constants.SORT_TYPE_YESTERDAY) {
            start.add(Calendar.DAY_OF_MONTH, -1);
        } else if (sort == Constants.SORT_TYPE_LAST_WEEK) {
            start.add(Calendar.DAY_OF_MONTH, -6);
            end.add(Calendar.DAY_OF_MONTH, 1);
        } else if (sort == Constants.SORT_TYPE_THIS_MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            end.set(Calendar.DAY_OF_MONTH, 1);
            end.add(Calendar.MONTH, 1);
        } else if (sort == Constants.SORT_TYPE_LAST_MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, -1);
            end.set(Calendar.DAY_OF_MONTH, 1);
        } else if (sort == Constants.SORT_TYPE_BETWEEN_DATES) {
            start = getDayStart(getFromDateInMillis());
            end = getDayStart(getToDateInMillis());
            end.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            return null;
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    private static Calendar getDayStart(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppConstants.getDateOnly(timeInMillis));
        return calendar;
    }

    // Parcelling part: the read order must match writeToParcel.
    protected TransactionFilterModel(Parcel in) {
        sortType = in.readInt();
        filterType = in.readInt();
        fromDateInMillis = in.readLong();
        toDateInMillis = in.readLong();
        categoryArrayList = in.createTypedArrayList(CategoryRowModel.CREATOR);
        categoryList = in.createStringArrayList();
        modeArrayList = in.createTypedArrayList(ModeRowModel.CREATOR);
        modeList = in.createStringArrayList();
        // The statistics screen compares this with the Constants literals by reference, so the
        // read string is interned to the same instance.
        statisticsByType = in.readString();
        if (statisticsByType != null) {
            statisticsByType = statisticsByType.intern();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortType);
        dest.writeInt(filterType);
        dest.writeLong(fromDateInMillis);
        dest.writeLong(toDateInMillis);
        dest.writeTypedList(categoryArrayList);
        dest.writeStringList(categoryList);
        dest.writeTypedList(modeArrayList);
        dest.writeStringList(modeList);
        dest.writeString(statisticsByType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionFilterModel> CREATOR = new Creator<TransactionFilterModel>() {
        @Override
        public TransactionFilterModel createFromParcel(Parcel in) {
            return new TransactionFilterModel(in);
        }

        @Override
        public TransactionFilterModel[] newArray(int size) {
            return new TransactionFilterModel[size];
        }
    };
}
