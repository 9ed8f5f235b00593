/*
 * Holds the same fields and payment rule as AttendanceDataModel: an embedded attendance row plus
 * basic pay, pay type and a count, with the day's payment worked out for binding. Room builds it
 * from a query result that includes the row's columns, employeeBasicPay and employeePayType.
 * Because the two classes share this logic line for line, a change to the rule or to the type
 * codes has to be made in both to keep their figures equal.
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

public class AttendanceReportDataModel extends BaseObservable implements Parcelable {

    /**
     * Its columns are read straight into the nested row; a null row is swapped for an empty one by
     * getRowModel.
     */
    @Embedded
    private AttendanceRowModel rowModel;

    /**
     * Filled by Room from a column named totalCount, as it has no ColumnInfo of its own.
     */
    private int totalCount = 0;

    @ColumnInfo(name = "employeeBasicPay")
    private double basicPay = 0;

    /**
     * Compared against Constants.PAY_TYPE_PER_DAY; every other value has the pay spread over the
     * month's days.
     */
    @ColumnInfo(name = "employeePayType")
    private int payType = 0;

    public AttendanceReportDataModel() {
    }

    @Bindable
    public AttendanceRowModel getRowModel() {
        // Created on demand, so a null row, whether unset or passed to setRowModel, is replaced by
        // one with default values.
        if (rowModel == null) {
            rowModel = new AttendanceRowModel();
        }
        return rowModel;
    }

    public void setRowModel(AttendanceRowModel rowModel) {
        this.rowModel = rowModel;
        // Only this setter notifies; changing pay, pay type or count alone does not refresh bound
        // views.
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
        // Exactly 1 gives Marked; any other count, including zero, gives Not Marked.
        return "Attendance " + (getTotalCount() == 1 ? "Marked" : "Not Marked");
    }

    @Bindable
    public double getTotalPayment() {
        double tempBasicPay;
        // Example: a monthly pay of 6200 in a 31-day month gives 200 a day; a per-day pay of 200
        // gives the same rate.
        if (getPayType() == Constants.PAY_TYPE_PER_DAY) {
            tempBasicPay = getBasicPay();
        } else {
            // Spread the basic pay over the days of the attendance month
            tempBasicPay = getBasicPay() / AppConstants.getDaysCountOfMonth(getRowModel().getAttendanceDate());
        }

        // The default of 0.0 is kept for not-available and week-off days, unknown codes, and
        // preference text that fails to parse.
        double multiplierForday = 0.0;
        switch (getRowModel().getAttendanceType()) {
            case Constants.ATTENDANCE_TYPE_PRESENT:
                try {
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
                // Holiday days use the paid-leave preference value.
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

        // With the 200 rate, a half-day multiplier of 0.5, debit 30 and bonus 0 give 200 * 0.5 -
        // 30 + 0 = 70.
        return (tempBasicPay * multiplierForday) - getRowModel().getDebit() + getRowModel().getBonus();

    }

    @Bindable
    public String getTotalPaymentFormatted() {
        return AppConstants.getFormattedPrice(getTotalPayment());
    }

    /**
     * Field order here must mirror writeToParcel: the row first, then totalCount, basicPay and
     * payType.
     */
    protected AttendanceReportDataModel(Parcel in) {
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
        // writeParcelable records the row's class before its fields, which readParcelable needs
        // along with the class loader passed in the constructor.
        dest.writeParcelable(rowModel, flags);
        dest.writeInt(totalCount);
        dest.writeDouble(basicPay);
        dest.writeInt(payType);
    }

    public static final Creator<AttendanceReportDataModel> CREATOR = new Creator<AttendanceReportDataModel>() {
        @Override
        public AttendanceReportDataModel createFromParcel(Parcel in) {
            return new AttendanceReportDataModel(in);
        }

        @Override
        public AttendanceReportDataModel[] newArray(int size) {
            return new AttendanceReportDataModel[size];
        }
    };
}
