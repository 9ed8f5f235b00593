/*
 * Robolectric tests of the generated data bindings, run through DataBindingUtil under the app
 * theme. One test inflates every layout in LAYOUTS, checks the binding's class and that binding
 * the root again gives back the same object, and runs the bindings with no variables set. The
 * other three set a model on a category row, the toolbar and the user form, call
 * executePendingBindings and check texts, drawables and visibilities, including changes made to
 * the model after it was set and, for the form, text typed into a field flowing back into the
 * model. setUp builds the inflater and parent shared by every test, and assertDrawable compares
 * drawables by their resource's constant state.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The layouts and their bindings: each layout of DataBinderMapperImpl inflates through
 * DataBindingUtil into its binding, and bound values reach the views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Every layout that DataBinderMapperImpl maps, with the binding class it makes for it. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_attendance_add_edit, ActivityAttendanceAddEditBinding.class},
            {R.layout.activity_attendance_add_edit_multiple, ActivityAttendanceAddEditMultipleBinding.class},
            {R.layout.activity_attendance_list, ActivityAttendanceListBinding.class},
            {R.layout.activity_attendance_param_edit, ActivityAttendanceParamEditBinding.class},
            {R.layout.activity_attendance_report, ActivityAttendanceReportBinding.class},
            {R.layout.activity_back_up_restore_main, ActivityBackUpRestoreMainBinding.class},
            {R.layout.activity_backup_transfer_guid, ActivityBackupTransferGuidBinding.class},
            {R.layout.activity_category_list, ActivityCategoryListBinding.class},
            {R.layout.activity_demo_add_edit, ActivityDemoAddEditBinding.class},
            {R.layout.activity_demo_list, ActivityDemoListBinding.class},
            {R.layout.activity_employee_add_edit, ActivityEmployeeAddEditBinding.class},
            {R.layout.activity_employees_list, ActivityEmployeesListBinding.class},
            {R.layout.activity_employees_list_multi_selection, ActivityEmployeesListMultiSelectionBinding.class},
            {R.layout.activity_employees_selection, ActivityEmployeesSelectionBinding.class},
            {R.layout.activity_expenses_main, ActivityExpensesMainBinding.class},
            {R.layout.activity_expenses_setting, ActivityExpensesSettingBinding.class},
            {R.layout.activity_main, ActivityMainBinding.class},
            {R.layout.activity_main_dashboard, ActivityMainDashboardBinding.class},
            {R.layout.activity_main_pager, ActivityMainPagerBinding.class},
            {R.layout.activity_payment_mode_list, ActivityPaymentModeListBinding.class},
            {R.layout.activity_reports_list, ActivityReportsListBinding.class},
            {R.layout.activity_restore_list, ActivityRestoreListBinding.class},
            {R.layout.activity_setting, ActivitySettingBinding.class},
            {R.layout.activity_splash, ActivitySplashBinding.class},
            {R.layout.activity_statistics, ActivityStatisticsBinding.class},
            {R.layout.activity_summary_report_list, ActivitySummaryReportListBinding.class},
            {R.layout.activity_transaction_add_edit, ActivityTransactionAddEditBinding.class},
            {R.layout.activity_transaction_filter_add_edit, ActivityTransactionFilterAddEditBinding.class},
            {R.layout.activity_transation_list, ActivityTransationListBinding.class},
            {R.layout.activity_user_add_edit, ActivityUserAddEditBinding.class},
            {R.layout.alert_dialog_backup, AlertDialogBackupBinding.class},
            {R.layout.alert_dialog_export, AlertDialogExportBinding.class},
            {R.layout.alert_dialog_new_category, AlertDialogNewCategoryBinding.class},
            {R.layout.alert_dialog_pdf_report, AlertDialogPdfReportBinding.class},
            {R.layout.alert_dialog_recycler_list, AlertDialogRecyclerListBinding.class},
            {R.layout.alert_dialog_restore, AlertDialogRestoreBinding.class},
            {R.layout.alert_dialog_two_button, AlertDialogTwoButtonBinding.class},
            {R.layout.app_bar_main, AppBarMainBinding.class},
            {R.layout.fragment_all_transaction, FragmentAllTransactionBinding.class},
            {R.layout.fragment_calendar, FragmentCalendarBinding.class},
            {R.layout.fragment_demo_list, FragmentDemoListBinding.class},
            {R.layout.fragment_main, FragmentMainBinding.class},
            {R.layout.row_attendance, RowAttendanceBinding.class},
            {R.layout.row_category, RowCategoryBinding.class},
            {R.layout.row_category_filter, RowCategoryFilterBinding.class},
            {R.layout.row_category_manage, RowCategoryManageBinding.class},
            {R.layout.row_custom_spinner_item, RowCustomSpinnerItemBinding.class},
            {R.layout.row_custom_spinner_item1, RowCustomSpinnerItem1Binding.class},
            {R.layout.row_custom_spinner_item_open, RowCustomSpinnerItemOpenBinding.class},
            {R.layout.row_custom_spinner_item_open_value, RowCustomSpinnerItemOpenValueBinding.class},
            {R.layout.row_custom_tab, RowCustomTabBinding.class},
            {R.layout.row_dashboard_item, RowDashboardItemBinding.class},
            {R.layout.row_day_of_week_item, RowDayOfWeekItemBinding.class},
            {R.layout.row_demo, RowDemoBinding.class},
            {R.layout.row_drawer_item, RowDrawerItemBinding.class},
            {R.layout.row_employee, RowEmployeeBinding.class},
            {R.layout.row_mode, RowModeBinding.class},
            {R.layout.row_mode_filter, RowModeFilterBinding.class},
            {R.layout.row_mode_manage, RowModeManageBinding.class},
            {R.layout.row_selection_item, RowSelectionItemBinding.class},
            {R.layout.row_statistic_category, RowStatisticCategoryBinding.class},
            {R.layout.row_summary, RowSummaryBinding.class},
            {R.layout.row_transaction, RowTransactionBinding.class},
            {R.layout.row_transaction_header, RowTransactionHeaderBinding.class},
            {R.layout.toolbar_binding, ToolbarBindingBinding.class},
    };

    /**
     * Built from the themed context in setUp and shared by every test.
     */
    private LayoutInflater inflater;
    /**
     * Gives inflated roots their layout params; each inflate passes false, so nothing is added to
     * it.
     */
    private ViewGroup parent;

    @Before
    public void setUp() {
        // Wraps the application in the app theme so theme attributes in the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        // Fails when a layout is added to or dropped from the table without this count changing
        // with it.
        assertEquals(65, LAYOUTS.length);
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            Class<?> type = (Class<?>) row[1];
            // The layout's resource name is used as every assertion message, so a failure names
            // the layout.
            String name = parent.getResources().getResourceEntryName(layout);
            // Returns null for a layout that has no binding, which the next line turns into a
            // named failure.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            assertNotNull(name, binding);
            // The instance must be the class named in the table with "Impl" appended, compared by
            // name.
            assertEquals(name, type.getName() + "Impl", binding.getClass().getName());
            // Binding the root again returns the binding already attached to it, not a new one.
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            // Runs every expression with no variables set, so any layout whose bindings cannot
            // handle null models fails here.
            binding.executePendingBindings();
        }
    }

    @Test
    public void rowShowsItsModel() {
        CategoryRowModel category = new CategoryRowModel();
        category.setName("Fuel");
        category.setSelected(true);
        RowCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_category, parent, false);
        binding.setRowModel(category);
        binding.executePendingBindings();

        // The row's children are read by position: index 0 is the name and index 1 the check mark.
        ViewGroup row = (ViewGroup) binding.getRoot();
        TextView name = (TextView) row.getChildAt(0);
        ImageView mark = (ImageView) row.getChildAt(1);
        assertEquals("Fuel", name.getText().toString());
        assertDrawable(R.drawable.check, mark.getDrawable());

        // The model is changed without calling setRowModel again, so its setters must mark the
        // binding dirty for the next pass to pick up the new values.
        category.setSelected(false);
        category.setName("Food");
        binding.executePendingBindings();
        assertEquals("Food", name.getText().toString());
        assertDrawable(R.drawable.un_check, mark.getDrawable());
    }

    @Test
    public void toolbarShowsTitleAndFlags() {
        ToolbarBindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_binding, parent, false);
        ToolbarModel model = new ToolbarModel();
        model.setTitle("Employees");
        // Only the delete flag is set; title and back are visible by default, and the other views
        // are gone.
        model.setDelete(true);
        binding.setModel(model);
        binding.executePendingBindings();

        assertEquals("Employees", binding.textTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.textTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.imgBack.getVisibility());
        assertEquals(View.VISIBLE, binding.imgDelete.getVisibility());
        for (View hidden : new View[]{binding.imgDrawer, binding.imageHome, binding.spinner, binding.search,
                binding.progressbar, binding.imgShare, binding.imgAdd, binding.imgOther, binding.etOther}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }

        // Changes to the bound model reach the views on the next pass.
        model.setTitle("Staff");
        // Turning on the spinner hides the title, though its text still updates to the new value.
        model.setSpinnerMenu(true);
        // With home on, the home icon shows and the back icon is hidden.
        model.setHome(true);
        model.setOtherMenu(true);
        model.setOtherEt(true);
        // The hint is bound as well and shows once the extra field is turned on.
        model.setOtherEtHint("Amount");
        binding.executePendingBindings();
        assertEquals("Staff", binding.textTitle.getText().toString());
        assertEquals(View.GONE, binding.textTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.spinner.getVisibility());
        assertEquals(View.VISIBLE, binding.imageHome.getVisibility());
        assertEquals(View.GONE, binding.imgBack.getVisibility());
        assertEquals(View.VISIBLE, binding.imgOther.getVisibility());
        assertEquals(View.VISIBLE, binding.etOther.getVisibility());
        assertEquals("Amount", binding.etOther.getHint().toString());

        // With home and back both off, the drawer icon shows in their place.
        model.setHome(false);
        model.setBack(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.imgDrawer.getVisibility());
        assertEquals(View.GONE, binding.imgBack.getVisibility());
    }

    @Test
    public void textFieldBindsBothWays() {
        UserRowModel user = new UserRowModel();
        user.setFullName("Asha Rao");
        ActivityUserAddEditBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_user_add_edit, parent, false);
        binding.setRowModel(user);
        binding.executePendingBindings();
        assertEquals("Asha Rao", binding.etFullName.getText().toString());

        // Text typed in the field reaches the model at once, with no executePendingBindings, so
        // the binding is two-way.
        binding.etFullName.setText("Ravi Kumar");
        assertEquals("Ravi Kumar", user.getFullName());

        // The other direction needs a pass: the new model value shows only after
        // executePendingBindings.
        user.setFullName("Meena");
        binding.executePendingBindings();
        assertEquals("Meena", binding.etFullName.getText().toString());
    }

    /** The drawable was loaded from the resource: both share the resource's constant state. */
    private void assertDrawable(int expected, Drawable actual) {
        assertNotNull(actual);
        assertSame(parent.getContext().getDrawable(expected).getConstantState(), actual.getConstantState());
    }
}
