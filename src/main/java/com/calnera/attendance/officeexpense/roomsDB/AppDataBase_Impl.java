/*
 * Implements the app's Room database by building the SQLite open helper, whose callback creates,
 * drops and checks ten tables. It also registers those same ten tables with an invalidation
 * tracker, empties them on request, and hands out one lazily built DAO per data area. The table
 * list is repeated in createAllTables, dropAllTables, validateMigration, createInvalidationTracker
 * and the deletes in clearAllTables, so adding or renaming a table means changing every one of
 * them together. The open callback's onOpen stores the live database and starts change tracking
 * before any registered callback runs. Each DAO accessor passes this instance to its
 * implementation, so all DAOs work through the same database object.
 */
package com.calnera.attendance.officeexpense.roomsDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDao;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryDao;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionDao;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoDao;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDao;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDao;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeDao;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticsDao;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticsDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryDao;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionDao;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeDao;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeDao_Impl;
import com.calnera.attendance.officeexpense.roomsDB.user.UserDao;
import com.calnera.attendance.officeexpense.roomsDB.user.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are suppressed for the whole class. The DAO fields below are volatile because
 * the accessors read them outside any lock.
 */
@SuppressWarnings("unchecked")
public class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, null until its accessor first runs and then set once under the instance lock; the
   * same holds for this field and the eleven below it. volatile makes a fully built instance
   * visible to threads that read the field without taking the lock.
   */
  private volatile DbVersionDao _dbVersionDao;

  private volatile UserDao _userDao;

  private volatile EmployeeDao _employeeDao;

  private volatile WorkingDaysDao _workingDaysDao;

  private volatile AttendanceDao _attendanceDao;

  private volatile SummaryDao _summaryDao;

  private volatile DemoDao _demoDao;

  private volatile TransactionDao _transactionDao;

  private volatile CategoryDao _categoryDao;

  private volatile ModeDao _modeDao;

  private volatile TypeDao _typeDao;

  private volatile StatisticsDao _statisticsDao;

  /**
   * Builds the open helper by wrapping a RoomOpenHelper callback, which carries the schema
   * delegate and two hash strings, in a configuration with the app context and database name. That
   * configuration is then handed to the helper factory that the configuration itself supplies.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. When an existing file is opened, RoomOpenHelper
    // compares the hash stored in room_master_table with the first string passed after the
    // delegate and accepts the second as an alternate; a file holding neither fails with an
    // IllegalStateException.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file. Every CREATE uses IF NOT EXISTS, so a table already present is
      // left untouched. The column types and NOT NULL flags here must match the TableInfo entries
      // in validateMigration; for example, dbVersionList.versionDesc is plain TEXT here and marked
      // nullable (false) there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dbVersionList is the only table here declared with AUTOINCREMENT, so SQLite never reuses
        // the id of a deleted row in it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userList` (`id` TEXT NOT NULL, `profileImagePath` TEXT, `companyName` TEXT, `designation` TEXT, `fullName` TEXT, `mobileNo` TEXT, `emailId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employeeList` (`id` TEXT NOT NULL, `profileImagePath` TEXT, `employeeUniqueId` TEXT, `joiningDate` INTEGER NOT NULL, `fullName` TEXT, `designation` TEXT, `mobileNo` TEXT, `basicPay` REAL NOT NULL, `payType` INTEGER NOT NULL, `noOfHolidays` REAL NOT NULL, `address` TEXT, `details` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendanceList` (`attendanceId` TEXT NOT NULL, `employeeId` TEXT, `attendanceDate` INTEGER NOT NULL, `attendanceType` INTEGER NOT NULL, `debit` REAL NOT NULL, `bonus` REAL NOT NULL, PRIMARY KEY(`attendanceId`))");
        // Composite key, so each employeeId and day pair can appear only once; inserting the same
        // pair again is a key conflict rather than a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workingDaysList` (`employeeId` TEXT NOT NULL, `day` TEXT NOT NULL, PRIMARY KEY(`employeeId`, `day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `demoList` (`id` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactionList` (`id` TEXT NOT NULL, `amount` REAL NOT NULL, `categoryId` TEXT, `dateTimeInMillis` INTEGER NOT NULL, `note` TEXT, `modeId` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryList` (`id` TEXT NOT NULL, `name` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modeList` (`id` TEXT NOT NULL, `name` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `typeList` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table sits outside the app tables: dropAllTables and clearAllTables never
        // touch it, and it has no entry in validateMigration or the tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps this at a single row even if
        // creation runs again. The stored string must equal the first hash given to RoomOpenHelper
        // below, or later opens of this file are rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"43b84c2d5f41b3a3a8dab43d18175ce6\")");
      }

      // Removes the ten app tables but keeps room_master_table, so createAllTables can rebuild
      // them afterwards. None of the tables declares a foreign key, so the drop order does not
      // matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `userList`");
        _db.execSQL("DROP TABLE IF EXISTS `employeeList`");
        _db.execSQL("DROP TABLE IF EXISTS `attendanceList`");
        _db.execSQL("DROP TABLE IF EXISTS `workingDaysList`");
        _db.execSQL("DROP TABLE IF EXISTS `demoList`");
        _db.execSQL("DROP TABLE IF EXISTS `transactionList`");
        _db.execSQL("DROP TABLE IF EXISTS `categoryList`");
        _db.execSQL("DROP TABLE IF EXISTS `modeList`");
        _db.execSQL("DROP TABLE IF EXISTS `typeList`");
      }

      // Runs after the tables are created on a new file and forwards to each callback registered
      // on the database, in list order. A null list simply means no callbacks were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, whether it was just created, upgraded or already current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so that the tracker setup and the callbacks below reach the
        // open database through the base class.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the expected TableInfo from its columns and empty foreign-key and
      // index sets, reads the live table with TableInfo.read, and throws an IllegalStateException
      // showing both if they differ. Tables are checked in createAllTables order, so the first
      // mismatch stops the run and later tables go unchecked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count (3), one entry per column of dbVersionList in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, declared type, not-null flag and position in the primary
        // key, where 0 means the column is not part of the key; here id is key column 1 and NOT
        // NULL.
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0));
        // The expected table declares no foreign keys or indices, and both sets take part in the
        // TableInfo comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        // equals compares the table name, every column and these sets, so a changed type,
        // nullability or key position in any column trips the check.
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          // The message names the entity class and prints the expected and found shapes, which
          // shows which column drifted.
          throw new IllegalStateException("Migration didn't properly handle dbVersionList(com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        // Seven TEXT columns, of which only the key id is NOT NULL, matching userList in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(7);
        _columnsUserList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUserList.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0));
        _columnsUserList.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsUserList.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsUserList.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsUserList.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsUserList.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserList = new TableInfo("userList", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        final TableInfo _existingUserList = TableInfo.read(_db, "userList");
        if (! _infoUserList.equals(_existingUserList)) {
          throw new IllegalStateException("Migration didn't properly handle userList(com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
        // Twelve columns. The NOT NULL ones are id plus the numeric joiningDate, basicPay, payType
        // and noOfHolidays, mirroring employeeList in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEmployeeList = new HashMap<String, TableInfo.Column>(12);
        _columnsEmployeeList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsEmployeeList.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0));
        _columnsEmployeeList.put("employeeUniqueId", new TableInfo.Column("employeeUniqueId", "TEXT", false, 0));
        _columnsEmployeeList.put("joiningDate", new TableInfo.Column("joiningDate", "INTEGER", true, 0));
        _columnsEmployeeList.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsEmployeeList.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsEmployeeList.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsEmployeeList.put("basicPay", new TableInfo.Column("basicPay", "REAL", true, 0));
        _columnsEmployeeList.put("payType", new TableInfo.Column("payType", "INTEGER", true, 0));
        _columnsEmployeeList.put("noOfHolidays", new TableInfo.Column("noOfHolidays", "REAL", true, 0));
        _columnsEmployeeList.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsEmployeeList.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeList = new TableInfo("employeeList", _columnsEmployeeList, _foreignKeysEmployeeList, _indicesEmployeeList);
        final TableInfo _existingEmployeeList = TableInfo.read(_db, "employeeList");
        if (! _infoEmployeeList.equals(_existingEmployeeList)) {
          throw new IllegalStateException("Migration didn't properly handle employeeList(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel).\n"
                  + " Expected:\n" + _infoEmployeeList + "\n"
                  + " Found:\n" + _existingEmployeeList);
        }
        // attendanceId is the key. employeeId is nullable TEXT with no foreign key to
        // employeeList, so the schema does not tie an attendance row to an existing employee.
        final HashMap<String, TableInfo.Column> _columnsAttendanceList = new HashMap<String, TableInfo.Column>(6);
        _columnsAttendanceList.put("attendanceId", new TableInfo.Column("attendanceId", "TEXT", true, 1));
        _columnsAttendanceList.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0));
        _columnsAttendanceList.put("attendanceDate", new TableInfo.Column("attendanceDate", "INTEGER", true, 0));
        _columnsAttendanceList.put("attendanceType", new TableInfo.Column("attendanceType", "INTEGER", true, 0));
        _columnsAttendanceList.put("debit", new TableInfo.Column("debit", "REAL", true, 0));
        _columnsAttendanceList.put("bonus", new TableInfo.Column("bonus", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceList = new TableInfo("attendanceList", _columnsAttendanceList, _foreignKeysAttendanceList, _indicesAttendanceList);
        final TableInfo _existingAttendanceList = TableInfo.read(_db, "attendanceList");
        if (! _infoAttendanceList.equals(_existingAttendanceList)) {
          throw new IllegalStateException("Migration didn't properly handle attendanceList(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel).\n"
                  + " Expected:\n" + _infoAttendanceList + "\n"
                  + " Found:\n" + _existingAttendanceList);
        }
        // Both columns are NOT NULL because both belong to the key.
        final HashMap<String, TableInfo.Column> _columnsWorkingDaysList = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkingDaysList.put("employeeId", new TableInfo.Column("employeeId", "TEXT", true, 1));
        // Key positions 1 and 2 give the order of the composite key, following PRIMARY
        // KEY(employeeId, day) in createAllTables.
        _columnsWorkingDaysList.put("day", new TableInfo.Column("day", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkingDaysList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkingDaysList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingDaysList = new TableInfo("workingDaysList", _columnsWorkingDaysList, _foreignKeysWorkingDaysList, _indicesWorkingDaysList);
        final TableInfo _existingWorkingDaysList = TableInfo.read(_db, "workingDaysList");
        if (! _infoWorkingDaysList.equals(_existingWorkingDaysList)) {
          throw new IllegalStateException("Migration didn't properly handle workingDaysList(com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel).\n"
                  + " Expected:\n" + _infoWorkingDaysList + "\n"
                  + " Found:\n" + _existingWorkingDaysList);
        }
        // Two TEXT columns, where only the key id is NOT NULL and note may be null.
        final HashMap<String, TableInfo.Column> _columnsDemoList = new HashMap<String, TableInfo.Column>(2);
        _columnsDemoList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDemoList.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDemoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDemoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDemoList = new TableInfo("demoList", _columnsDemoList, _foreignKeysDemoList, _indicesDemoList);
        final TableInfo _existingDemoList = TableInfo.read(_db, "demoList");
        if (! _infoDemoList.equals(_existingDemoList)) {
          throw new IllegalStateException("Migration didn't properly handle demoList(com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel).\n"
                  + " Expected:\n" + _infoDemoList + "\n"
                  + " Found:\n" + _existingDemoList);
        }
        // amount, dateTimeInMillis and type are NOT NULL. categoryId and modeId are nullable TEXT
        // with no declared foreign key to categoryList or modeList.
        final HashMap<String, TableInfo.Column> _columnsTransactionList = new HashMap<String, TableInfo.Column>(7);
        _columnsTransactionList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTransactionList.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTransactionList.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsTransactionList.put("dateTimeInMillis", new TableInfo.Column("dateTimeInMillis", "INTEGER", true, 0));
        _columnsTransactionList.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTransactionList.put("modeId", new TableInfo.Column("modeId", "TEXT", false, 0));
        _columnsTransactionList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionList = new TableInfo("transactionList", _columnsTransactionList, _foreignKeysTransactionList, _indicesTransactionList);
        final TableInfo _existingTransactionList = TableInfo.read(_db, "transactionList");
        if (! _infoTransactionList.equals(_existingTransactionList)) {
          throw new IllegalStateException("Migration didn't properly handle transactionList(com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel).\n"
                  + " Expected:\n" + _infoTransactionList + "\n"
                  + " Found:\n" + _existingTransactionList);
        }
        // categoryList and modeList share the same shape: a TEXT key, a nullable name and a NOT
        // NULL integer isDefault.
        final HashMap<String, TableInfo.Column> _columnsCategoryList = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategoryList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategoryList.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryList = new TableInfo("categoryList", _columnsCategoryList, _foreignKeysCategoryList, _indicesCategoryList);
        final TableInfo _existingCategoryList = TableInfo.read(_db, "categoryList");
        if (! _infoCategoryList.equals(_existingCategoryList)) {
          throw new IllegalStateException("Migration didn't properly handle categoryList(com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel).\n"
                  + " Expected:\n" + _infoCategoryList + "\n"
                  + " Found:\n" + _existingCategoryList);
        }
        final HashMap<String, TableInfo.Column> _columnsModeList = new HashMap<String, TableInfo.Column>(3);
        _columnsModeList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsModeList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsModeList.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModeList = new TableInfo("modeList", _columnsModeList, _foreignKeysModeList, _indicesModeList);
        final TableInfo _existingModeList = TableInfo.read(_db, "modeList");
        if (! _infoModeList.equals(_existingModeList)) {
          throw new IllegalStateException("Migration didn't properly handle modeList(com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel).\n"
                  + " Expected:\n" + _infoModeList + "\n"
                  + " Found:\n" + _existingModeList);
        }
        // An INTEGER key like dbVersionList's, though its CREATE statement has no AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsTypeList = new HashMap<String, TableInfo.Column>(2);
        _columnsTypeList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTypeList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeList = new TableInfo("typeList", _columnsTypeList, _foreignKeysTypeList, _indicesTypeList);
        final TableInfo _existingTypeList = TableInfo.read(_db, "typeList");
        if (! _infoTypeList.equals(_existingTypeList)) {
          throw new IllegalStateException("Migration didn't properly handle typeList(com.calnera.attendance.officeexpense.roomsDB.types.TypeRowModel).\n"
                  + " Expected:\n" + _infoTypeList + "\n"
                  + " Found:\n" + _existingTypeList);
        }
      }
    }, "43b84c2d5f41b3a3a8dab43d18175ce6", "6a2b095134ad9b6d7cc329f3dfa65342");
    // Binds the callback to the context and file name taken from the configuration passed in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; this method only returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers. These are the same ten names as in
   * createAllTables, and a table missing here would not report its changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "dbVersionList","userList","employeeList","attendanceList","workingDaysList","demoList","transactionList","categoryList","modeList","typeList");
  }

  /**
   * Deletes every row from the ten app tables while keeping their definitions and
   * room_master_table, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built, since the deletes and VACUUM can take a while.
    super.assertNotMainThread();
    // Obtaining the writable database may open the file, which runs the open callback above on
    // first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole set.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `userList`");
      _db.execSQL("DELETE FROM `employeeList`");
      _db.execSQL("DELETE FROM `attendanceList`");
      _db.execSQL("DELETE FROM `workingDaysList`");
      _db.execSQL("DELETE FROM `demoList`");
      _db.execSQL("DELETE FROM `transactionList`");
      _db.execSQL("DELETE FROM `categoryList`");
      _db.execSQL("DELETE FROM `modeList`");
      _db.execSQL("DELETE FROM `typeList`");
      // Marked for commit only after the last delete has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction always ends, committing only if it was marked
      // successful.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM rebuilds it.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this call is nested in a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy initialisation: the unlocked read returns an existing DAO cheaply, and the
   * second null check inside the lock stops two threads that both saw null from building two
   * instances. Every accessor below follows the same pattern on its own field, and they all share
   * this instance's lock.
   */
  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          // The DAO receives this database and keeps no other setup, so it is safe to build only
          // on first request.
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  @Override
  public WorkingDaysDao workingDaysDao() {
    if (_workingDaysDao != null) {
      return _workingDaysDao;
    } else {
      synchronized(this) {
        if(_workingDaysDao == null) {
          _workingDaysDao = new WorkingDaysDao_Impl(this);
        }
        return _workingDaysDao;
      }
    }
  }

  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  @Override
  public SummaryDao summaryDao() {
    if (_summaryDao != null) {
      return _summaryDao;
    } else {
      synchronized(this) {
        if(_summaryDao == null) {
          _summaryDao = new SummaryDao_Impl(this);
        }
        return _summaryDao;
      }
    }
  }

  @Override
  public DemoDao demoDao() {
    if (_demoDao != null) {
      return _demoDao;
    } else {
      synchronized(this) {
        if(_demoDao == null) {
          _demoDao = new DemoDao_Impl(this);
        }
        return _demoDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ModeDao modeDao() {
    if (_modeDao != null) {
      return _modeDao;
    } else {
      synchronized(this) {
        if(_modeDao == null) {
          _modeDao = new ModeDao_Impl(this);
        }
        return _modeDao;
      }
    }
  }

  @Override
  public TypeDao typeDao() {
    if (_typeDao != null) {
      return _typeDao;
    } else {
      synchronized(this) {
        if(_typeDao == null) {
          _typeDao = new TypeDao_Impl(this);
        }
        return _typeDao;
      }
    }
  }

  /**
   * This last accessor works like the other eleven: it builds its DAO once per database instance
   * and afterwards returns the cached one.
   */
  @Override
  public StatisticsDao statisticsDao() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }
}
