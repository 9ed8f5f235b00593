/*
 * Maps layout ids and view tags to binding objects for Android data binding. A static
 * SparseIntArray turns each R.layout value into a local index from 1 to 65. The single-view
 * getDataBinder switches on that index and checks that the root view's tag is exactly
 * "layout/<name>_0". It then constructs the matching *BindingImpl for that view. getLayoutId runs
 * the reverse path, from a tag string back to the R.layout value, through a HashMap in a nested
 * class, and convertBrIdToString turns small integer ids into property-name strings through a
 * SparseArray in a second nested class. All tables are static and filled once by static
 * initializers, so every instance shares them and keeps no state of its own.
 */
package com.calnera.attendance.officeexpense;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceAddEditMultipleBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceParamEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceReportBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityBackUpRestoreMainBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityBackupTransferGuidBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityCategoryListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityDemoAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityDemoListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeeAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListMultiSelectionBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesSelectionBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityExpensesMainBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityExpensesSettingBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityMainBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityMainDashboardBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityMainPagerBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityPaymentModeListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityReportsListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityRestoreListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivitySettingBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivitySplashBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityStatisticsBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivitySummaryReportListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityTransactionAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityTransactionFilterAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityTransationListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ActivityUserAddEditBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogBackupBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogExportBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogNewCategoryBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogPdfReportBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogRecyclerListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogRestoreBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AlertDialogTwoButtonBindingImpl;
import com.calnera.attendance.officeexpense.databinding.AppBarMainBindingImpl;
import com.calnera.attendance.officeexpense.databinding.FragmentAllTransactionBindingImpl;
import com.calnera.attendance.officeexpense.databinding.FragmentCalendarBindingImpl;
import com.calnera.attendance.officeexpense.databinding.FragmentDemoListBindingImpl;
import com.calnera.attendance.officeexpense.databinding.FragmentMainBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowAttendanceBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCategoryBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCategoryFilterBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCategoryManageBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItem1BindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowCustomTabBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowDashboardItemBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowDayOfWeekItemBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowDemoBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowDrawerItemBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowEmployeeBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowModeBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowModeFilterBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowModeManageBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowSelectionItemBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowStatisticCategoryBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowSummaryBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowTransactionBindingImpl;
import com.calnera.attendance.officeexpense.databinding.RowTransactionHeaderBindingImpl;
import com.calnera.attendance.officeexpense.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides five methods: two getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies. Every supported layout has to appear in four
 * matching places: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving out the put or the
 * case makes getDataBinder return null for that layout, and leaving out the tag entry makes
 * getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 65 with no gaps. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "unknown layout".
   * They must also stay distinct, since they serve as switch labels and a duplicate label does not
   * compile. Being private, they are used only inside this class, as switch labels and as values
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCEADDEDIT = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCEADDEDITMULTIPLE = 2;

  private static final int LAYOUT_ACTIVITYATTENDANCELIST = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEPARAMEDIT = 4;

  private static final int LAYOUT_ACTIVITYATTENDANCEREPORT = 5;

  private static final int LAYOUT_ACTIVITYBACKUPRESTOREMAIN = 6;

  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 7;

  /**
   * The numbering follows the layout names in near-alphabetical order, but nothing in the class
   * iterates over the range or compares indexes, so the order carries no meaning beyond
   * readability.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 8;

  private static final int LAYOUT_ACTIVITYDEMOADDEDIT = 9;

  private static final int LAYOUT_ACTIVITYDEMOLIST = 10;

  private static final int LAYOUT_ACTIVITYEMPLOYEEADDEDIT = 11;

  private static final int LAYOUT_ACTIVITYEMPLOYEESLIST = 12;

  private static final int LAYOUT_ACTIVITYEMPLOYEESLISTMULTISELECTION = 13;

  private static final int LAYOUT_ACTIVITYEMPLOYEESSELECTION = 14;

  private static final int LAYOUT_ACTIVITYEXPENSESMAIN = 15;

  private static final int LAYOUT_ACTIVITYEXPENSESSETTING = 16;

  /**
   * activity_main takes index 17, and activity_main_dashboard and activity_main_pager follow as 18
   * and 19; each has its own tag, so a shared name prefix never lets one layout's view pass
   * another's check.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 18;

  private static final int LAYOUT_ACTIVITYMAINPAGER = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTMODELIST = 20;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 21;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 25;

  private static final int LAYOUT_ACTIVITYSUMMARYREPORTLIST = 26;

  private static final int LAYOUT_ACTIVITYTRANSACTIONADDEDIT = 27;

  private static final int LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT = 28;

  private static final int LAYOUT_ACTIVITYTRANSATIONLIST = 29;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 30;

  /**
   * Indexes 31 to 37 cover the seven alert_dialog_* layouts; they take part in the same lookup and
   * tag check as the activity layouts.
   */
  private static final int LAYOUT_ALERTDIALOGBACKUP = 31;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 32;

  private static final int LAYOUT_ALERTDIALOGNEWCATEGORY = 33;

  private static final int LAYOUT_ALERTDIALOGPDFREPORT = 34;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 35;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 36;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 37;

  /**
   * app_bar_main is the single layout with index 38, between the dialogs and the fragments.
   */
  private static final int LAYOUT_APPBARMAIN = 38;

  /**
   * Indexes 39 to 42 cover the four fragment_* layouts.
   */
  private static final int LAYOUT_FRAGMENTALLTRANSACTION = 39;

  private static final int LAYOUT_FRAGMENTCALENDAR = 40;

  private static final int LAYOUT_FRAGMENTDEMOLIST = 41;

  private static final int LAYOUT_FRAGMENTMAIN = 42;

  /**
   * Indexes 43 to 64 cover the row_* layouts, the largest group, twenty-two entries.
   */
  private static final int LAYOUT_ROWATTENDANCE = 43;

  private static final int LAYOUT_ROWCATEGORY = 44;

  private static final int LAYOUT_ROWCATEGORYFILTER = 45;

  private static final int LAYOUT_ROWCATEGORYMANAGE = 46;

  /**
   * row_custom_spinner_item takes 47 and row_custom_spinner_item1 takes 48, while the import list
   * names the *1 class first; only the pairing in the static block and in the switch matters, not
   * the import order.
   */
  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 47;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM1 = 48;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 49;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 50;

  private static final int LAYOUT_ROWCUSTOMTAB = 51;

  private static final int LAYOUT_ROWDASHBOARDITEM = 52;

  private static final int LAYOUT_ROWDAYOFWEEKITEM = 53;

  private static final int LAYOUT_ROWDEMO = 54;

  private static final int LAYOUT_ROWDRAWERITEM = 55;

  private static final int LAYOUT_ROWEMPLOYEE = 56;

  private static final int LAYOUT_ROWMODE = 57;

  private static final int LAYOUT_ROWMODEFILTER = 58;

  private static final int LAYOUT_ROWMODEMANAGE = 59;

  private static final int LAYOUT_ROWSELECTIONITEM = 60;

  private static final int LAYOUT_ROWSTATISTICCATEGORY = 61;

  private static final int LAYOUT_ROWSUMMARY = 62;

  private static final int LAYOUT_ROWTRANSACTION = 63;

  private static final int LAYOUT_ROWTRANSACTIONHEADER = 64;

  /**
   * The highest index, 65, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBARBINDING = 65;

  /**
   * Keyed by R.layout value, valued by the local index above. Sized for the 65 entries, so filling
   * it in the static block needs no growth. Lookups are binary searches over the sorted keys, so
   * the order of the puts below does not affect results.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once, when this class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each R.layout value may appear only once: a second put with the same key
    // would replace the earlier index. For example, R.layout.activity_attendance_add_edit is
    // stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_add_edit, LAYOUT_ACTIVITYATTENDANCEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_add_edit_multiple, LAYOUT_ACTIVITYATTENDANCEADDEDITMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_list, LAYOUT_ACTIVITYATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_param_edit, LAYOUT_ACTIVITYATTENDANCEPARAMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_report, LAYOUT_ACTIVITYATTENDANCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_up_restore_main, LAYOUT_ACTIVITYBACKUPRESTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_add_edit, LAYOUT_ACTIVITYDEMOADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_list, LAYOUT_ACTIVITYDEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_add_edit, LAYOUT_ACTIVITYEMPLOYEEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employees_list, LAYOUT_ACTIVITYEMPLOYEESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employees_list_multi_selection, LAYOUT_ACTIVITYEMPLOYEESLISTMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employees_selection, LAYOUT_ACTIVITYEMPLOYEESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses_main, LAYOUT_ACTIVITYEXPENSESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses_setting, LAYOUT_ACTIVITYEXPENSESSETTING);
    // Example entry: R.layout.activity_main maps to 17, which selects the LAYOUT_ACTIVITYMAIN case
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager, LAYOUT_ACTIVITYMAINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_mode_list, LAYOUT_ACTIVITYPAYMENTMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary_report_list, LAYOUT_ACTIVITYSUMMARYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_add_edit, LAYOUT_ACTIVITYTRANSACTIONADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_filter_add_edit, LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT);
    // The layout name here is spelled activity_transation_list, and the same spelling appears in
    // the constant, the switch case, the class name and the tag table; all of them must stay
    // identical for the lookup and tag check to line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transation_list, LAYOUT_ACTIVITYTRANSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_new_category, LAYOUT_ALERTDIALOGNEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_pdf_report, LAYOUT_ALERTDIALOGPDFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction, LAYOUT_FRAGMENTALLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_list, LAYOUT_FRAGMENTDEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    // From here on the row_* layouts map to 43 through 64, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_filter, LAYOUT_ROWCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_manage, LAYOUT_ROWCATEGORYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item1, LAYOUT_ROWCUSTOMSPINNERITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_day_of_week_item, LAYOUT_ROWDAYOFWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_demo, LAYOUT_ROWDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_employee, LAYOUT_ROWEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mode, LAYOUT_ROWMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mode_filter, LAYOUT_ROWMODEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mode_manage, LAYOUT_ROWMODEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_statistic_category, LAYOUT_ROWSTATISTICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary, LAYOUT_ROWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_header, LAYOUT_ROWTRANSACTIONHEADER);
    // Last put; the table now holds 65 entries, one per LAYOUT_ constant, and nothing adds to it
    // later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for one root view. The R.layout value is first turned into a local index,
   * and an unknown value gives 0, so the method returns null without reading the view. For a known
   * layout, the view must carry a tag equal to that layout's exact string; otherwise an exception
   * is thrown. Example: R.layout.row_mode maps to 57, case LAYOUT_ROWMODE accepts only
   * "layout/row_mode_0", and a view tagged that way yields new RowModeBindingImpl(component,
   * view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is none of the 65 values put in the static block; any positive
    // result is one of the LAYOUT_ constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be handled, so views of unknown layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, separate from the
      // IllegalArgumentException thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 65 has a case, and each case either returns a new binding or throws.
      // Control therefore falls out of the switch only for an index that no case lists.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENDANCEADDEDIT: {
          // equals is called on the literal, so a tag of another type, or a String with any other
          // text, simply fails the test. tag is already known to be non-null at this point.
          if ("layout/activity_attendance_add_edit_0".equals(tag)) {
            // A new binding object is built on every call; this method caches nothing, so binding
            // the same view twice gives two separate objects.
            return new ActivityAttendanceAddEditBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for example a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_attendance_add_edit. String
          // concatenation puts the received tag into the message through its toString.
          throw new IllegalArgumentException("The tag for activity_attendance_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEADDEDITMULTIPLE: {
          if ("layout/activity_attendance_add_edit_multiple_0".equals(tag)) {
            return new ActivityAttendanceAddEditMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_add_edit_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCELIST: {
          if ("layout/activity_attendance_list_0".equals(tag)) {
            return new ActivityAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEPARAMEDIT: {
          if ("layout/activity_attendance_param_edit_0".equals(tag)) {
            return new ActivityAttendanceParamEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_param_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEREPORT: {
          if ("layout/activity_attendance_report_0".equals(tag)) {
            return new ActivityAttendanceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPRESTOREMAIN: {
          if ("layout/activity_back_up_restore_main_0".equals(tag)) {
            return new ActivityBackUpRestoreMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_up_restore_main is invalid. Received: " + tag);
        }
        // The tag string keeps the layout name as written, activity_backup_transfer_guid, and must
        // match InnerLayoutIdLookup's key character for character.
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOADDEDIT: {
          if ("layout/activity_demo_add_edit_0".equals(tag)) {
            return new ActivityDemoAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOLIST: {
          if ("layout/activity_demo_list_0".equals(tag)) {
            return new ActivityDemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEADDEDIT: {
          if ("layout/activity_employee_add_edit_0".equals(tag)) {
            return new ActivityEmployeeAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEESLIST: {
          if ("layout/activity_employees_list_0".equals(tag)) {
            return new ActivityEmployeesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employees_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEESLISTMULTISELECTION: {
          if ("layout/activity_employees_list_multi_selection_0".equals(tag)) {
            return new ActivityEmployeesListMultiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employees_list_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEESSELECTION: {
          if ("layout/activity_employees_selection_0".equals(tag)) {
            return new ActivityEmployeesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employees_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSESMAIN: {
          if ("layout/activity_expenses_main_0".equals(tag)) {
            return new ActivityExpensesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenses_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSESSETTING: {
          if ("layout/activity_expenses_setting_0".equals(tag)) {
            return new ActivityExpensesSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenses_setting is invalid. Received: " + tag);
        }
        // Only "layout/activity_main_0" passes here; "layout/activity_main_dashboard_0", the tag
        // checked by the next case, is rejected with this case's message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPAGER: {
          if ("layout/activity_main_pager_0".equals(tag)) {
            return new ActivityMainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMODELIST: {
          if ("layout/activity_payment_mode_list_0".equals(tag)) {
            return new ActivityPaymentModeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_mode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYREPORTLIST: {
          if ("layout/activity_summary_report_list_0".equals(tag)) {
            return new ActivitySummaryReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONADDEDIT: {
          if ("layout/activity_transaction_add_edit_0".equals(tag)) {
            return new ActivityTransactionAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT: {
          if ("layout/activity_transaction_filter_add_edit_0".equals(tag)) {
            return new ActivityTransactionFilterAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_filter_add_edit is invalid. Received: " + tag);
        }
        // Case, tag and class all use the spelling transation; changing one without the others
        // makes this case throw for views that getLayoutId still resolves.
        case  LAYOUT_ACTIVITYTRANSATIONLIST: {
          if ("layout/activity_transation_list_0".equals(tag)) {
            return new ActivityTransationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new ActivityUserAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
        }
        // The alert_dialog_* cases follow the same pattern as the activity cases: one exact tag,
        // one binding class, and an IllegalArgumentException naming the layout otherwise.
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGNEWCATEGORY: {
          if ("layout/alert_dialog_new_category_0".equals(tag)) {
            return new AlertDialogNewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_new_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPDFREPORT: {
          if ("layout/alert_dialog_pdf_report_0".equals(tag)) {
            return new AlertDialogPdfReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_pdf_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
          if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
            return new AlertDialogRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        // app_bar_main is handled like any other layout here: a view used through it must carry
        // its own "layout/app_bar_main_0" tag.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // The fragment_* cases, indexes 39 to 42, check tags the same way; whether the view comes
        // from an activity or a fragment makes no difference to this method.
        case  LAYOUT_FRAGMENTALLTRANSACTION: {
          if ("layout/fragment_all_transaction_0".equals(tag)) {
            return new FragmentAllTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMOLIST: {
          if ("layout/fragment_demo_list_0".equals(tag)) {
            return new FragmentDemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // The row_* cases start here; each new row view passed in builds a fresh binding, as in
        // every other case.
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            return new RowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout/row_category_0".equals(tag)) {
            return new RowCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYFILTER: {
          if ("layout/row_category_filter_0".equals(tag)) {
            return new RowCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYMANAGE: {
          if ("layout/row_category_manage_0".equals(tag)) {
            return new RowCategoryManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        // row_custom_spinner_item1 has its own tag, "layout/row_custom_spinner_item1_0". A view
        // tagged for row_custom_spinner_item (index 47) is rejected here even though the names
        // share a prefix.
        case  LAYOUT_ROWCUSTOMSPINNERITEM1: {
          if ("layout/row_custom_spinner_item1_0".equals(tag)) {
            return new RowCustomSpinnerItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        // row_custom_spinner_item_open_value is distinct from row_custom_spinner_item_open at 49;
        // the check is exact equality, not prefix matching.
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAYOFWEEKITEM: {
          if ("layout/row_day_of_week_item_0".equals(tag)) {
            return new RowDayOfWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_day_of_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEMO: {
          if ("layout/row_demo_0".equals(tag)) {
            return new RowDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMPLOYEE: {
          if ("layout/row_employee_0".equals(tag)) {
            return new RowEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_employee is invalid. Received: " + tag);
        }
        // row_mode, row_mode_filter and row_mode_manage (57, 58, 59) each accept only their own
        // tag.
        case  LAYOUT_ROWMODE: {
          if ("layout/row_mode_0".equals(tag)) {
            return new RowModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMODEFILTER: {
          if ("layout/row_mode_filter_0".equals(tag)) {
            return new RowModeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mode_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMODEMANAGE: {
          if ("layout/row_mode_manage_0".equals(tag)) {
            return new RowModeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mode_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONITEM: {
          if ("layout/row_selection_item_0".equals(tag)) {
            return new RowSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATISTICCATEGORY: {
          if ("layout/row_statistic_category_0".equals(tag)) {
            return new RowStatisticCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_statistic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUMMARY: {
          if ("layout/row_summary_0".equals(tag)) {
            return new RowSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONHEADER: {
          if ("layout/row_transaction_header_0".equals(tag)) {
            return new RowTransactionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_header is invalid. Received: " + tag);
        }
        // Last case, index 65. The class name follows the same <Layout>BindingImpl pattern as
        // every other case, with the layout name toolbar_binding giving ToolbarBindingBindingImpl.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, and for an index that no case
    // lists; null tells the caller that nothing was built for this layoutId.
    return null;
  }

  /**
   * Multi-view overload. A null or empty views array returns null before any lookup. For a known
   * layout only views[0] is examined, and it must carry a tag. After that check the method returns
   * null, so no layout yields a binding through this path, and elements after index 0 are never
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] access below cannot fail on the array itself, whether the
    // array is null or has length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; a null element at index 0 would make getTag throw
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag; the result
    // is null in either case.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout value, the inverse of the tag check in
   * getDataBinder. Example: "layout/row_summary_0" gives R.layout.row_summary, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 62. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map holds no null key, so a null tag would come out as 0 anyway; returning early only
    // skips the map access and the nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // tag table is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a local integer id. Ids 0 to 73 are present, with 0 mapping to
   * "_all". Any other id, including negatives, returns null, because SparseArray.get returns null
   * for a missing key. Example: 45 gives "title", 74 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers InnerBrLookup's static initializer and fills
    // its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, holding a new DataBinderMapperImpl from
   * com.android.databinding.library.baseAdapters. The package-qualified name is required because
   * that class has the same simple name as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read only by convertBrIdToString. As a static nested class, it is
   * initialized on the first access to sKeys, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 75 leaves room for the 74 entries put below, ids 0 through 73.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Keys are put in ascending order, so each put appends at the end of SparseArray's sorted
      // key array. The ids are dense: each value from 0 to 73 has exactly one name, and no name
      // appears under two ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "showSummary");
      sKeys.put(2, "backMenu");
      sKeys.put(3, "searchMenu");
      sKeys.put(4, "bonus");
      sKeys.put(5, "companyName");
      sKeys.put(6, "employeeNameLabel");
      sKeys.put(7, "joiningDate");
      // fromDateInMillis (8) and fromDate (28) are separate ids, as are toDateInMillis (41) and
      // toDate (56); each id returns exactly one of these names.
      sKeys.put(8, "fromDateInMillis");
      sKeys.put(9, "emailId");
      sKeys.put(10, "statisticsByType");
      sKeys.put(11, "type");
      sKeys.put(12, "otherMenu");
      sKeys.put(13, "attendanceType");
      sKeys.put(14, "payType");
      sKeys.put(15, "totalPayment");
      sKeys.put(16, "balance");
      sKeys.put(17, "categoryArrayList");
      sKeys.put(18, "model");
      sKeys.put(19, "details");
      sKeys.put(20, "arrayList");
      sKeys.put(21, "selected");
      sKeys.put(22, "add");
      sKeys.put(23, "toolbarModel");
      sKeys.put(24, "dateTimeInMillis");
      sKeys.put(25, "modeArrayList");
      sKeys.put(26, "expense");
      sKeys.put(27, "dateFilter");
      sKeys.put(28, "fromDate");
      sKeys.put(29, "selectAll");
      sKeys.put(30, "profileImagePath");
      sKeys.put(31, "basicPay");
      sKeys.put(32, "name");
      sKeys.put(33, "viewType");
      sKeys.put(34, "designation");
      sKeys.put(35, "filterType");
      sKeys.put(36, "totalPaymentFormatted");
      sKeys.put(37, "income");
      sKeys.put(38, "modeRowModel");
      sKeys.put(39, "note");
      sKeys.put(40, "workingDaysList");
      sKeys.put(41, "toDateInMillis");
      sKeys.put(42, "multiSelectionEnable");
      sKeys.put(43, "dataModel");
      sKeys.put(44, "back");
      sKeys.put(45, "title");
      // otherEtText (47), otherEtHint (49) and otherEt (66) are three distinct names with three
      // distinct ids.
      sKeys.put(46, "delete");
      sKeys.put(47, "otherEtText");
      sKeys.put(48, "modeId");
      sKeys.put(49, "otherEtHint");
      sKeys.put(50, "categoryList");
      sKeys.put(51, "share");
      sKeys.put(52, "debit");
      sKeys.put(53, "address");
      sKeys.put(54, "noOfHolidays");
      sKeys.put(55, "filterModel");
      sKeys.put(56, "toDate");
      sKeys.put(57, "fullName");
      sKeys.put(58, "employeeId");
      sKeys.put(59, "modeList");
      sKeys.put(60, "mobileNo");
      sKeys.put(61, "employeeRowModel");
      sKeys.put(62, "selectionEnable");
      sKeys.put(63, "progressMenu");
      sKeys.put(64, "home");
      sKeys.put(65, "categoryRowModel");
      sKeys.put(66, "otherEt");
      sKeys.put(67, "attendanceDataModel");
      // rowModel (68) is distinct from the prefixed modeRowModel (38), employeeRowModel (61) and
      // categoryRowModel (65).
      sKeys.put(68, "rowModel");
      sKeys.put(69, "sortType");
      sKeys.put(70, "mainFilter");
      sKeys.put(71, "spinnerMenu");
      sKeys.put(72, "attendanceDate");
      // The highest id, 73; convertBrIdToString returns null for 74 and above.
      sKeys.put(73, "categoryId");
    }
  }

  /**
   * Holds the tag-to-layout table read only by getLayoutId. Like InnerBrLookup, it is built on
   * first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 65 rounds up to a table of 128 buckets, with a resize threshold of 96
     * at the default load factor, so the 65 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the exact string that the matching switch case in getDataBinder compares
      // against, and each value is the R.layout value put into INTERNAL_LAYOUT_ID_LOOKUP. Editing
      // a tag here without editing its case makes getLayoutId and getDataBinder disagree. The
      // package-qualified R is the same class as the unqualified R used above, since this class
      // sits in com.calnera.attendance.officeexpense.
      sKeys.put("layout/activity_attendance_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_attendance_add_edit);
      sKeys.put("layout/activity_attendance_add_edit_multiple_0", com.calnera.attendance.officeexpense.R.layout.activity_attendance_add_edit_multiple);
      sKeys.put("layout/activity_attendance_list_0", com.calnera.attendance.officeexpense.R.layout.activity_attendance_list);
      sKeys.put("layout/activity_attendance_param_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_attendance_param_edit);
      sKeys.put("layout/activity_attendance_report_0", com.calnera.attendance.officeexpense.R.layout.activity_attendance_report);
      sKeys.put("layout/activity_back_up_restore_main_0", com.calnera.attendance.officeexpense.R.layout.activity_back_up_restore_main);
      sKeys.put("layout/activity_backup_transfer_guid_0", com.calnera.attendance.officeexpense.R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_category_list_0", com.calnera.attendance.officeexpense.R.layout.activity_category_list);
      sKeys.put("layout/activity_demo_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_demo_add_edit);
      sKeys.put("layout/activity_demo_list_0", com.calnera.attendance.officeexpense.R.layout.activity_demo_list);
      sKeys.put("layout/activity_employee_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_employee_add_edit);
      sKeys.put("layout/activity_employees_list_0", com.calnera.attendance.officeexpense.R.layout.activity_employees_list);
      sKeys.put("layout/activity_employees_list_multi_selection_0", com.calnera.attendance.officeexpense.R.layout.activity_employees_list_multi_selection);
      sKeys.put("layout/activity_employees_selection_0", com.calnera.attendance.officeexpense.R.layout.activity_employees_selection);
      sKeys.put("layout/activity_expenses_main_0", com.calnera.attendance.officeexpense.R.layout.activity_expenses_main);
      sKeys.put("layout/activity_expenses_setting_0", com.calnera.attendance.officeexpense.R.layout.activity_expenses_setting);
      sKeys.put("layout/activity_main_0", com.calnera.attendance.officeexpense.R.layout.activity_main);
      sKeys.put("layout/activity_main_dashboard_0", com.calnera.attendance.officeexpense.R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_main_pager_0", com.calnera.attendance.officeexpense.R.layout.activity_main_pager);
      sKeys.put("layout/activity_payment_mode_list_0", com.calnera.attendance.officeexpense.R.layout.activity_payment_mode_list);
      sKeys.put("layout/activity_reports_list_0", com.calnera.attendance.officeexpense.R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", com.calnera.attendance.officeexpense.R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", com.calnera.attendance.officeexpense.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.calnera.attendance.officeexpense.R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", com.calnera.attendance.officeexpense.R.layout.activity_statistics);
      sKeys.put("layout/activity_summary_report_list_0", com.calnera.attendance.officeexpense.R.layout.activity_summary_report_list);
      sKeys.put("layout/activity_transaction_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_transaction_add_edit);
      sKeys.put("layout/activity_transaction_filter_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_transaction_filter_add_edit);
      // The key keeps the spelling transation, matching the switch case, so getLayoutId and
      // getDataBinder agree for this layout.
      sKeys.put("layout/activity_transation_list_0", com.calnera.attendance.officeexpense.R.layout.activity_transation_list);
      sKeys.put("layout/activity_user_add_edit_0", com.calnera.attendance.officeexpense.R.layout.activity_user_add_edit);
      sKeys.put("layout/alert_dialog_backup_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_new_category_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_new_category);
      sKeys.put("layout/alert_dialog_pdf_report_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_pdf_report);
      sKeys.put("layout/alert_dialog_recycler_list_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_recycler_list);
      sKeys.put("layout/alert_dialog_restore_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", com.calnera.attendance.officeexpense.R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", com.calnera.attendance.officeexpense.R.layout.app_bar_main);
      sKeys.put("layout/fragment_all_transaction_0", com.calnera.attendance.officeexpense.R.layout.fragment_all_transaction);
      sKeys.put("layout/fragment_calendar_0", com.calnera.attendance.officeexpense.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_demo_list_0", com.calnera.attendance.officeexpense.R.layout.fragment_demo_list);
      sKeys.put("layout/fragment_main_0", com.calnera.attendance.officeexpense.R.layout.fragment_main);
      sKeys.put("layout/row_attendance_0", com.calnera.attendance.officeexpense.R.layout.row_attendance);
      sKeys.put("layout/row_category_0", com.calnera.attendance.officeexpense.R.layout.row_category);
      sKeys.put("layout/row_category_filter_0", com.calnera.attendance.officeexpense.R.layout.row_category_filter);
      sKeys.put("layout/row_category_manage_0", com.calnera.attendance.officeexpense.R.layout.row_category_manage);
      sKeys.put("layout/row_custom_spinner_item_0", com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item);
      // A separate key for row_custom_spinner_item1; HashMap matching is exact, so this tag never
      // resolves to row_custom_spinner_item.
      sKeys.put("layout/row_custom_spinner_item1_0", com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item1);
      sKeys.put("layout/row_custom_spinner_item_open_0", com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_custom_tab_0", com.calnera.attendance.officeexpense.R.layout.row_custom_tab);
      sKeys.put("layout/row_dashboard_item_0", com.calnera.attendance.officeexpense.R.layout.row_dashboard_item);
      sKeys.put("layout/row_day_of_week_item_0", com.calnera.attendance.officeexpense.R.layout.row_day_of_week_item);
      sKeys.put("layout/row_demo_0", com.calnera.attendance.officeexpense.R.layout.row_demo);
      sKeys.put("layout/row_drawer_item_0", com.calnera.attendance.officeexpense.R.layout.row_drawer_item);
      sKeys.put("layout/row_employee_0", com.calnera.attendance.officeexpense.R.layout.row_employee);
      sKeys.put("layout/row_mode_0", com.calnera.attendance.officeexpense.R.layout.row_mode);
      sKeys.put("layout/row_mode_filter_0", com.calnera.attendance.officeexpense.R.layout.row_mode_filter);
      sKeys.put("layout/row_mode_manage_0", com.calnera.attendance.officeexpense.R.layout.row_mode_manage);
      sKeys.put("layout/row_selection_item_0", com.calnera.attendance.officeexpense.R.layout.row_selection_item);
      sKeys.put("layout/row_statistic_category_0", com.calnera.attendance.officeexpense.R.layout.row_statistic_category);
      sKeys.put("layout/row_summary_0", com.calnera.attendance.officeexpense.R.layout.row_summary);
      sKeys.put("layout/row_transaction_0", com.calnera.attendance.officeexpense.R.layout.row_transaction);
      sKeys.put("layout/row_transaction_header_0", com.calnera.attendance.officeexpense.R.layout.row_transaction_header);
      // Last entry; the map now holds 65 keys, one for each case in the single-view getDataBinder.
      sKeys.put("layout/toolbar_binding_0", com.calnera.attendance.officeexpense.R.layout.toolbar_binding);
    }
  }
}
