/*
 * Room DAO that records the database versions the app has run and lists them in ascending id
 * order.
 */
package com.calnera.attendance.officeexpense.roomsDB.dbVerson;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface DbVersionDao {

    @Insert
    long insert(DbVersionRowModel dbVersionRowModel);

    @Query("SELECT * FROM dbVersionList ORDER BY id")
    List<DbVersionRowModel> getAll();
}
