/*
 * Holds one employee's attendance counts and two money adjustments, and lets the object travel
 * between Android components as a Parcel. The counts are split into present, absent, half day,
 * holiday, weekly off and not available. SummaryReportDataModel subtracts debit from the computed
 * pay and adds bonus to it. writeToParcel and the Parcel constructor must handle the eight fields
 * in the same order and with the same types, because Parcel data carries no field names.
 */
package com.calnera.attendance.officeexpense.roomsDB.summaryrep;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendanceSummaryModel implements Parcelable {

    /**
     * The four day counts are longs, while weekly-off and not-available are ints. The parcel code
     * writes each at its own width, so changing a type means changing both parcel methods.
     */
    private long  totalPresents, totalAbsents, totalHalfs, totalHolidays;
    private int totalWeeklyOff, totalNotAvailable;
    private double debit,bonus;

    /**
     * Leaves every count and amount at zero; SummaryReportDataModel.getSummaryModel falls back to
     * this when no summary was set.
     */
    public AttendanceSummaryModel() {

    }

    public AttendanceSummaryModel(long totalPresents, long totalAbsents, long totalHalfs, long totalHolidays, int totalWeeklyOff, int totalNotAvailable, double debit, double bonus) {
        this.totalPresents = totalPresents;
        this.totalAbsents = totalAbsents;
        this.totalHalfs = totalHalfs;
        this.totalHolidays = totalHolidays;
        this.totalWeeklyOff = totalWeeklyOff;
        this.totalNotAvailable = totalNotAvailable;
        this.debit = debit;
        this.bonus = bonus;
    }

    public long getTotalPresents() {
        return totalPresents;
    }

    public void setTotalPresents(long totalPresents) {
        this.totalPresents = totalPresents;
    }

    public long getTotalAbsents() {
        return totalAbsents;
    }

    public void setTotalAbsents(long totalAbsents) {
        this.totalAbsents = totalAbsents;
    }

    public long getTotalHalfs() {
        return totalHalfs;
    }

    public void setTotalHalfs(long totalHalfs) {
        this.totalHalfs = totalHalfs;
    }

    public long getTotalHolidays() {
        return totalHolidays;
    }

    public void setTotalHolidays(long totalHolidays) {
        this.totalHolidays = totalHolidays;
    }

    public int getTotalWeeklyOff() {
        return totalWeeklyOff;
    }

    public void setTotalWeeklyOff(int totalWeeklyOff) {
        this.totalWeeklyOff = totalWeeklyOff;
    }

    public int getTotalNotAvailable() {
        return totalNotAvailable;
    }

    public void setTotalNotAvailable(int totalNotAvailable) {
        this.totalNotAvailable = totalNotAvailable;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; for example, swapping the
     * totalAbsents and totalHalfs reads would silently exchange those two counts.
     */
    protected AttendanceSummaryModel(Parcel in) {
        this.totalPresents = in.readLong();
        this.totalAbsents = in.readLong();
        this.totalHalfs = in.readLong();
        this.totalHolidays = in.readLong();
        this.totalWeeklyOff = in.readInt();
        this.totalNotAvailable = in.readInt();
        this.debit = in.readDouble();
        this.bonus = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalPresents);
        dest.writeLong(this.totalAbsents);
        dest.writeLong(this.totalHalfs);
        dest.writeLong(this.totalHolidays);
        dest.writeInt(this.totalWeeklyOff);
        dest.writeInt(this.totalNotAvailable);
        dest.writeDouble(this.debit);
        dest.writeDouble(this.bonus);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays of this type when unparceling.
     */
    public static final Parcelable.Creator<AttendanceSummaryModel> CREATOR = new Parcelable.Creator<AttendanceSummaryModel>() {
        @Override
        public AttendanceSummaryModel createFromParcel(Parcel source) {
            return new AttendanceSummaryModel(source);
        }

        @Override
        public AttendanceSummaryModel[] newArray(int size) {
            return new AttendanceSummaryModel[size];
        }
    };
}
