/*
 * Declares Room access to userList: insert returns the new row id, update and delete match a row
 * by id and return the rows changed, and getDetails reads one row by id.
 */
package com.calnera.attendance.officeexpense.roomsDB.user;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

@Dao
public interface UserDao {

    @Insert
    long insert(UserRowModel userRowModel);

    @Update
    int update(UserRowModel userRowModel);

    @Delete
    int delete(UserRowModel userRowModel);

    /**
     * Null when no user has this id.
     */
    @Query("SELECT * FROM userList WHERE id=:id")
    UserRowModel getDetails(String id);
}
