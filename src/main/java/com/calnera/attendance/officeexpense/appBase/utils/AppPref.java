/*
 * Stores user settings and app flags as key-value pairs in one private SharedPreferences file
 * through paired static setters and getters. Every method reaches the file through the application
 * context, so any Activity, Service or receiver that passes a Context reads and writes the same
 * data. Each setter writes one key and commits it synchronously before returning. Each getter
 * reads one key and returns a fixed default when the key is absent, so a getter may safely be
 * called before its setter ever ran. Flags are booleans, the notification time is a long, and
 * everything else, including the attendance multipliers, is kept as text.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    /**
     * Name of the single preferences file that every method opens; changing it starts from an
     * empty file, so every getter falls back to its default.
     */
    static final String MyPref = "userPref";
    /**
     * Each key below names one entry in that file. Renaming a key string leaves the value saved
     * under the old name unreachable, and the matching getter then returns its default instead.
     */
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String SET_NOTIFICATION = "SET_NOTIFICATION";
    static final String IS_DB_VERSION_INSERTED = "IS_DB_VERSION_INSERTED";
    static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    static final String CURRENCY_NAME = "CURRENCY_NAME";
    static final String DATE_FORMAT = "DATE_FORMAT";
    static final String TIME_FORMAT = "TIME_FORMAT";
    static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";
    static final String CURRENT_USER_ID = "CURRENT_USER_ID";

    /**
     * Keys for the per-type attendance values, stored as strings. With nothing saved the getters
     * return present "1", absent "0", half day "0.5", double "2", overtime "1.5" and paid leave
     * "1".
     */
    static final String ATTENDANCE_VALUE_PRESENT = "ATTENDANCE_VALUE_PRESENT";
    static final String ATTENDANCE_VALUE_ABSENT = "ATTENDANCE_VALUE_ABSENT";
    static final String ATTENDANCE_VALUE_HALF_DAY = "ATTENDANCE_VALUE_HALF_DAY";
    static final String ATTENDANCE_VALUE_DOUBLE = "ATTENDANCE_VALUE_DOUBLE";
    static final String ATTENDANCE_VALUE_OVERTIME = "ATTENDANCE_VALUE_OVERTIME";
    static final String ATTENDANCE_VALUE_PAYED_LEAVE = "ATTENDANCE_VALUE_PAYED_LEAVE";

    /**
     * Returns false on a fresh install and stays false until setRateUs(context, true) has been
     * committed.
     */
    public static boolean IsRateUs(Context mContext) {
        // getApplicationContext() yields the same file no matter which component's Context is
        // passed in; a null Context throws NullPointerException here.
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isRateUs = sharedPreferences.getBoolean(IS_RATEUS, false);
        return isRateUs;
    }

    public static void setRateUs(Context mContext, boolean isUserRateus) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_RATEUS, isUserRateus);
        // commit() writes to disk on the calling thread and blocks until done. Its boolean success
        // result is not read, so the method returns the same way whether or not the write
        // succeeded.
        editor.commit();
    }

    public static void setEnableDebugLog(Context mContext, boolean isVal) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, isVal);
        editor.commit();
    }

    /**
     * Defaults to true, so debug logging is on from a fresh install until
     * setEnableDebugLog(context, false) is stored; the toast flag below defaults the other way, to
     * false.
     */
    public static boolean isEnableDebugLog(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isEnable = sharedPreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
        return isEnable;
    }

    public static void setEnableDebugToast(Context mContext, boolean isVal) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, isVal);
        editor.commit();
    }

    public static boolean isEnableDebugToast(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isEnable = sharedPreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
        return isEnable;
    }

    /**
     * Stores the flag that isNeverShowRatting reads back; the two must use the same key constant.
     */
    public static void setNeverShowRatting(Context mContext, boolean isNeverShow) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    public static void setIsDbVersionInserted(Context mContext, boolean isInserted) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_DB_VERSION_INSERTED, isInserted);
        editor.commit();
    }

    /**
     * False until setIsDbVersionInserted(context, true) is committed; clearing app data resets it
     * to false.
     */
    public static boolean IsDbVersionInserted(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isInserted = sharedPreferences.getBoolean(IS_DB_VERSION_INSERTED, false);
        return isInserted;
    }

    public static void setSystemLock(Context mContext, boolean isLock) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_SYSTEM_LOCK, isLock);
        editor.commit();
    }

    /**
     * Returns false when no lock setting has been saved.
     */
    public static boolean isSystemLock(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isLock = sharedPreferences.getBoolean(IS_SYSTEM_LOCK, false);
        return isLock;
    }

    /**
     * Android treats putString with a null value as remove, so passing null deletes the stored id
     * and getCurrentUserId then returns null again.
     */
    public static void setCurrentUserId(Context mContext, String id) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CURRENT_USER_ID, id);
        editor.commit();
    }

    /**
     * Returns null until an id is saved or after null was passed to the setter, so callers must
     * handle a missing user.
     */
    public static String getCurrentUserId(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String id = sharedPreferences.getString(CURRENT_USER_ID, null);
        return id;
    }

    /**
     * Stores the text exactly as given; nothing here checks that it is a number, so a later parse
     * of an arbitrary string can fail at the caller.
     */
    public static void setAttendanceValuePresent(Context mContext, String attendanceValuePresent) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_PRESENT, attendanceValuePresent);
        editor.commit();
    }

    public static String getAttendanceValuePresent(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_PRESENT, "1");
        return value;
    }

    public static void setAttendanceValueAbsent(Context mContext, String attendanceValueAbsent) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_ABSENT, attendanceValueAbsent);
        editor.commit();
    }

    public static String getAttendanceValueAbsent(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_ABSENT, "0");
        return value;
    }

    public static void setAttendanceValueHalfDay(Context mContext, String attendanceValueHalfDay) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_HALF_DAY, attendanceValueHalfDay);
        editor.commit();
    }

    /**
     * Default "0.5" is half of the present default "1"; with the defaults, half day, double and
     * overtime compare to present as 0.5, 2 and 1.5.
     */
    public static String getAttendanceValueHalfDay(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_HALF_DAY, "0.5");
        return value;
    }

    public static void setAttendanceValueDouble(Context mContext, String attendanceValueDouble) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_DOUBLE, attendanceValueDouble);
        editor.commit();
    }

    public static String getAttendanceValueDouble(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_DOUBLE, "2");
        return value;
    }

    public static void setAttendanceValueOvertime(Context mContext, String attendanceValueOvertime) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_OVERTIME, attendanceValueOvertime);
        editor.commit();
    }

    public static String getAttendanceValueOvertime(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_OVERTIME, "1.5");
        return value;
    }

    public static void setAttendanceValuePayedLeave(Context mContext, String attendanceValuePayedLeave) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ATTENDANCE_VALUE_PAYED_LEAVE, attendanceValuePayedLeave);
        editor.commit();
    }

    public static String getAttendanceValuePayedLeave(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(ATTENDANCE_VALUE_PAYED_LEAVE, "1");
        return value;
    }

    /**
     * Saves the time as a long under SET_NOTIFICATION; getNotificanTime reads the same key back.
     */
    public static void setNotificationTime(Context mContext, long time) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(SET_NOTIFICATION, time);
        editor.commit();
    }

    public static long getNotificanTime(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // When nothing has been saved, the fixed long literal is returned as-is.
        long time = sharedPreferences.getLong(SET_NOTIFICATION, 1563251400000l);
        return time;
    }

    public static boolean isNeverShowRatting(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isNeverShow = sharedPreferences.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
        return isNeverShow;
    }

    public static void setFirstLaunch(Context mContext, boolean isFirst) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirst);
        editor.commit();
    }

    /**
     * Defaults to true; reading does not clear it, so it stays true on every launch until
     * setFirstLaunch(context, false) is committed.
     */
    public static boolean isFirstLaunch(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
        return isFirst;
    }

    /**
     * False until setIsTermsAccept(context, true) has been stored.
     */
    public static boolean IsTermsAccept(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isTermsAccept = sharedPreferences.getBoolean(IS_TERMS_ACCEPT, false);
        return isTermsAccept;
    }

    public static void setIsTermsAccept(Context mContext, boolean isTermsAccept) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    public static void setDefaultInserted(Context mContext, boolean isSet) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_DEFAULT_INSERTED, isSet);
        editor.commit();
    }

    /**
     * False until setDefaultInserted(context, true) is committed; clearing app data returns it to
     * false.
     */
    public static boolean isDefaultInserted(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        boolean isInsert = sharedPreferences.getBoolean(IS_DEFAULT_INSERTED, false);
        return isInsert;
    }

    /**
     * Symbol and name are separate keys: setting one does not change the other, so a caller
     * changing currency must set both to keep them matching.
     */
    public static void setCurrencySymbol(Context mContext, String currencySymbol) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CURRENCY_SYMBOL, currencySymbol);
        editor.commit();
    }

    public static String getCurrencySymbol(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Default symbol "$", paired with the default name "USD" below.
        String symbol = sharedPreferences.getString(CURRENCY_SYMBOL, "$");
        return symbol;
    }

    public static void setCurrencyName(Context mContext, String currencyName) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CURRENCY_NAME, currencyName);
        editor.commit();
    }

    public static String getCurrencyName(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String name = sharedPreferences.getString(CURRENCY_NAME, "USD");
        return name;
    }

    public static void setDateFormat(Context mContext, String pattern) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DATE_FORMAT, pattern);
        editor.commit();
    }

    /**
     * Default "dd/MM/yyyy" matches Constants.showDatePatternDDMMMMYYYY. The pattern is stored as
     * plain text, so an invalid pattern is only rejected later, when a formatter is built from it.
     */
    public static String getDateFormat(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String pattern = sharedPreferences.getString(DATE_FORMAT, "dd/MM/yyyy");
        return pattern;
    }

    public static void setTimeFormat(Context mContext, String pattern) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TIME_FORMAT, pattern);
        editor.commit();
    }

    public static String getTimeFormat(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Default "hh:mm a" is 12-hour with an AM/PM marker, so 14:05 formats as "02:05 PM" in an
        // English locale.
        String pattern = sharedPreferences.getString(TIME_FORMAT, "hh:mm a");
        return pattern;
    }
}
