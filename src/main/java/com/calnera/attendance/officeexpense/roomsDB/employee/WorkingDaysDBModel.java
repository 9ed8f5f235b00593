/*
 * Room entity linking an employee id to one working day. Its composite key over both columns lets
 * each employee hold a given day only once.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

/**
 * One working day of one employee (table workingDaysList). day holds the day-of-week value as
 * text.
 */
@Entity(tableName = "workingDaysList", primaryKeys = {"employeeId", "day"})
public class WorkingDaysDBModel {
    // Both key fields default to empty strings, so the composite key is never null on a new
    // object.
    @NonNull
    private String employeeId = "";
    @NonNull
    private String day = "";

    public WorkingDaysDBModel() {
    }

    // @Ignore leaves Room on the no-argument constructor; this one builds a row for callers to
    // insert.
    @Ignore
    public WorkingDaysDBModel(@NonNull String employeeId, @NonNull String day) {
        this.employeeId = employeeId;
        this.day = day;
    }

    @NonNull
    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(@NonNull String employeeId) {
        this.employeeId = employeeId;
    }

    @NonNull
    public String getDay() {
        return day;
    }

    public void setDay(@NonNull String day) {
        this.day = day;
    }
}
