package com.calnera.attendance.officeexpense.roomsDB.dbVerson;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * One row per database version the app has run (table dbVersionList). SQLite assigns the id.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {
    /**
     * 0 on a new object counts as unset for Room's autoGenerate key, so SQLite picks the next id;
     * getAll sets it back from the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int versionNumber;
    private String versionDesc;

    public DbVersionRowModel() {
    }

    @Ignore
    public DbVersionRowModel(int versionNumber, String versionDesc) {
        this.versionNumber = versionNumber;
        this.versionDesc = versionDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
