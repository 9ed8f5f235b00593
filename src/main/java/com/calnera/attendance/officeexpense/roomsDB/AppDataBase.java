/*
 * Keeps one shared Room database for the whole process in a static field. getAppDatabase builds it
 * on first use and returns the same object afterwards. destroyInstance closes it and clears the
 * field. Both methods lock the class, so a build and a close never run at the same time. Callers
 * get each DAO from the abstract getters, which Room's generated subclass implements.
 */
package com.calnera.attendance.officeexpense.roomsDB;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDao;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryDao;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionDao;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoDao;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDao;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDao;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeDao;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticsDao;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryDao;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionDao;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeDao;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserDao;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

/**
 * The app's one Room database, file Constants.APP_DB_NAME. AppDataBase_Impl holds the schema and
 * builds the DAOs.
 */
@Database(entities = {DbVersionRowModel.class, UserRowModel.class, EmployeeRowModel.class, AttendanceRowModel.class,
        WorkingDaysDBModel.class, DemoRowModel.class, TransactionRowModel.class, CategoryRowModel.class,
        ModeRowModel.class, TypeRowModel.class}, version = Constants.APP_DB_VERSION)
public abstract class AppDataBase extends RoomDatabase {

    // Null before the first getAppDatabase call and again after destroyInstance. Otherwise it
    // holds the open database that every caller shares.
    private static AppDataBase INSTANCE;

    public abstract DbVersionDao dbVersionDao();

    public abstract UserDao userDao();

    public abstract EmployeeDao employeeDao();

    public abstract WorkingDaysDao workingDaysDao();

    public abstract AttendanceDao attendanceDao();

    public abstract SummaryDao summaryDao();

    public abstract DemoDao demoDao();

    public abstract TransactionDao transactionDao();

    public abstract CategoryDao categoryDao();

    public abstract ModeDao modeDao();

    public abstract TypeDao typeDao();

    public abstract StatisticsDao statisticsDao();

    /**
     * One instance for the whole app. Main-thread queries are allowed because the add/edit screens
     * and Settings save on the main thread.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        // The context only matters on the call that builds the database. Later calls ignore it.
        if (INSTANCE == null) {
            // Uses the application context, so the process-wide instance keeps no reference to an
            // Activity or other short-lived context.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Closes the database; the next getAppDatabase opens the file again, for example after a
     * restore has replaced it.
     */
    public static synchronized void destroyInstance() {
        // A second call, or a call before any build, does nothing.
        if (INSTANCE != null) {
            // References handed out earlier still point at this closed object, so callers must
            // fetch the database again instead of keeping one.
            INSTANCE.close();
            INSTANCE = null;
        }
    }
}
