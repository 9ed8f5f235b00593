/*
 * Stores one employee's profile and pay settings as a row of the Room table "employeeList",
 * observable for data binding and parcelable. Every String field starts as an empty string rather
 * than null. Setters for the bindable fields call notifyChange. The helper getters format values
 * using preferences read at call time. Parcel reads and writes follow one fixed field order.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

@Entity(tableName = "employeeList")
public class EmployeeRowModel extends BaseObservable implements Parcelable {
    @PrimaryKey@NonNull
    private String id="";
    private String profileImagePath="";
    /**
     * The stored column is named employeeUniqueId, not employeeId, so SQL written by hand must use
     * that name. This value is separate from the primary key id.
     */
    @ColumnInfo(name ="employeeUniqueId")
    private String employeeId="";

    private long joiningDate;
    private String fullName="";
    private String designation="";
    private String mobileNo="";
    private double basicPay;
    // 0 = per day, 1 = monthly
    private int payType=Constants.PAY_TYPE_PER_MONTH;
    private double noOfHolidays;
    private String address="";
    private String details="";

    public EmployeeRowModel(){}

    @NonNull
    public String getId() {
        return id;
    }
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getProfileImagePath() {
        return profileImagePath;
    }
    public void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = profileImagePath;
        notifyChange();
    }

    @Bindable
    public String getEmployeeId() {
        return employeeId;
    }
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        notifyChange();
    }

    @Bindable
    public long getJoiningDate() {
        return joiningDate;
    }
    public void setJoiningDate(long joiningDate) {
        this.joiningDate = joiningDate;
        notifyChange();
    }

    @Bindable
    public String getFullName() {
        return fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyChange();
    }

    @Bindable
    public String getDesignation() {
        return designation;
    }
    public void setDesignation(String designation) {
        this.designation = designation;
        notifyChange();
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyChange();
    }

    @Bindable
    public double getBasicPay() {
        return basicPay;
    }
    public void setBasicPay(double basicPay) {
        this.basicPay = basicPay;
        notifyChange();
    }

    @Bindable
    public int getPayType() {
        return payType;
    }
    public void setPayType(int payType) {
        this.payType = payType;
        notifyChange();
    }

    @Bindable
    public double getNoOfHolidays() {
        return noOfHolidays;
    }
    public void setNoOfHolidays(double noOfHolidays) {
        this.noOfHolidays = noOfHolidays;
        notifyChange();
    }

    @Bindable
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    @Bindable
    public String getDetails() {
        return details;
    }
    public void setDetails(String details) {
        this.details = details;
        notifyChange();
    }

    // Helping Functions or Getters
    public String getJoiningDateFormatted(){
        // The date format is read from preferences on every call, so a changed format shows the
        // next time this runs.
        return  AppConstants.getFormattedDate(getJoiningDate(),AppPref.getDateFormat(MyApp.getInstance()));
    }
    public String getNamAndIdLabel(){
        // Example: fullName "Lee" and employeeId "E12" give "Lee (E12)".
        return getFullName()+" ("+getEmployeeId()+")";
    }
    public String getBasicPayFormatted(){
        // No separator sits between the symbol and the amount, unlike
        // EmployeeDataModel.getTotalPaymentFormatted, which inserts "-".
        return AppPref.getCurrencySymbol(MyApp.getInstance())+AppConstants.getFormattedPrice(getBasicPay());
    }
    public String getPayTypeLabel(){
        // Any value other than PAY_TYPE_PER_DAY is labelled "Monthly". This and getPayTypeValue
        // return the same text.
        return ""+(getPayType()==Constants.PAY_TYPE_PER_DAY?"Per Day":"Monthly");
    }
    public String getPayTypeValue(){
        return getPayType()==Constants.PAY_TYPE_PER_DAY?"Per Day":"Monthly";
    }

    // Parcelling part
    protected EmployeeRowModel(Parcel in) {
        // The field order here must match writeToParcel exactly. Adding a field at a different
        // position in one of the two methods shifts every later value into the wrong field.
        id = in.readString();
        profileImagePath = in.readString();
        employeeId = in.readString();
        joiningDate = in.readLong();
        fullName = in.readString();
        designation = in.readString();
        mobileNo = in.readString();
        basicPay = in.readDouble();
        payType = in.readInt();
        noOfHolidays = in.readDouble();
        address = in.readString();
        details = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the layout that the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(profileImagePath);
        dest.writeString(employeeId);
        dest.writeLong(joiningDate);
        dest.writeString(fullName);
        dest.writeString(designation);
        dest.writeString(mobileNo);
        dest.writeDouble(basicPay);
        dest.writeInt(payType);
        dest.writeDouble(noOfHolidays);
        dest.writeString(address);
        dest.writeString(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this CREATOR, which builds each object from the protected
     * Parcel constructor.
     */
    public static final Creator<EmployeeRowModel> CREATOR = new Creator<EmployeeRowModel>() {
        @Override
        public EmployeeRowModel createFromParcel(Parcel in) {
            return new EmployeeRowModel(in);
        }

        @Override
        public EmployeeRowModel[] newArray(int size) {
            return new EmployeeRowModel[size];
        }
    };
}
