/*
 * Declares the Room queries for the workingDaysList table, where each row pairs an employeeId with
 * a day stored as text. Days can be read per employee as strings or integers. Rows can be
 * inserted, deleted or updated one at a time, or deleted in bulk per employee or for the whole
 * table.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface WorkingDaysDao {
    @Query("SELECT day FROM workingDaysList WHERE  employeeId=:employeeId")
    List<String> getAll(String employeeId);
    /**
     * SQLite's CAST turns the stored text into an integer, so "3" becomes 3 and non-numeric text
     * becomes 0.
     */
    @Query("SELECT CAST(day as integer) day FROM workingDaysList WHERE  employeeId=:employeeId")
    List<Integer> getDayListEmpWise(String employeeId);
    @Insert
    long insert(WorkingDaysDBModel workingDaysDBModel);
    @Delete
    int delete(WorkingDaysDBModel workingDaysDBModel);
    @Update
    int update(WorkingDaysDBModel workingDaysDBModel);
    @Query("DELETE FROM workingDaysList WHERE  employeeId=:employeeId")
    void deleteAll(String employeeId);
    @Query("DELETE FROM workingDaysList ")
    void deleteAll();
}
