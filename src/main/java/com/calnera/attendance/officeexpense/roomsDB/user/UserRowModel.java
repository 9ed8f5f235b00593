/*
 * Holds one admin profile row that Room stores, data binding observes and a Parcel can carry. Each
 * bindable setter stores its value and then notifies observers of that property through its BR id.
 * setId stores the id without a notification, since getId is not bindable. The parcel constructor
 * reads the seven strings in the same order writeToParcel writes them, so the two must change
 * together.
 */
package com.calnera.attendance.officeexpense.roomsDB.user;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calnera.attendance.officeexpense.BR;

/**
 * Room entity for the userList table: the admin profile. String fields are never null; a null
 * passed to a setter is stored as "".
 */
@Entity(tableName = "userList")
public class UserRowModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String profileImagePath = "";
    private String companyName = "";
    private String designation = "";
    private String fullName = "";
    private String mobileNo = "";
    private String emailId = "";

    public UserRowModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = notNull(id);
    }

    @Bindable
    public String getProfileImagePath() {
        return profileImagePath;
    }

    public void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = notNull(profileImagePath);
        // The notification follows the assignment so bound views read the new value; each of the
        // other bindable setters keeps the same order.
        notifyPropertyChanged(BR.profileImagePath);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = notNull(companyName);
        notifyPropertyChanged(BR.companyName);
    }

    @Bindable
    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = notNull(designation);
        notifyPropertyChanged(BR.designation);
    }

    @Bindable
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = notNull(fullName);
        notifyPropertyChanged(BR.fullName);
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = notNull(mobileNo);
        notifyPropertyChanged(BR.mobileNo);
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = notNull(emailId);
        notifyPropertyChanged(BR.emailId);
    }

    /**
     * Maps only null to an empty string; any other string, empty or not, is returned unchanged.
     */
    private static String notNull(String value) {
        return value == null ? "" : value;
    }

    // Parcelling part: the read order must match writeToParcel.
    protected UserRowModel(Parcel in) {
        // readString can return null; notNull maps that to an empty string, so a copy read from a
        // Parcel also has no null fields.
        id = notNull(in.readString());
        profileImagePath = notNull(in.readString());
        companyName = notNull(in.readString());
        designation = notNull(in.readString());
        fullName = notNull(in.readString());
        mobileNo = notNull(in.readString());
        emailId = notNull(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the field order; a new field must go in at the same position here and
        // in the parcel constructor, or every later field reads the wrong value.
        dest.writeString(id);
        dest.writeString(profileImagePath);
        dest.writeString(companyName);
        dest.writeString(designation);
        dest.writeString(fullName);
        dest.writeString(mobileNo);
        dest.writeString(emailId);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; it uses the parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<UserRowModel> CREATOR = new Creator<UserRowModel>() {
        @Override
        public UserRowModel createFromParcel(Parcel in) {
            return new UserRowModel(in);
        }

        @Override
        public UserRowModel[] newArray(int size) {
            return new UserRowModel[size];
        }
    };
}
