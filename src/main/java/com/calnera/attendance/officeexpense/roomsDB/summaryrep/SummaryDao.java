/*
 * Declares Room access for the summary report. Two methods run caller-built SQL and return a list
 * or a single SummaryReportDataModel, and one lists employees as selection entries.
 */
package com.calnera.attendance.officeexpense.roomsDB.summaryrep;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

import java.util.List;

@Dao
public interface SummaryDao {

    @RawQuery
    List<SummaryReportDataModel> getAll(SupportSQLiteQuery query);

    @RawQuery
    SummaryReportDataModel getDetails(SupportSQLiteQuery query);

    /**
     * Aliases fullName to label and employeeUniqueId to value so rows map onto SelectionRowModel,
     * sorted by name ignoring letter case.
     */
    @Query("SELECT id,fullName label ,employeeUniqueId value FROM employeeList ORDER BY fullName COLLATE NOCASE")
    List<SelectionRowModel> getAllEmployees();

}
