/*
 * A selectable row with an id, a label, a value and a selected flag, usable in data binding and
 * passed between components as a Parcelable. Only the selected flag notifies bound views when it
 * changes. Equality uses the id alone, so list lookups match rows that share an id even when their
 * label or selection differ.
 */
package com.calnera.attendance.officeexpense.appBase.models.selection;

import android.arch.persistence.room.Ignore;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SelectionRowModel extends BaseObservable implements Parcelable {

    public SelectionRowModel() {
    }

    @Ignore
    public SelectionRowModel(String label) {
        this.label = label;
    }

    @Ignore
    public SelectionRowModel(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Reads fields in exactly the order writeToParcel() writes them, so adding or reordering a
     * field means changing both methods together.
     */
    protected SelectionRowModel(Parcel in) {
        id = in.readString();
        label = in.readString();
        value = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<SelectionRowModel> CREATOR = new Creator<SelectionRowModel>() {
        @Override
        public SelectionRowModel createFromParcel(Parcel in) {
            return new SelectionRowModel(in);
        }

        @Override
        public SelectionRowModel[] newArray(int size) {
            return new SelectionRowModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Label and value setters do not notify, so only selection changes refresh bound views
     * automatically.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    private String label, value;
    private String id;
    @Ignore
    private boolean isSelected = true;

    /**
     * For label "Sales" and value "E12" this gives "Sales (E12)"; a null value is printed as
     * "null".
     */
    public String getNamAndIdLabel() {
        return getLabel() + " (" + getValue() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals treats two null ids as equal, so rows built without an id all match one
        // another.
        return TextUtils.equals(this.id, ((SelectionRowModel) obj).getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(value);
        // The flag travels as one byte, 1 or 0, which the Parcel constructor turns back into a
        // boolean with != 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
