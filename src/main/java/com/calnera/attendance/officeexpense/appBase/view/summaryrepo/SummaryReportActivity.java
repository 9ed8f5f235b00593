/*
 * Shows a per-employee attendance summary for a date range and exports it as a PDF. The date
 * pickers, the month picker, the reset and the employee selection returned by
 * EmployeesSelectionActivity all end in fillDataAsync. That method builds a SQL string from the
 * model and loads one row per employee on BackgroundAsync. It attaches each employee's attendance
 * totals, then refreshes the RecyclerView's list in place. The calendar field is the working date
 * shared by both pickers and the reset, and countEmployeeIds is written by getEmployeeIdLabel and
 * read straight after by getEmployeeQuery. Export checks storage permission, fills the
 * native-library HTML template, loads it into the WebView, and onPageFinished prints it to an A4
 * PDF before opening the report list.
 */
package com.calnera.attendance.officeexpense.appBase.view.summaryrepo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.SummaryReportAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.models.summaryrepo.SummaryReportListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivitySummaryReportListBinding;
import com.calnera.attendance.officeexpense.report.ReportsListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied on this
 * activity.
 */
public class SummaryReportActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private ActivitySummaryReportListBinding binding;
    private ToolbarModel toolbarModel;
    private SummaryReportListModel model;
    private Calendar calendar;
    private AppDataBase db;
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    /**
     * Count of selected employees; getEmployeeIdLabel recomputes it on every call, so it is only
     * meaningful right after that call, as in getEmployeeQuery.
     */
    private int countEmployeeIds = 0;
    /**
     * Created anew by showProgressDialog in loadUrl, and dismissed either by the delayed runnable
     * in createWebPrintJob or when no template is available.
     */
    private ProgressDialog dialog;
    private String repoTitle = "SummaryReport";
    /**
     * dir, fileName and fileToSave are all assigned in createWebPrintJob, once per export.
     */
    private File dir;
    private File fileToSave;
    private String fileName = null;
    private String defaultDialogMessage = "Please wait ...";

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary_report_list);
        // The database handle is stored before any load runs, because fillEmployeeList and
        // fillFromDB read it.
        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        // The model must be fully built by setModelDetail before it is bound, so the layout sees
        // the empty lists and the initial dates.
        binding.setModel(model);
    }

    private void setModelDetail() {
        model = new SummaryReportListModel();
        // Both lists start empty rather than null: the adapter keeps this exact list instance, and
        // the employee list is passed as an extra to the selection screen.
        model.setArrayList(new ArrayList<>());
        model.setEmployeeList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleAttendanceSummary));
        model.setNoDataDetail(getString(R.string.noDataDescAttendanceSummary));

        // Now set From and To Date
        calendar = Calendar.getInstance();
        // Set Initial Date as Current Month First day
        calendar.set(Calendar.DATE, 1);
        // Time fields are zeroed so the from date is the very start of the month's first day, e.g.
        // a launch on the 17th at 10:30 gives the 1st at 00:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // From date becomes the calendar's millis; to date is whatever
        // AppConstants.getLastDateInMillis returns for that same instant.
        setDatesToModel();
    }


    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleSummaryReport));

        // The delete and other toolbar icons are reused here, the delete icon as a reset and the
        // other icon as an export.
        toolbarModel.setDelete(true);
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.reset);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.export);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
        binding.textInputFromDate.setOnClickListener(this);
        binding.etFromDate.setOnClickListener(this);
        binding.textInputToDate.setOnClickListener(this);
        binding.etToDate.setOnClickListener(this);
        binding.linMonth.setOnClickListener(this);
        binding.btnGenerateReport.setOnClickListener(this);
        binding.linEmployee.setOnClickListener(this);
        binding.textInputEmployee.setOnClickListener(this);
        binding.etEmployee.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGenerateReport:
                // false keeps the current employee selection; only the report rows are reloaded
                // with the filters as they stand.
                fillDataAsync(false);
                break;
            case R.id.textInputEmployee:
            case R.id.etEmployee:
            case R.id.linEmployee:
                // Sends the current list with its selection flags; the edited list comes back in
                // onActivityResult under REQUEST_CODE_LIST and replaces the contents of this one.
                startActivityForResult(new Intent(context, EmployeesSelectionActivity.class).putParcelableArrayListExtra(EmployeesSelectionActivity.EXTRA_LIST, model.getEmployeeList()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), Constants.REQUEST_CODE_LIST);
                break;
            case R.id.textInputToDate:
            case R.id.etToDate:
                showDatePickerDialog(false);
                break;
            case R.id.textInputFromDate:
            case R.id.etFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                // Asks for confirmation first; the dates and selection are reset only in the
                // dialog's onOk.
                clearDate();
                break;
            case R.id.imgOther:
                checkPermExport();
                break;
            case R.id.linMonth:
                showMonthPickerDialog();
                break;
        }
    }


    private void clearDate() {
        // The message carries inline HTML (a line break and bold text) that is appended to the
        // localized strings.
        String msg = getString(R.string.sure_msg) + " " + getString(R.string.reset) + "<br /> <b>Filter</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.reset), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // Dates are reset and every employee is marked selected, with the label set to all
                // employees, before the report is refetched, since its query reads the selection.
                resetCalendar();
                selectionAll(model.getEmployeeList(), true);
                model.setEmployeeNameLabel(getString(R.string.all_employees));
                fillDataAsync(false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Back to the first day of the current month; unlike setModelDetail this keeps the current
     * time of day, which the SQL date filter ignores because it compares calendar days only.
     */
    private void resetCalendar() {
        calendar =  Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        setDatesToModel();
    }
    /**
     * Sets the same flag on every row in place, so the lists shared with the model and the
     * selection screen all see the change.
     */
    private void selectionAll(ArrayList<SelectionRowModel> arrayList, boolean isSelect) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelect);
        }
    }

    @Override
    protected void fillData() {
        // Only this first load passes true, so the employee list is reloaded from the database
        // before the report query reads its selection.
        fillDataAsync(true);
    }

    private void fillDataAsync(boolean isEmployee) {
        // The background step fills this local list, and the model's list, which the adapter
        // holds, is left alone until onPostExecute copies the rows in.
        final List<SummaryReportDataModel> dbList = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                if(isEmployee){
                    // Runs before doInBackground, so the query built there already sees the
                    // freshly loaded employee list.
                    fillEmployeeList();
                }
            }

            @Override
            public void doInBackground() {
                // Query, per-employee attendance lookups and summary building all happen here, off
                // the step that touches the views.
                fillFromDB(dbList);
            }

            @Override
            public void onPostExecute() {
                // The adapter's list changes only here, on the main thread.
                model.getArrayList().clear();
                model.getArrayList().addAll(dbList);
                notifyAdapter();
            }
        }).execute();
    }
    private void fillEmployeeList(){
        // The list is cleared and refilled in place; if the DAO call throws, it stays empty, yet
        // the label is still set to all employees.
        model.getEmployeeList().clear();
        try {
            model.getEmployeeList().addAll(db.summaryDao().getAllEmployees());
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setEmployeeNameLabel(getString(R.string.all_employees));
    }

    /**
     * Loads the rows into dbList; onPostExecute then clears and refills the same list instance the
     * adapter holds, so the list must never be replaced, only mutated. If the query throws, the
     * report ends up empty rather than stale.
     */
    private void fillFromDB(List<SummaryReportDataModel> dbList) {
        // Starts empty so that a failing query leaves nothing to loop over and the report shows no
        // rows.
        List<SummaryReportDataModel> dataList = new ArrayList<>();
        try {
            dataList = db.summaryDao().getAll(new SimpleSQLiteQuery(getQuery()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < dataList.size(); i++) {
            // One extra attendance query per returned employee, bounded by the model's from and to
            // dates; AppConstants.getEmpAttendance turns those records into the totals shown in
            // each row and in the PDF.
            dataList.get(i).setSummaryModel(AppConstants.getEmpAttendance(db.attendanceDao().getAllBetween(dataList.get(i).getId(), model.getFromDate(), model.getToDate()), model.getFromDate(),dataList.get(i).getId()));
        }
        dbList.addAll(dataList);
    }

    private String getQuery() {
        // Reads from attendanceList left-joined to employeeList, so only employees with attendance
        // rows passing the filters appear. Grouping by employeeId gives one row each, sorted by
        // name ignoring case. Dates and ids are concatenated straight into the SQL text.
        return "select employeeList.id, employeeList.employeeUniqueId, employeeList.fullName, employeeList.designation, employeeList.basicPay, employeeList.payType from "
                + "attendanceList"
                + " left join employeeList"
                + " on attendanceList.employeeId = employeeList.id "
                + getWhereClause() + " group by employeeId " + " ORDER BY employeeList.fullName"
                + " COLLATE NOCASE ";
    }

    private String getWhereClause() {
        // "1=1" lets each optional filter below start with AND whether or not any other filter is
        // present.
        return " WHERE 1=1 " + getDateQuery() + getEmployeeQuery();
    }

    private String getDateQuery() {
        String dateQuery = "";
        // The date filter applies only when both dates are set; if either is zero or negative, the
        // report covers all dates.
        if (model.getFromDate() > 0 && model.getToDate() > 0) {
            // Millis are divided by 1000 for unixepoch and shifted to local time, so rows are
            // compared by calendar day. An attendance at 18:00 on the last day still passes a to
            // date stored at 00:00 that day.
            dateQuery = " AND date(attendancedate/1000,'unixepoch','localtime')" +
                    ">=" + " date(" + model.getFromDate() + "/1000,'unixepoch','localtime') " +
                    " AND date(attendancedate/1000,'unixepoch','localtime')" +
                    "<=" + " date(" + model.getToDate() + "/1000,'unixepoch','localtime') ";
        }
        return dateQuery;
    }

    private String getEmployeeQuery() {
        String query = "";
        // This call must come before countEmployeeIds is read on the next line, because it resets
        // and recounts that field.
        String qry = getEmployeeIdLabel();
        // Filters only when a strict subset is selected. With 5 employees and 2 selected, ids is
        // "'3','7'" and the count 2 differs from 5, giving IN ('3','7'). With all 5 selected, or
        // none (empty ids), no employee filter is added.
        if (model.getEmployeeList().size() != countEmployeeIds && qry.trim().length() > 0) {
            query = " AND attendanceList.employeeId in" + " ( " + qry + " ) ";
        }
        return query;
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the model's own list instance, which is why every reload mutates
        // that list instead of replacing it; item clicks do nothing.
        binding.recycler.setAdapter(new SummaryReportAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
            }
        }));
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    private void notifyAdapter() {
        // Visibility is switched before notifying, so the data or empty-state panel matches the
        // list that was just loaded.
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // Exactly one of the data and no-data panels is visible, decided by model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(!model.isListData() ? View.VISIBLE : View.GONE);
    }

    //    Show date picker Dialog
    private void showDatePickerDialog(final boolean isFrom) {
        // The shared calendar is moved to the date being edited, so the picker opens on it; a zero
        // date leaves the calendar where it was.
        if (isFrom) {
            if (model.getFromDate() > 0) {
                calendar.setTimeInMillis(model.getFromDate());
            }
        } else {
            if (model.getToDate() > 0) {
                calendar.setTimeInMillis(model.getToDate());
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day are replaced; the time of day already in the shared
                // calendar carries into the stored millis.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);

                if (isFrom) {
                    model.setFromDate(calendar.getTimeInMillis());
                    // A from date past the to date pushes the to date two days after it; e.g. to
                    // date Mar 31 and new from date Apr 5 gives a to date of Apr 7.
                    if (model.getFromDate() > model.getToDate()) {
                        // A local copy shadows the field, so adding two days does not move the
                        // shared calendar.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(SummaryReportActivity.this.calendar.getTimeInMillis());
                        calendar.add(Calendar.DATE, 2);
                        model.setToDate(calendar.getTimeInMillis());
                    }
                } else {
                    model.setToDate(calendar.getTimeInMillis());
                }
                fillDataAsync(false);

            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!isFrom) {
            // Stops the to date being picked earlier than the current from date.
            datePickerDialog.getDatePicker().setMinDate(model.getFromDate());
        }
        try {
            // Show failures are caught and printed, so the screen stays as it was.
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMonthPickerDialog() {
        // The month picker opens on the shared calendar's year and month, wherever the last date
        // pick or reset left it.
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                // A month runs from its first day, whatever day a date pick left in the shared
                // calendar.
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.YEAR, selectedYear);
                // Unlike a single date pick, a month choice replaces both dates, from the first
                // day to the value getLastDateInMillis gives.
                setDatesToModel();
                fillDataAsync(false);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        builder.build().show();
    }

    private void setDatesToModel() {
        model.setFromDate(calendar.getTimeInMillis());
        model.setToDate(AppConstants.getLastDateInMillis(calendar.getTimeInMillis()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // REQUEST_CODE_LIST is the request code used when opening EmployeesSelectionActivity from onClick.
            if (requestCode == Constants.REQUEST_CODE_LIST) {
                updateEmployeeList(data);
            }
        }
    }

    private void updateEmployeeList(Intent data) {
        // Ignores a result with no data or without the list extra, leaving the previous selection
        // and report untouched.
        if (data != null && data.hasExtra(EmployeesSelectionActivity.EXTRA_LIST)) {
            model.getEmployeeList().clear();
            // Replaces the contents in place, keeping the same list instance the model and later
            // intents use.
            model.getEmployeeList().addAll(data.<SelectionRowModel>getParcelableArrayListExtra(EmployeesSelectionActivity.EXTRA_LIST));
            // The label is rebuilt from the returned selection before the report reloads with the
            // new employee filter.
            model.setEmployeeNameLabel(getEmployeeNameLabel());
            fillDataAsync(false);
        }
    }


    /**
     * Joins the labels of the selected rows with commas; if the selected count equals the list
     * size, the "all employees" string is used instead. With A, B, C and A, C selected it returns
     * "A,C"; with all three it returns the all-employees text. An empty list also counts as all (0
     * equals 0).
     */
    public String getEmployeeNameLabel() {
        String label = "";
        int selectedCount = 0;
        if (model.getEmployeeList().size() > 0) {
            for (int a = 0; a < model.getEmployeeList().size(); a++) {
                if (model.getEmployeeList().get(a).isSelected()) {
                    label += (label.trim().length() > 0 ? "," + model.getEmployeeList().get(a).getLabel() : model.getEmployeeList().get(a).getLabel());
                    selectedCount++;
                }
            }
        }
        if (selectedCount == model.getEmployeeList().size())
            label = getString(R.string.all_employees);
        return label;
    }
    /**
     * Builds a quoted, comma-separated id list for the SQL IN clause, e.g. "'3','7'", and as a
     * side effect resets and recounts countEmployeeIds; it returns "" when nothing is selected.
     */
    public String getEmployeeIdLabel() {
        String ids = "";
        // reset ids
        countEmployeeIds = 0;

        if (model.getEmployeeList().size() > 0) {
            for (int a = 0; a < model.getEmployeeList().size(); a++) {
                if (model.getEmployeeList().get(a).isSelected()) {
                    ids += (ids.trim().length() > 0 ? ",'" + model.getEmployeeList().get(a).getId() + "'" : "'" + model.getEmployeeList().get(a).getId() + "'");
                    countEmployeeIds++;
                }
            }
        }
        return ids;
    }

    private void checkPermExport() {
        // Export runs only when the report has rows; otherwise a toast shows the no-data text.
        if (model.getArrayList().size() > 0) {
            // Both read and write storage must be held before the PDF is generated.
            if (isHasPermissions(SummaryReportActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadUrl();
            } else {
                // REQUEST_PERM_FILE must match the request code checked in onPermissionsGranted.
                requestPermissions(SummaryReportActivity.this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            AppConstants.toastShort(context, model.getNoDataText());
        }
    }

    private boolean isHasPermissions(Context mContext, String... perms) {
        return EasyPermissions.hasPermissions(mContext, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The cast requires the context to be an Activity; the callers here pass this activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SummaryReportActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request made from checkPermExport resumes the export here.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            loadUrl();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission is permanently denied, the app settings dialog is shown; a plain
        // denial just ends the export silently.
        if (EasyPermissions.somePermissionPermanentlyDenied(SummaryReportActivity.this, perms)) {
            new AppSettingsDialog.Builder(SummaryReportActivity.this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Sets up the WebView and loads the filled HTML. Printing starts from
     * MyCustomizedWebClient.onPageFinished, not from this method. The progress dialog shown here
     * closes either after printing or in the missing-template branch.
     */
    public void loadUrl() {
        try {
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            showProgressDialog();
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.setOnKeyListener(new backInWB());
            binding.webView.setWebViewClient(new MyCustomizedWebClient());
            // Native method from native-lib; it returns the HTML template whose placeholders are
            // filled below.
            String template = SummaryReport();

            // A null template makes the first replace throw inside fillDataToTemplate, which then
            // returns null and leads to the else branch.
            String filledTemplate = fillDataToTemplate(template);
            if (filledTemplate != null) {
                // The asset base URL lets relative references in the template resolve against the
                // app's assets folder.
                binding.webView.loadDataWithBaseURL("file:///android_asset/", filledTemplate, "text/html", "UTF-8", null);
            } else {
                // No template (native-lib gave none): nothing to print.
                dismissProgressDialog();
                AppConstants.toastShort(context, getString(R.string.report_template_missing));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // A new dialog replaces the field each time, so dismissProgressDialog closes only the most
        // recent one.
        dialog = new ProgressDialog(context);
        try {
            if (dialog != null) {
                dialog.setMessage(defaultDialogMessage);
                dialog.setCancelable(false);
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    Dismiss Progress Dialog
    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads assets/<name>.html line by line and joins the lines with no separator, so the original
     * line breaks are dropped from the returned string.
     */
    private String convertToHtmlString(String assetFileName) {
        StringBuilder buf = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(assetFileName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String line;
        try {
            while ((line = in.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Replaces #todayDate, the date range and #table in that order. Any exception (a null
     * template, for one) returns null, which loadUrl treats as no template.
     */
    public String fillDataToTemplate(String template) {
        String toFilledTemplate = null;
        try {
            // Today's date is formatted with the date format stored in AppPref.
            String targetDate = AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(context));
            toFilledTemplate = replaceHtmlString(template, "#todayDate", targetDate);
            if (model.getFromDate() > 0 && model.getToDate() > 0) {
                toFilledTemplate = replaceHtmlString(toFilledTemplate, "#fromDate", model.getFromDateFormatted());
                toFilledTemplate = replaceHtmlString(toFilledTemplate, "#toDate", model.getToDateFormatted());
            } else {
                // With no date range, the whole heading is swapped for a copy with display:none.
                // This works only if the template contains this exact markup; otherwise nothing
                // changes.
                toFilledTemplate = replaceHtmlString(toFilledTemplate, "<h4 style=\"text-align:center;\">From <span id=\"fromDate\">#fromDate</span> To <span id=\"toDate\">#toDate</span></h4>", "<h4 style=\"text-align:center; display:none \">From <span id=\"fromDate\">#fromDate</span> To <span id=\"toDate\">#toDate</span></h4>");
            }
            // The table is built from the same list the screen shows, so the PDF matches the rows
            // currently loaded.
            toFilledTemplate = replaceHtmlString(toFilledTemplate, "#table", getTableText(model.getArrayList()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return toFilledTemplate;
    }

    private String replaceHtmlString(String originalString, String targetString, String replacement) {
        String tempStr = originalString;
        // A null or empty target or replacement skips the swap, so a blank value leaves its
        // placeholder text, such as "#debit", in the output. String.replace substitutes every
        // occurrence, not just the first.
        if (targetString != null && targetString.length() != 0 && replacement != null && replacement.length() != 0) {
            tempStr = tempStr.replace(targetString, replacement);
        }
        return tempStr;
    }


    private String getTableText(ArrayList<SummaryReportDataModel> reportList) {

        // Header row first, then one filled copy of the row template per report entry.
        StringBuilder stringBuilderTable = new StringBuilder();

        String headerRow, rowToAdd;
        headerRow = getTableHeader();

        rowToAdd = getTableRow();

        stringBuilderTable.append(headerRow);

        addRowsToTable(reportList, rowToAdd, stringBuilderTable);

        return stringBuilderTable.toString();
    }

    private void addRowsToTable(ArrayList<SummaryReportDataModel> reportList, String rowToAdd, StringBuilder stringBuilderTable) {
        for (int i = 0; i < reportList.size(); i++) {
            SummaryReportDataModel reportRow = reportList.get(i);

            // Each entry starts from the unfilled row template; Strings are immutable, so earlier
            // rows never change it.
            String toAdd = rowToAdd;

            toAdd = replaceHtmlString(toAdd, "#emp_name", reportRow.getNamAndIdLabel());
            toAdd = replaceHtmlString(toAdd, "#presentDays", reportRow.getSummaryModel().getTotalPresents() + "");
            toAdd = replaceHtmlString(toAdd, "#absentDays", reportRow.getSummaryModel().getTotalAbsents() + "");
            toAdd = replaceHtmlString(toAdd, "#halfDays", reportRow.getSummaryModel().getTotalHalfs() + "");
            toAdd = replaceHtmlString(toAdd, "#holidays", reportRow.getSummaryModel().getTotalHolidays() + "");
            toAdd = replaceHtmlString(toAdd, "#weekOff", reportRow.getSummaryModel().getTotalWeeklyOff() + "");
            // "Not set" days are only counted for pay per month
            toAdd = replaceHtmlString(toAdd, "#notAvailable", (reportRow.getPayType() == Constants.PAY_TYPE_PER_MONTH ? reportRow.getSummaryModel().getTotalNotAvailable() : "-") + "");
            toAdd = replaceHtmlString(toAdd, "#debit", reportRow.getDebitFormatted());
            toAdd = replaceHtmlString(toAdd, "#bonus", reportRow.getBonusFormatted());
            toAdd = replaceHtmlString(toAdd, "#totalSalary", reportRow.getTotalPaymentFormatted());

            stringBuilderTable.append(toAdd);
        }
    }

    /**
     * Back key inside the WebView: on key down, if the WebView has history it goes back and
     * consumes the key; otherwise false lets normal back handling run.
     */
    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void createWebPrintJob(WebView webView) {
        try {
            String jobName = getString(R.string.app_name) + " Document";

            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            // The folder is the app's report parent folder plus the summary subfolder, and it is
            // created with parents if missing.
            dir = new File(AppConstants.parentReportFolderPath() + File.separator + Constants.SUMMARY_REPORT_DIRECTORY);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The current date-time in the name keeps each export's file name distinct, e.g.
            // SummaryReport_<timestamp>.pdf.
            fileName = repoTitle + "_" + AppConstants.getFileNameCurrentDateTime() + ".pdf";
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), dir, fileName);
            fileToSave = new File(dir, fileName);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    openReportList();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openReportList() {
        // Opens the report list filtered to summary reports; CLEAR_TOP reuses an existing list
        // screen in the task if there is one.
        startActivity(new Intent(this, ReportsListActivity.class).putExtra(ReportsListActivity.EXTRA_LIST_TYPE, Constants.REPORT_TYPE_SUMMARY_REPORT).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static native String SummaryReport();

    static {
        // Loaded when the class is initialised, which happens before SummaryReport() can be
        // called.
        System.loadLibrary("native-lib");
    }

    private String getTableHeader() {
        // Ten columns whose widths add to 100%: 22 + 6×6 + 3×14. getTableRow must keep the same
        // column count and widths.
        return "                    <tr style=\"background: #f5f5f5;\">\n" +
                "                        <td style=\"width: 22%;text-align: left;\"><strong>Employee</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Present</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Absent</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Half Day</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Holidays</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Week Off</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Not Set</strong></td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\"><strong>Debit</strong></td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\"><strong>Bonus</strong></td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\"><strong>Total Salary</strong></td>\n" +
                "                    </tr>\n";
    }

    private String getTableRow() {
        // Placeholders are swapped per entry in addRowsToTable. None of the names is a prefix of
        // another, so one replace cannot corrupt another placeholder.
        return "                   <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                "                        <td style=\"width: 22%;text-align: left;\">#emp_name</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#presentDays</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#absentDays</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#halfDays</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#holidays</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#weekOff</td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\">#notAvailable</td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\">#debit</td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\">#bonus</td>\n" +
                "                        <td style=\"width: 14%;text-align: center;\">#totalSalary</td>\n" +
                "                    </tr>\n";
    }

    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // Every page finish in this WebView starts a print job, so each completed load of the
            // report produces a PDF.
            createWebPrintJob(webView);
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {
        }
    }
}
