/*
 * The screen is driven by the BaseActivityBinding hooks overridden below. setBinding inflates the
 * layout and writes the first-start data, and every other hook reads its views through binding, so
 * setBinding must run first. The drawer and the dashboard grid each turn a tap into an item id and
 * pass it to openItem, so an id does the same thing from either place. drawerList and
 * dashboardList stay in fields so that the click callbacks can map a position back to its item.
 * After Settings returns OK, onActivityResult reloads the drawer header.
 */
package com.calnera.attendance.officeexpense.appBase.view.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.DashboardAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.view.SettingActivity;
import com.calnera.attendance.officeexpense.appBase.view.attendance.EmployeesListMultiSelectionActivity;
import com.calnera.attendance.officeexpense.appBase.view.employee.AddEditEmployeeActivity;
import com.calnera.attendance.officeexpense.appBase.view.employee.EmployeesListActivity;
import com.calnera.attendance.officeexpense.appBase.view.summaryrepo.SummaryReportActivity;
import com.calnera.attendance.officeexpense.databinding.ActivityMainBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.DrawerAdapter;
import com.calnera.attendance.officeexpense.expensesManager.view.DemoListActivity;
import com.calnera.attendance.officeexpense.expensesManager.view.ExpensesMainActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import java.util.ArrayList;

/**
 * The main screen: a grid of tiles for the daily jobs and a drawer with every Constants.DRAWER_ITEM_*.
 * On the first start it stores the default types, payment modes and categories and the
 * database-version row, each once.
 */
public class MainActivity extends BaseActivityBinding {

    /**
     * The office expense tile has no drawer item, so it takes an id after the drawer ids.
     */
    public static final int DASHBOARD_ITEM_OFFICE_EXPENSE = 15;

    /**
     * Set in setBinding and read by every other hook, so it is null until that hook has run.
     */
    private ActivityMainBinding binding;
    /**
     * Bound to the included toolbar layout in setToolbar.
     */
    private ToolbarModel toolbarModel;
    /**
     * Kept so the drawer's click callback can map the tapped position to its id. The order of the
     * adds in setDrawer is the order on screen.
     */
    private ArrayList<DrawerRowModel> drawerList;
    /**
     * Kept for the same reason as drawerList, for the grid's click callback.
     */
    private ArrayList<DrawerRowModel> dashboardList;

    @Override
    protected void setBinding() {
        // DataBindingUtil.setContentView sets the layout as the content view and also returns the
        // generated binding for it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs synchronously as part of setBinding, before the drawer and dashboard are filled.
        insertDefaultData();
    }

    private void insertDefaultData() {
        // One database handle serves both first-start checks.
        AppDataBase db = AppDataBase.getAppDatabase(context);
        // The flag is set only after all three inserts return. If one of them throws, the flag
        // stays false and the next start tries the inserts again.
        if (!AppPref.isDefaultInserted(context)) {
            AppConstants.addTypeList(db);
            AppConstants.addModeList(db);
            AppConstants.addCategoryList(db);
            AppPref.setDefaultInserted(context, true);
        }
        // A separate flag, so the version row is written once whatever the state of the defaults.
        // The number appears both as the version and inside the description: with version 3 the
        // text is "Database version 3".
        if (!AppPref.IsDbVersionInserted(context)) {
            db.dbVersionDao().insert(new DbVersionRowModel(Constants.APP_DB_VERSION, "Database version " + Constants.APP_DB_VERSION));
            AppPref.setIsDbVersionInserted(context, true);
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        // Without back or home the toolbar shows the drawer icon.
        toolbarModel.setBack(false);
        binding.appBarMain.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        // Only the drawer icon uses this activity's onClick; drawer rows and tiles report taps
        // through their adapters.
        binding.appBarMain.includedToolbar.imgDrawer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than imgDrawer fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.imgDrawer:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    protected void initMethods() {
        // setUserDetail is also called again from onActivityResult after Settings.
        setUserDetail();
        setDrawer();
        setDashboard();
    }

    /**
     * Shows the admin's name and company at the top of the drawer.
     */
    private void setUserDetail() {
        // The lookup failing or finding no row both leave null, and both text views are then set
        // to "".
        UserRowModel userRowModel = null;
        try {
            userRowModel = AppDataBase.getAppDatabase(context).userDao().getDetails(AppPref.getCurrentUserId(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.txtUserName.setText(userRowModel != null ? userRowModel.getFullName() : "");
        binding.txtCompanyName.setText(userRowModel != null ? userRowModel.getCompanyName() : "");
    }

    private void setDrawer() {
        drawerList = new ArrayList<>();
        // Home is listed first, and openItem does nothing for it beyond the drawer closing.
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_HOME, getString(R.string.drawerTitleHome), R.drawable.drawer_home));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_ADD_EMPLOYEEE, getString(R.string.drawerTitleAddEmployee), R.drawable.dash_add_employee));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_EMPLOYEEE_LIST, getString(R.string.drawerTitleEmployeesList), R.drawable.dash_employee_list));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_MARK_ATTENDANCE, getString(R.string.drawerTitleMarkAttendance), R.drawable.dash_mark_attendance));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SALARY_SLIPS, getString(R.string.drawerTitleAttendanceReport), R.drawable.dash_salary_slips));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SUMMARY_REPORT, getString(R.string.drawerTitleSummaryReport), R.drawable.dash_summary_report));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_DEMO_LIST, getString(R.string.drawerTitleDemoList), R.drawable.drawer_demo_list));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SETTING, getString(R.string.drawerTitleSetting), R.drawable.drawer_setting));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_RATTING, getString(R.string.drawerTitleRateUs), R.drawable.drawer_rate_us));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_FEEDBACK, getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SHARE, getString(R.string.drawerTitleShare), R.drawable.drawer_share));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_PRIVACY_POLICY, getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_TERMS_OF_SERVICE, getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms));
        drawerList.add(new DrawerRowModel(Constants.DRAWER_ITEM_ABOUT, getString(R.string.drawerTitleAbout), R.drawable.drawer_about));

        // A vertical list, one item per row.
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(context, drawerList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // The drawer is closed before the item opens, so it is not still open on return.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // The id, not the position, chooses the action, so reordering the adds above
                // changes only the display order.
                openItem(drawerList.get(position).getId());
            }
        }));
    }

    private void setDashboard() {
        dashboardList = new ArrayList<>();
        // The tiles are five of the drawer's items plus office expense. Home, settings and the app
        // items (rate, feedback, share, links, about) exist only in the drawer.
        dashboardList.add(new DrawerRowModel(Constants.DRAWER_ITEM_ADD_EMPLOYEEE, getString(R.string.drawerTitleAddEmployee), R.drawable.dash_add_employee));
        dashboardList.add(new DrawerRowModel(Constants.DRAWER_ITEM_EMPLOYEEE_LIST, getString(R.string.drawerTitleEmployeesList), R.drawable.dash_employee_list));
        dashboardList.add(new DrawerRowModel(Constants.DRAWER_ITEM_MARK_ATTENDANCE, getString(R.string.drawerTitleMarkAttendance), R.drawable.dash_mark_attendance));
        dashboardList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SALARY_SLIPS, getString(R.string.drawerTitleAttendanceReport), R.drawable.dash_salary_slips));
        dashboardList.add(new DrawerRowModel(Constants.DRAWER_ITEM_SUMMARY_REPORT, getString(R.string.drawerTitleSummaryReport), R.drawable.dash_summary_report));
        dashboardList.add(new DrawerRowModel(DASHBOARD_ITEM_OFFICE_EXPENSE, getString(R.string.drawerTitleOfficeExpense), R.drawable.dash_office_expense));

        // Two columns, so the six tiles fill three rows.
        binding.appBarMain.includedDashboard.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.appBarMain.includedDashboard.recycler.setAdapter(new DashboardAdapter(context, dashboardList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Tiles lie under the drawer, so no drawer needs closing here.
                openItem(dashboardList.get(position).getId());
            }
        }));
    }

    /**
     * What each drawer item or tile does, by its id.
     */
    private void openItem(int id) {
        // Every case label is a compile-time constant, and Java rejects duplicate case values.
        // DASHBOARD_ITEM_OFFICE_EXPENSE therefore cannot share a value with any
        // Constants.DRAWER_ITEM_* used here.
        switch (id) {
            case Constants.DRAWER_ITEM_HOME:
                // This screen is home; the drawer is already closing.
                break;
            case Constants.DRAWER_ITEM_ADD_EMPLOYEEE:
                addEmployee();
                break;
            // Both items open the same list screen, which receives the item id as EXTRA_LIST_TYPE.
            case Constants.DRAWER_ITEM_EMPLOYEEE_LIST:
            case Constants.DRAWER_ITEM_SALARY_SLIPS:
                startActivity(new Intent(context, EmployeesListActivity.class)
                        .putExtra(EmployeesListActivity.EXTRA_LIST_TYPE, id));
                break;
            case Constants.DRAWER_ITEM_MARK_ATTENDANCE:
                // The multi-selection list also marks several employees at once.
                startActivity(new Intent(context, EmployeesListMultiSelectionActivity.class)
                        .putExtra(EmployeesListMultiSelectionActivity.EXTRA_LIST_TYPE, id));
                break;
            case Constants.DRAWER_ITEM_SUMMARY_REPORT:
                startActivity(new Intent(context, SummaryReportActivity.class));
                break;
            case DASHBOARD_ITEM_OFFICE_EXPENSE:
                startActivity(new Intent(context, ExpensesMainActivity.class));
                break;
            case Constants.DRAWER_ITEM_DEMO_LIST:
                // The demo notes list of the expense manager.
                startActivity(new Intent(context, DemoListActivity.class));
                break;
            case Constants.DRAWER_ITEM_SETTING:
                // Started for a result so that onActivityResult can refresh the drawer header.
                startActivityForResult(new Intent(context, SettingActivity.class), Constants.REQUEST_CODE_SETTING);
                break;
            case Constants.DRAWER_ITEM_RATTING:
                // The store link opens in whichever app handles ACTION_VIEW for it.
                startOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.APP_PLAY_STORE_URL)));
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                // ACTION_SENDTO with a mailto: Uri limits the targets to mail apps, with the
                // subject filled in.
                startOtherApp(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID))
                        .putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT));
                break;
            case Constants.DRAWER_ITEM_SHARE:
                // Shares the store link as plain text, with the app name as subject.
                startOtherApp(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, Constants.APP_PLAY_STORE_URL));
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                startOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                startOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.TERMS_OF_SERVICE_URL)));
                break;
            case Constants.DRAWER_ITEM_ABOUT:
                // Shows the string from AppConstants.getVersion. The OK button has a null
                // listener, so it only closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(AppConstants.getVersion(context))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
        }
    }

    /**
     * Same new-employee request as the employee list's add button: a fresh id, position -1.
     */
    private void addEmployee() {
        EmployeeDataModel newModel = new EmployeeDataModel();
        // The id is set on the row model held inside the new data model.
        newModel.getRowModel().setId(AppConstants.getUniqueId());
        Intent intent = new Intent(context, AddEditEmployeeActivity.class);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, false);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_POSITION, -1);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_MODEL, newModel);
        startActivity(intent);
    }

    /**
     * Starts an Intent that another app (browser, mail, share target) handles; with no such app the
     * tap does nothing.
     */
    private void startOtherApp(Intent intent) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // still propagates.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings returns OK when something changed there, the admin profile included.
        if (requestCode == Constants.REQUEST_CODE_SETTING && resultCode == RESULT_OK) {
            setUserDetail();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and it leaves the screen only when the drawer is
        // already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
