/*
 * Pairs one stored attendance row with an employee's basic pay, pay type and a count, and works
 * out that day's payment for data binding. Room fills the embedded row and the employee columns
 * from a query result. getTotalPayment turns the pay into a daily rate, scales it by a multiplier
 * read from app preferences for the row's attendance type, then subtracts the row's debit and adds
 * its bonus. As a Parcelable, it writes and reads its four fields in one fixed order.
 */
package com.calnera.attendance.officeexpense.roomsDB.attendance;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

public class AttendanceDataModel extends BaseObservable implements Parcelable {

    /**
     * Room flattens the row's columns into the same query result; getRowModel replaces a null row
     * with an empty one.
     */
    @Embedded
    private AttendanceRowModel rowModel;

    /**
     * With no ColumnInfo, Room fills this from a result column named totalCount.
     */
    private int totalCount = 0;

    /**
     * Any query returning this model must supply a column named employeeBasicPay.
     */
    @ColumnInfo(name = "employeeBasicPay")
    private double basicPay = 0;

    @ColumnInfo(name = "employeePayType")
    private int payType = 0;

    public AttendanceDataModel() {
    }

    @Bindable
    public AttendanceRowModel getRowModel() {
        if (rowModel == null) {
            rowModel = new AttendanceRowModel();
        }
        return rowModel;
    }

    public void setRowModel(AttendanceRowModel rowModel) {
        this.rowModel = rowModel;
        // notifyChange marks every bindable property as changed; the plain setters below do not
        // notify.
        notifyChange();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getBasicPay() {
        return basicPay;
    }

    public void setBasicPay(double basicPay) {
        this.basicPay = basicPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTotalCountLabel() {
        // Only a count of exactly 1 reads as Marked; 0 or 2 and above give Not Marked.
        return "Attendance " + (getTotalCount() == 1 ? "Marked" : "Not Marked");
    }

    @Bindable
    public double getTotalPayment() {
        double tempBasicPay;
        // Example: a pay of 3000 that is not per day, in a 30-day month, gives a rate of 100.
        if (getPayType() == Constants.PAY_TYPE_PER_DAY) {
            tempBasicPay = getBasicPay();
        } else {
            // Spread the basic pay over the days of the attendance month
            tempBasicPay = getBasicPay() / AppConstants.getDaysCountOfMonth(getRowModel().getAttendanceDate());
        }

        // Stays 0.0 for not-available and week-off days, for codes with no case, and when a
        // preference value is not a number.
        double multiplierForday = 0.0;
        switch (getRowModel().getAttendanceType()) {
            case Constants.ATTENDANCE_TYPE_PRESENT:
                try {
                    // Multipliers are stored as text, trimmed and parsed on each call; a parse
                    // failure is only logged.
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValuePresent(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_ABSENT:
                try {
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValueAbsent(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_HOLIDAY:
                try {
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValuePayedLeave(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_HALF_DAY:
                try {
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValueHalfDay(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_DOUBLE:
                try {
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValueDouble(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_OVERTIME:
                try {
                    multiplierForday = Double.valueOf(AppPref.getAttendanceValueOvertime(MyApp.getInstance()).trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_NOT_AVAILABLE:
                break;
            case Constants.ATTENDANCE_TYPE_WEEK_OFF:
                break;
        }

        // Continuing the example, multiplier 1, debit 10 and bonus 5 give 100 * 1 - 10 + 5 = 95.
        return (tempBasicPay * multiplierForday) - getRowModel().getDebit() + getRowModel().getBonus();

    }

    @Bindable
    public String getTotalPaymentFormatted() {
        return AppConstants.getFormattedPrice(getTotalPayment());
    }

    protected AttendanceDataModel(Parcel in) {
        // Reads in the order writeToParcel writes; changing one side alone shifts every later
        // value.
        rowModel = in.readParcelable(AttendanceRowModel.class.getClassLoader());
        totalCount = in.readInt();
        basicPay = in.readDouble();
        payType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rowModel, flags);
        dest.writeInt(totalCount);
        dest.writeDouble(basicPay);
        dest.writeInt(payType);
    }

    public static final Creator<AttendanceDataModel> CREATOR = new Creator<AttendanceDataModel>() {
        @Override
        public AttendanceDataModel createFromParcel(Parcel in) {
            return new AttendanceDataModel(in);
        }

        @Override
        public AttendanceDataModel[] newArray(int size) {
            return new AttendanceDataModel[size];
        }
    };
}
