/*
 * Defines one record of the attendanceList table: an employee's attendance on a date, a type code,
 * and the debit taken off and bonus added to that day's payment. Room stores each field as a
 * column, with id as the primary key under the name attendanceId. Setters other than setId call
 * notifyChange so bound views redraw, and the label and formatted getters turn the code, date and
 * amounts into display text. The Parcelable methods copy all six fields in one fixed order.
 */
package com.calnera.attendance.officeexpense.roomsDB.attendance;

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

@Entity(tableName = "attendanceList")
public class AttendanceRowModel extends BaseObservable implements Parcelable {
    /**
     * Must be non-null as the primary key; it defaults to an empty string, so each row needs its
     * own id set before it is stored.
     */
    @PrimaryKey
    @ColumnInfo(name = "attendanceId")
    @NonNull
    private String id = "";

    private String employeeId = "";

    /**
     * Kept as a long and handed unchanged to the date formatter and, in the data models, to the
     * month-length lookup; it is 0 until set.
     */
    private long attendanceDate;

    /**
     * The type codes are Constants.ATTENDANCE_TYPE_*, 0 to 7, each labelled here. The same codes
     * drive the multiplier switch in the data models, so any new code has to be added in every one
     * of these places.
     */
    private int attendanceType = Constants.ATTENDANCE_TYPE_PRESENT;

    /**
     * Subtracted from, and bonus added to, the computed day payment in the data models.
     */
    private double debit;

    private double bonus;

    public AttendanceRowModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        // Unlike the other setters this does not call notifyChange.
        this.id = id;
    }

    @Bindable
    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        // notifyChange invalidates every bindable getter of this row, not only employeeId.
        notifyChange();
    }

    @Bindable
    public long getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(long attendanceDate) {
        this.attendanceDate = attendanceDate;
        notifyChange();
    }

    @Bindable
    public int getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
        notifyChange();
    }

    @Bindable
    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
        notifyChange();
    }

    @Bindable
    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
        notifyChange();
    }

    /**
     * Codes without a case get an empty label.
     */
    public String getAttendanceTypeLabel() {
        switch (getAttendanceType()) {
            case Constants.ATTENDANCE_TYPE_PRESENT:
                return "Present";
            case Constants.ATTENDANCE_TYPE_ABSENT:
                return "Absent";
            case Constants.ATTENDANCE_TYPE_NOT_AVAILABLE:
                return "Not Available";
            case Constants.ATTENDANCE_TYPE_HOLIDAY:
                return "Holiday";
            case Constants.ATTENDANCE_TYPE_HALF_DAY:
                return "Half Day";
            case Constants.ATTENDANCE_TYPE_DOUBLE:
                return "Double";
            case Constants.ATTENDANCE_TYPE_OVERTIME:
                return "Overtime";
            case Constants.ATTENDANCE_TYPE_WEEK_OFF:
                return "Week Off";
            default:
                return "";
        }
    }

    public String getAttendanceDateFormatted() {
        // Reads the date pattern from preferences on each call, so a changed setting applies the
        // next time the text is built.
        return AppConstants.getFormattedDate(getAttendanceDate(), AppPref.getDateFormat(MyApp.getInstance()));
    }


    public String getDebitFormatted() {
        // Uses the same price formatter as the data models' payment text.
        return AppConstants.getFormattedPrice(getDebit());
    }

    public String getBonusFormatted() {
        return AppConstants.getFormattedPrice(getBonus());
    }

    protected AttendanceRowModel(Parcel in) {
        // Fields are read back in exactly the order writeToParcel writes them: id, employeeId,
        // date, type, debit, bonus; any new field must be added at the same spot in both.
        id = in.readString();
        employeeId = in.readString();
        attendanceDate = in.readLong();
        attendanceType = in.readInt();
        debit = in.readDouble();
        bonus = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(employeeId);
        dest.writeLong(attendanceDate);
        dest.writeInt(attendanceType);
        dest.writeDouble(debit);
        dest.writeDouble(bonus);
    }

    public static final Creator<AttendanceRowModel> CREATOR = new Creator<AttendanceRowModel>() {
        @Override
        public AttendanceRowModel createFromParcel(Parcel in) {
            return new AttendanceRowModel(in);
        }

        @Override
        public AttendanceRowModel[] newArray(int size) {
            return new AttendanceRowModel[size];
        }
    };
}
