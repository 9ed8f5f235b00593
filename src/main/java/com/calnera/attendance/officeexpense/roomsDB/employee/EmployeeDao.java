/*
 * Declares the employee table operations that Room implements: insert, delete and update of one
 * row keyed on the entity, a full wipe, two name-sorted reads, and a count by employeeUniqueId.
 */
package com.calnera.attendance.officeexpense.roomsDB.employee;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface EmployeeDao {

    @Insert
    long insert(EmployeeRowModel employeeRowModel);

    @Delete
    int delete(EmployeeRowModel employeeRowModel);

    @Update
    int update(EmployeeRowModel employeeRowModel);

    @Query("DELETE FROM employeeList")
    void deleteAll();

    @Query("SELECT * FROM employeeList ORDER BY fullName COLLATE NOCASE")
    List<EmployeeDataModel> getAll();

    /**
     * Adds today's attendance count to each employee, and employees without attendance today still
     * appear.
     */
    @Query("select *,ifnull(totalCount,0)totalCount from employeeList LEFT JOIN ( SELECT *,count(attendanceId) totalCount from attendanceList where strftime('%Y-%m-%d',attendanceDate/1000,'unixepoch','localtime')=date('now','localtime') group by employeeId ) as tbl_e  on tbl_e.employeeId =  employeeList.id ORDER BY employeeList.fullName COLLATE NOCASE ")
    List<EmployeeDataModel> getAllWithAttendanceCount();

    /**
     * A null argument compares as NULL, so the count is 0.
     */
    @Query("SELECT count(*) FROM employeeList WHERE  employeeUniqueId=:employeeUniqueId")
    int getCount(String employeeUniqueId);
}
