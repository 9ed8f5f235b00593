package com.calnera.attendance.officeexpense.roomsDB.attendance;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * attendanceDate holds epoch milliseconds. The queries that take a date match the whole local
 * calendar day of that instant, as the summary report does.
 */
@Dao
public interface AttendanceDao {

    @Insert
    long insert(AttendanceRowModel attendanceRowModel);

    @Update
    int update(AttendanceRowModel attendanceRowModel);

    /**
     * Removes every attendance row of one employee.
     */
    @Query("DELETE FROM attendanceList WHERE employeeId=:employeeId")
    int delete(String employeeId);

    @Query("DELETE FROM attendanceList WHERE employeeId=:employeeId AND date(attendanceDate/1000,'unixepoch','localtime')=date(:attendanceDate/1000,'unixepoch','localtime')")
    int delete(String employeeId, long attendanceDate);

    @Query("UPDATE attendanceList SET attendanceType=:attendanceType, debit=:debit, bonus=:bonus WHERE employeeId=:employeeId AND date(attendanceDate/1000,'unixepoch','localtime')=date(:attendanceDate/1000,'unixepoch','localtime')")
    int updateDetails(String employeeId, long attendanceDate, int attendanceType, double debit, double bonus);

    @Query("SELECT count(*) FROM attendanceList WHERE employeeId=:employeeId AND date(attendanceDate/1000,'unixepoch','localtime')=date(:attendanceDate/1000,'unixepoch','localtime')")
    int getCount(String employeeId, long attendanceDate);

    /**
     * Always one result: the day's row, if any, with totalCount holding the number of rows that
     * day. With no row the attendance fields stay at their defaults and totalCount is 0.
     */
    @Query("SELECT attendanceList.*, count(attendanceId) totalCount, employeeList.basicPay employeeBasicPay, employeeList.payType employeePayType FROM attendanceList LEFT JOIN employeeList ON attendanceList.employeeId = employeeList.id WHERE attendanceList.employeeId=:employeeId AND date(attendanceDate/1000,'unixepoch','localtime')=date(:attendanceDate/1000,'unixepoch','localtime')")
    AttendanceDataModel getDetail(String employeeId, long attendanceDate);

    /**
     * The employee's rows from the day of fromDate to the day of toDate, both included, oldest
     * first, each with the employee's basic pay and pay type.
     */
    @Query("SELECT attendanceList.*, employeeList.basicPay employeeBasicPay, employeeList.payType employeePayType FROM attendanceList LEFT JOIN employeeList ON attendanceList.employeeId = employeeList.id WHERE attendanceList.employeeId=:employeeId AND date(attendanceDate/1000,'unixepoch','localtime') BETWEEN date(:fromDate/1000,'unixepoch','localtime') AND date(:toDate/1000,'unixepoch','localtime') ORDER BY attendanceDate")
    List<AttendanceDataModel> getAllBetween(String employeeId, long fromDate, long toDate);
}
