/*
 * Room DAO for transactionList: keyed insert, update and delete, the full list ordered by date,
 * and a per-type sum of amounts computed in SQL.
 */
package com.calnera.attendance.officeexpense.roomsDB.transation;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface TransactionDao {

    /**
     * Returns the new rowid, not the string id, so the row's own id must be set beforehand.
     */
    @Insert
    long insert(TransactionRowModel transactionRowModel);

    /**
     * Returns the number of rows matched by id, 0 when none exists.
     */
    @Update
    int update(TransactionRowModel transactionRowModel);

    @Delete
    int delete(TransactionRowModel transactionRowModel);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM transactionList ORDER BY dateTimeInMillis DESC")
    List<TransactionRowModel> getAll();

    /**
     * Sum of the amounts of one type (Constants.CAT_TYPE_INCOME or CAT_TYPE_EXPENSE); 0 when there
     * are none.
     */
    @Query("SELECT ifnull(sum(amount),0) FROM transactionList WHERE type=:type")
    double getTypeTotal(int type);
}
