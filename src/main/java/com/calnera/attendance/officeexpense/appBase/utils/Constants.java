/*
 * Collects app-wide fixed values in one class of static fields: contact and policy links, the
 * database name and version, shared date formatters, report and backup folder names, and integer
 * or string codes for attendance types, pay types, drawer items, request codes, view types,
 * categories, payment modes and sort filters. No methods exist; other code reads these fields
 * directly. The date formatters are created once when the class loads and are shared by every
 * caller. Most codes are plain ints, so only the values chosen here keep each group's members
 * distinct.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    /**
     * Contact address, subject line and store link for the feedback, rating and share actions.
     */
    public static final String APP_EMAIL_ID = "support@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Attendance Manager - Office Expense Manager";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.calnera.attendance.officeexpense";
    /**
     * Database file name and schema version number, held as plain values.
     */
    public static final String APP_DB_NAME = "attendance.db";
    public static final int APP_DB_VERSION = 1;
    /**
     * Each formatter is built once at class load through SimpleDateFormat(String), which takes the
     * default locale at that moment. Month and day names therefore follow the device language as
     * it was when this class first loaded.
     */
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year, then month, then day, all zero-padded, so comparing two formatted strings as text
     * gives the same order as comparing the dates.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * "LLL" is the stand-alone abbreviated month and "EEE" the abbreviated weekday, both in the
     * captured locale.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_HEADER = new SimpleDateFormat("MMMM yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_MONTH_YEAR = new SimpleDateFormat("MMMM, yyyy");
    /**
     * Same text as the AppPref.getDateFormat default pattern.
     */
    public static final String showDatePatternDDMMMMYYYY = "dd/MM/yyyy";
    public static final String PATH_IMAGE = "/Images";
    public static final String PATH_IMAGE_USER = "/ImagesUser";
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time to mark daily Attendance for employees";
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy-policy";
    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo backup and restore employee data & office income expense records into local phone, allow access to storage permission.\n\nWe store your data on your device only, we don’t store them on our server.";
    /**
     * Folder names for generated reports and database backups; they are bare names with no
     * separators.
     */
    public static final String REPORT_FOLDER_PARENT = "EMS Reports";
    public static final String SALARY_SLIP_DIRECTORY = "AtnReport";
    public static final String SUMMARY_REPORT_DIRECTORY = "SummaryReport";
    public static final String TRANSACTION_REPORT_DIRECTORY = "ExpReport";
    public static final String DB_BACKUP_DIRECTORY = "ATTNBACKUP";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    /**
     * Attendance type codes run from 0 to 7 with no gaps; any stored attendance that uses them
     * depends on these exact numbers.
     */
    public static final int ATTENDANCE_TYPE_PRESENT = 0;
    public static final int ATTENDANCE_TYPE_ABSENT = 1;
    public static final int ATTENDANCE_TYPE_HALF_DAY = 2;
    public static final int ATTENDANCE_TYPE_DOUBLE = 3;
    public static final int ATTENDANCE_TYPE_OVERTIME = 4;
    public static final int ATTENDANCE_TYPE_HOLIDAY = 5;
    public static final int ATTENDANCE_TYPE_WEEK_OFF = 6;
    public static final int ATTENDANCE_TYPE_NOT_AVAILABLE = 7;
    /**
     * Two pay basis codes, per day (0) and per month (1).
     */
    public static final int PAY_TYPE_PER_DAY = 0;
    public static final int PAY_TYPE_PER_MONTH = 1;
    /**
     * Report kinds 1 to 3.
     */
    public static int REPORT_TYPE_SALARY_SLIP = 1;
    public static int REPORT_TYPE_SUMMARY_REPORT = 2;
    public static int REPORT_TYPE_TRANSACTION = 3;
    /**
     * Drawer menu item ids 1 to 14, each distinct.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_DEMO_LIST = 9;
    public static final int DRAWER_ITEM_ADD_EMPLOYEEE = 10;
    public static final int DRAWER_ITEM_EMPLOYEEE_LIST = 11;
    public static final int DRAWER_ITEM_MARK_ATTENDANCE = 12;
    public static final int DRAWER_ITEM_SALARY_SLIPS = 13;
    public static final int DRAWER_ITEM_SUMMARY_REPORT = 14;
    /**
     * Activity and permission request codes. Every value in this block is below 65536, which fits
     * the 16-bit limit androidx fragments place on request codes.
     */
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_FILTER = 1004;
    public static final int REQUEST_CODE_SETTING = 1004;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_CODE_MARK_ATTENDANCE = 1006;
    public static final int REQUEST_CODE_SALARY_SLIP = 1007;
    /**
     * Tells a list click handler whether the whole row or a button inside it was pressed.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PERM_FILE = 1053;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_PICK_CONTACT = 1101;
    public static final int REQUEST_PICK_IMAGE = 1102;

    /**
     * Alarm request id and the two extra key names for the alarm id and name.
     */
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    /**
     * Three distinct item view type codes.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;
    /**
     * Category names as plain strings; case matters, so the upper-case "TRANSPORTATION" and the
     * mixed-case "Transport" are different values.
     */
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";
    public static final String CAT_TYPE_BUSINESS = "Business";
    public static final String CAT_TYPE_PETS = "Pets";
    public static final String CAT_TYPE_FOOD = "Food";
    public static final String CAT_TYPE_HOTEL = "Hotel";
    public static final String CAT_TYPE_PERSONAL = "Personal";
    public static final String CAT_TYPE_CLOTHING = "Clothing";
    public static final String CAT_TYPE_FUEL = "Fuel";
    public static final String CAT_TYPE_LOAN = "Loan";
    public static final String CAT_TYPE_EDUCATION = "Education";
    public static final String CAT_TYPE_MEDICAL = "Medical";
    public static final String CAT_TYPE_OTHER = "Other";
    public static final String CAT_TYPE_DRINKS = "Drinks";
    public static final String CAT_TYPE_HOSPITAL = "Hospital";
    public static final String CAT_TYPE_FUN = "Fun";
    public static final String CAT_TYPE_SALARY = "Salary";
    public static final String CAT_TYPE_TIPS = "Tips";
    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String CAT_TYPE_RESTAURANT = "Restaurant";
    public static final String CAT_TYPE_SHOPPING = "Shopping";
    public static final String CAT_TYPE_MOVIE = "Movie";
    public static final String CAT_TYPE_MERCHANDISE = "Merchandise";
    public static final String CAT_TYPE_TRANSPORT = "Transport";
    /**
     * Labels for the three ways statistics can be grouped.
     */
    public static final String STATISTICS_BY_TYPE = "Type";
    public static final String STATISTICS_BY_MODE = "Mode";
    public static final String STATISTICS_BY_CATEGORY = "Category";
    /**
     * Payment mode names; several contain spaces, which are part of the value.
     */
    public static final String MODE_TYPE_CASH = "Cash";
    public static final String MODE_TYPE_CHEQUE = "Cheque";
    public static final String MODE_TYPE_CREDIT_CARD = "Credit Card";
    public static final String MODE_TYPE_DEBIT_CARD = "Debit Card";
    public static final String MODE_TYPE_NET_BANKING = "Net Banking";
    /**
     * 0 stands for all categories, 1 for income and 2 for expense; the two strings below are the
     * display names for income and expense.
     */
    public static int CAT_TYPE_All = 0;
    public static int CAT_TYPE_INCOME = 1;
    public static int CAT_TYPE_EXPENSE = 2;
    public static String CAT_TYPE_INCOME_NAME = "Income";
    public static String CAT_TYPE_EXPENSE_NAME = "Expense";
    /**
     * Date filter codes 1 to 7, where 7 selects a custom range between two dates.
     */
    public static int SORT_TYPE_ALL = 1;
    public static int SORT_TYPE_TODAY = 2;
    public static int SORT_TYPE_YESTERDAY = 3;
    public static int SORT_TYPE_LAST_WEEK = 4;
    public static int SORT_TYPE_THIS_MONTH = 5;
    public static int SORT_TYPE_LAST_MONTH = 6;
    public static int SORT_TYPE_BETWEEN_DATES = 7;
    /**
     * Same pattern as DATE_FORMAT_TIME and the AppPref.getTimeFormat default.
     */
    public static String showTimePattern = "hh:mm a";
    /**
     * Report screen codes 50 and 60, outside the 1 to 14 drawer range.
     */
    public static final int VIEW_ATTENDANCE_REPORT = 50;
    public static final int VIEW_SUMMARY_REPORT = 60;
}
