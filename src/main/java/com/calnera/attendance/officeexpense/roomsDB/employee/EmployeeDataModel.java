/*
 * Combines one employee row and one attendance record into a single data-binding model that can be
 * parcelled, with Room filling both parts as embedded columns when a query returns this type. The
 * getters for the two parts create empty objects when the parts are null, so callers and bindings
 * can chain calls on them without null checks. getTotalPayment derives one day's pay from the
 * employee's basic pay and pay type, a per-type factor read from preferences, and the record's
 * debit and bonus. The working-days list and the two selection flags exist for the UI only: Room
 * does not store them and they are not parcelled.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;

import java.util.ArrayList;

public class EmployeeDataModel extends BaseObservable implements Parcelable {
    @Embedded
    private EmployeeRowModel rowModel;
    @Embedded
    private AttendanceDataModel attendanceDataModel;
    @Ignore
    private ArrayList<SelectionRowModel> workingDaysList;
    @Ignore
    private boolean isSelected;
    @Ignore
    private boolean isSelectionEnable;

    public EmployeeDataModel(){}

    @Bindable
    public EmployeeRowModel getRowModel() {
        // Lazy creation means this getter never returns null, and equals and hashCode depend on
        // that when they read the id.
        if(rowModel==null){
            rowModel=new EmployeeRowModel();
        }
        return rowModel;
    }
    public void setRowModel(EmployeeRowModel rowModel) {
        this.rowModel = rowModel;
        // notifyChange tells binding that every property may have changed, not only this one.
        notifyChange();
    }

    @Bindable
    public AttendanceDataModel getAttendanceDataModel() {
        if(attendanceDataModel==null){
            attendanceDataModel=new AttendanceDataModel();
        }
        return attendanceDataModel;
    }
    public void setAttendanceDataModel(AttendanceDataModel attendanceDataModel) {
        this.attendanceDataModel = attendanceDataModel;
        notifyChange();
    }

    @Bindable
    public ArrayList<SelectionRowModel> getWorkingDaysList() {
        return workingDaysList;
    }

    public void setWorkingDaysList(ArrayList<SelectionRowModel> workingDaysList) {
        this.workingDaysList = workingDaysList;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        notifyChange();
    }

    @Bindable
    public boolean isSelectionEnable() {
        return isSelectionEnable;
    }

    public void setSelectionEnable(boolean selectionEnable) {
        isSelectionEnable = selectionEnable;
        notifyChange();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only the employee id, and TextUtils.equals treats two null ids as equal.
        // The attendance part is ignored, so records for the same employee on different dates are
        // equal, and list lookups such as contains or remove match on id alone.
        return obj instanceof EmployeeDataModel && TextUtils.equals(this.getRowModel().getId(), ((EmployeeDataModel) obj).getRowModel().getId());
    }

    @Override
    public int hashCode() {
        // Uses the same id that equals compares, so equal objects share a hash; a null id hashes
        // to 0.
        return getRowModel().getId() == null ? 0 : getRowModel().getId().hashCode();
    }

    @Bindable
    public double getTotalPayment(){
        double totalEarn = 0.00;

        // calculate per Day Base Salary
        double perDaySalary=0;
        // Any pay type other than PAY_TYPE_PER_DAY takes the else branch and is treated as
        // monthly. Example: basic pay 3000, and AppConstants.getDaysCountOfMonth returns 30 for
        // the attendance date, so the per-day rate is 100.
        if(getRowModel().getPayType()==Constants.PAY_TYPE_PER_DAY){
            perDaySalary=getRowModel().getBasicPay();
        }
        else {
            perDaySalary=getRowModel().getBasicPay()/AppConstants.getDaysCountOfMonth(getAttendanceDataModel().getRowModel().getAttendanceDate());
        }

        // on basis of attendance: 0 present, 2 half day, 1 absent, 5 holiday (payable leave), 3 double, 4 overtime
        double attendanceValue=0;
        // The factors are read from preferences as text. An unparsable value, or a type not listed
        // here, leaves the factor at 0, so only the bonus and debit count.
        switch (getAttendanceDataModel().getRowModel().getAttendanceType()){
            case Constants.ATTENDANCE_TYPE_PRESENT:
                try {
                    // trim removes surrounding spaces before parsing, and Double.valueOf throws
                    // NumberFormatException on text it cannot parse.
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValuePresent(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_HALF_DAY:
                try {
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValueHalfDay(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_ABSENT:
                try {
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValueAbsent(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_HOLIDAY:

                try {
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValuePayedLeave(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_DOUBLE:
                try {
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValueDouble(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            case Constants.ATTENDANCE_TYPE_OVERTIME:
                try {
                    attendanceValue=Double.valueOf(AppPref.getAttendanceValueOvertime(MyApp.getInstance()).trim());
                }
                catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
        }
        // Earned for the day
        totalEarn=perDaySalary * attendanceValue;
        // Minus Debit
        totalEarn=totalEarn-getAttendanceDataModel().getRowModel().getDebit();
        // Plus Bonus
        totalEarn=totalEarn+getAttendanceDataModel().getRowModel().getBonus();
        // The result is not clamped. Example: rate 100, factor "1", debit 20 and bonus 50 give
        // 130. An absent factor of 0 with debit 20 and no bonus gives -20.
        return totalEarn;
    }

    @Bindable
    public String getTotalPaymentFormatted(){
        // Recomputes the total on each call and always puts "-" between the currency symbol and
        // the amount.
        return AppPref.getCurrencySymbol(MyApp.getInstance())+"-"+ AppConstants.getFormattedPrice(getTotalPayment());
    }

    // Parcelling part
    protected EmployeeDataModel(Parcel in) {
        // Reads must follow the order used in writeToParcel, row first and then attendance. Each
        // type's own class loader is passed so that its CREATOR can be found.
        rowModel = in.readParcelable(EmployeeRowModel.class.getClassLoader());
        attendanceDataModel = in.readParcelable(AttendanceDataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null part is written as a null marker and read back as null, and the lazy getters then
        // replace it with an empty object.
        dest.writeParcelable(rowModel, flags);
        dest.writeParcelable(attendanceDataModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this CREATOR, which delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<EmployeeDataModel> CREATOR = new Creator<EmployeeDataModel>() {
        @Override
        public EmployeeDataModel createFromParcel(Parcel in) {
            return new EmployeeDataModel(in);
        }

        @Override
        public EmployeeDataModel[] newArray(int size) {
            return new EmployeeDataModel[size];
        }
    };
}
