/*
 * Models one expense category both as a Room row and as an observable, parcelable object for bound
 * views. Room stores id, name and isDefault, while isSelected exists only in memory. isSelected is
 * still written to the Parcel, so a picked category stays picked when handed across in a Bundle or
 * Intent.
 */
package com.calnera.attendance.officeexpense.roomsDB.category;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calnera.attendance.officeexpense.BR;

/**
 * Room entity for the categoryList table. Default rows cannot be deleted. selected is screen state only.
 * Two rows are equal when their ids are.
 */
@Entity(tableName = "categoryList")
public class CategoryRowModel extends BaseObservable implements Parcelable {
    /**
     * Empty by default, so the non-null key is never null on a new object. A unique id must be set
     * before insert, or the row clashes with any other row whose id was left empty.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name = "";
    private boolean isDefault;
    @Ignore
    private boolean isSelected;

    public CategoryRowModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        // isDefault has no @Bindable getter and so no BR entry, which is why every bound property
        // is refreshed here instead of one.
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, and TextUtils.equals also treats two null ids as equal.
        return obj instanceof CategoryRowModel && TextUtils.equals(id, ((CategoryRowModel) obj).getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals; the null branch covers an id read
        // back as null from a Parcel.
        return id == null ? 0 : id.hashCode();
    }

    // Parcelling part: the read order must match writeToParcel.
    protected CategoryRowModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the parcel
        // constructor reads any nonzero byte as true.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryRowModel> CREATOR = new Creator<CategoryRowModel>() {
        @Override
        public CategoryRowModel createFromParcel(Parcel in) {
            return new CategoryRowModel(in);
        }

        @Override
        public CategoryRowModel[] newArray(int size) {
            return new CategoryRowModel[size];
        }
    };
}
