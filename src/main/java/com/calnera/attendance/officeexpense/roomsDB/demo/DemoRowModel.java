package com.calnera.attendance.officeexpense.roomsDB.demo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calnera.attendance.officeexpense.BR;

/**
 * A demo note (table demoList). Two rows are equal when their ids are.
 */
@Entity(tableName = "demoList")
public class DemoRowModel extends BaseObservable implements Parcelable {
    /**
     * Empty by default so the non-null key holds on a new object; a unique id must be set before
     * insert or it collides with any other row left empty.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String note = "";

    public DemoRowModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        // Only note is @Bindable, so only this setter notifies; setId does not refresh views.
        notifyPropertyChanged(BR.note);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode use the id alone, so an edited copy of a note still matches its
        // list entry.
        return obj instanceof DemoRowModel && TextUtils.equals(id, ((DemoRowModel) obj).getId());
    }

    @Override
    public int hashCode() {
        // The null branch covers an id read back as null from a Parcel.
        return id == null ? 0 : id.hashCode();
    }

    protected DemoRowModel(Parcel in) {
        // Fields are read in the order writeToParcel writes them; changing one side without the
        // other mixes up id and note.
        id = in.readString();
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DemoRowModel> CREATOR = new Creator<DemoRowModel>() {
        @Override
        public DemoRowModel createFromParcel(Parcel in) {
            return new DemoRowModel(in);
        }

        @Override
        public DemoRowModel[] newArray(int size) {
            return new DemoRowModel[size];
        }
    };
}
