/*
 * Backs one transaction for Room storage, for data-bound list and form views, and for Intent
 * extras. Room persists the seven scalar columns, while callers fill the @Ignore fields after a
 * query; those fields live only in memory and in the Parcel. Bound setters notify specific BR
 * properties, whereas amount and date call notifyChange so that texts derived from them refresh.
 * Helper getters derive calendar values, month grouping keys and display strings from
 * dateTimeInMillis and amount, reading format preferences through the application instance.
 */
package com.calnera.attendance.officeexpense.roomsDB.transation;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

import java.util.Calendar;
import java.util.Date;

/**
 * One income or expense (table transactionList); type is Constants.CAT_TYPE_INCOME or
 * CAT_TYPE_EXPENSE. The ignored fields are list state: the joined category and mode rows, the
 * view type (1 month header, 2 transaction) and the visibility of the row's month label. Two rows
 * are equal when their ids are, so a row that came back through an Intent finds its list entry.
 */
@Entity(tableName = "transactionList")
public class TransactionRowModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String id = "";
    private double amount;
    private String categoryId = "";
    /**
     * A new row starts at the current time, captured when the object is constructed.
     */
    private long dateTimeInMillis = Calendar.getInstance().getTimeInMillis();
    private String note = "";
    private String modeId = "";
    /**
     * New rows default to expense until setType changes them.
     */
    private int type = Constants.CAT_TYPE_EXPENSE;

    @Ignore
    private CategoryRowModel categoryRowModel;
    @Ignore
    private ModeRowModel modeRowModel;
    /**
     * New objects are transaction rows, so header rows must set their view type explicitly.
     */
    @Ignore
    private int viewType = Constants.VIEW_TYPE_ROW;
    @Ignore
    private int status = View.VISIBLE;

    public TransactionRowModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        // amount has no @Bindable getter, so notifyChange refreshes all bindings, including texts
        // derived from it.
        notifyChange();
    }

    @Bindable
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        notifyPropertyChanged(BR.categoryId);
    }

    @Bindable
    public long getDateTimeInMillis() {
        return dateTimeInMillis;
    }

    /**
     * Notifies every property, because the date and time texts shown are worked out from it.
     */
    public void setDateTimeInMillis(long dateTimeInMillis) {
        this.dateTimeInMillis = dateTimeInMillis;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    @Bindable
    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
        notifyPropertyChanged(BR.modeId);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Never null: a row whose category was not found gets an empty one.
     */
    @Bindable
    public CategoryRowModel getCategoryRowModel() {
        if (categoryRowModel == null) {
            // The empty row is kept in the field, so later calls return the same instance and
            // edits to it persist.
            categoryRowModel = new CategoryRowModel();
        }
        return categoryRowModel;
    }

    public void setCategoryRowModel(CategoryRowModel categoryRowModel) {
        this.categoryRowModel = categoryRowModel;
        notifyPropertyChanged(BR.categoryRowModel);
    }

    @Bindable
    public ModeRowModel getModeRowModel() {
        if (modeRowModel == null) {
            // Same lazy default as the category: an empty ModeRowModel is created once and then
            // reused.
            modeRowModel = new ModeRowModel();
        }
        return modeRowModel;
    }

    public void setModeRowModel(ModeRowModel modeRowModel) {
        this.modeRowModel = modeRowModel;
        notifyPropertyChanged(BR.modeRowModel);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(BR.viewType);
    }

    /**
     * View.VISIBLE or View.GONE for the month label of a row; set by the adapter before binding.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Helping Functions or Getters
    public Calendar getTimeInMillisBase() {
        // Builds a fresh Calendar in the default time zone on each call, so callers can change it
        // without touching the row.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDateTimeInMillis());
        return calendar;
    }

    /**
     * Local midnight of the first day of this row's month.
     */
    public long getMonthOnly() {
        Calendar calendar = getTimeInMillisBase();
        // Example: 17 March at 14:25:10.500 becomes 1 March at 00:00:00.000 of the same year, so
        // every row of that month yields the same value.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * True when this row falls on the same local calendar day as the given one.
     */
    public boolean isDateSame(Calendar calendar) {
        Calendar rowDate = getTimeInMillisBase();
        // Compares both year and day of year, so 5 March of two different years does not count as
        // the same day.
        return rowDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && rowDate.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    public String getDateFormatted() {
        // The pattern comes from the stored date-format preference, read on each call, so a
        // changed setting shows at the next rebind.
        return AppConstants.getFormattedDate(getDateTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getTimeFormatted() {
        // Like the date text, but uses the stored time-format pattern.
        return AppConstants.getFormattedDate(getDateTimeInMillis(), AppPref.getTimeFormat(MyApp.getInstance()));
    }

    /**
     * Month and year of a header row, for example "March 2024".
     */
    public String getHeaderLabel() {
        return Constants.SIMPLE_DATE_FORMAT_HEADER.format(new Date(getDateTimeInMillis()));
    }

    public String getAmountWithCurrency() {
        // Puts the stored currency symbol directly in front of the formatted amount, with nothing
        // between them.
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + AppConstants.getFormattedPrice(getAmount());
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals also treats two null ids as equal.
        return obj instanceof TransactionRowModel && TextUtils.equals(id, ((TransactionRowModel) obj).getId());
    }

    @Override
    public int hashCode() {
        // Derived from the id only, matching equals.
        return id == null ? 0 : id.hashCode();
    }

    // Parcelling part: the read order must match writeToParcel.
    protected TransactionRowModel(Parcel in) {
        id = in.readString();
        amount = in.readDouble();
        categoryId = in.readString();
        dateTimeInMillis = in.readLong();
        note = in.readString();
        modeId = in.readString();
        type = in.readInt();
        // Nested rows are read with their own class loaders; a null written by writeParcelable
        // comes back as null, and the getters then supply empty rows.
        categoryRowModel = in.readParcelable(CategoryRowModel.class.getClassLoader());
        modeRowModel = in.readParcelable(ModeRowModel.class.getClassLoader());
        // viewType and status travel too, so a header row or a hidden month label keeps its state
        // after the round trip.
        viewType = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(amount);
        dest.writeString(categoryId);
        dest.writeLong(dateTimeInMillis);
        dest.writeString(note);
        dest.writeString(modeId);
        dest.writeInt(type);
        // Writes the fields directly rather than through the getters, so an unset category or mode
        // stays null instead of becoming an empty row.
        dest.writeParcelable(categoryRowModel, flags);
        dest.writeParcelable(modeRowModel, flags);
        dest.writeInt(viewType);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionRowModel> CREATOR = new Creator<TransactionRowModel>() {
        @Override
        public TransactionRowModel createFromParcel(Parcel in) {
            return new TransactionRowModel(in);
        }

        @Override
        public TransactionRowModel[] newArray(int size) {
            return new TransactionRowModel[size];
        }
    };
}
