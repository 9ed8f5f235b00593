/*
 * Integer ids for the data-binding variables and bindable properties that generated binding
 * classes set and that observable models report changes for. The 74 constants take the values 0
 * through 73, each exactly once, and are listed by name rather than by value, so a new entry needs
 * a value not already taken. The adapters in this program set their rows through the ids dataModel
 * and rowModel, by way of the generated setDataModel and setRowModel methods.
 */
package com.calnera.attendance.officeexpense;

public class BR {
  /**
   * Id 0 is the catch-all: a change reported with it tells the data-binding library that every
   * property of the observable may have changed, so all bound expressions are read again.
   */
  public static final int _all = 0;

  public static final int add = 22;

  public static final int address = 53;

  public static final int arrayList = 20;

  public static final int attendanceDataModel = 67;

  public static final int attendanceDate = 72;

  public static final int attendanceType = 13;

  public static final int back = 44;

  public static final int backMenu = 2;

  public static final int balance = 16;

  public static final int basicPay = 31;

  public static final int bonus = 4;

  public static final int categoryArrayList = 17;

  public static final int categoryId = 73;

  public static final int categoryList = 50;

  public static final int categoryRowModel = 65;

  public static final int companyName = 5;

  /**
   * Variable behind setDataModel, which AttendanceAdapter and EmployeeAdapter call on each bound
   * row.
   */
  public static final int dataModel = 43;

  public static final int dateFilter = 27;

  public static final int dateTimeInMillis = 24;

  public static final int debit = 52;

  public static final int delete = 46;

  public static final int designation = 34;

  public static final int details = 19;

  public static final int emailId = 9;

  public static final int employeeId = 58;

  public static final int employeeNameLabel = 6;

  public static final int employeeRowModel = 61;

  public static final int expense = 26;

  public static final int filterModel = 55;

  public static final int filterType = 35;

  public static final int fromDate = 28;

  public static final int fromDateInMillis = 8;

  public static final int fullName = 57;

  public static final int home = 64;

  public static final int income = 37;

  public static final int joiningDate = 7;

  public static final int mainFilter = 70;

  public static final int mobileNo = 60;

  public static final int modeArrayList = 25;

  public static final int modeId = 48;

  public static final int modeList = 59;

  public static final int modeRowModel = 38;

  public static final int model = 18;

  public static final int multiSelectionEnable = 42;

  public static final int name = 32;

  public static final int noOfHolidays = 54;

  public static final int note = 39;

  public static final int otherEt = 66;

  public static final int otherEtHint = 49;

  public static final int otherEtText = 47;

  public static final int otherMenu = 12;

  public static final int payType = 14;

  public static final int profileImagePath = 30;

  public static final int progressMenu = 63;

  /**
   * Variable behind setRowModel, which CustomSpinnerAdapter, DashboardAdapter and
   * DaysOfWeekAdapter call for each row they bind.
   */
  public static final int rowModel = 68;

  public static final int searchMenu = 3;

  public static final int selectAll = 29;

  public static final int selected = 21;

  public static final int selectionEnable = 62;

  public static final int share = 51;

  public static final int showSummary = 1;

  public static final int sortType = 69;

  public static final int spinnerMenu = 71;

  public static final int statisticsByType = 10;

  public static final int title = 45;

  public static final int toDate = 56;

  public static final int toDateInMillis = 41;

  public static final int toolbarModel = 23;

  public static final int totalPayment = 15;

  public static final int totalPaymentFormatted = 36;

  public static final int type = 11;

  public static final int viewType = 33;

  public static final int workingDaysList = 40;
}
