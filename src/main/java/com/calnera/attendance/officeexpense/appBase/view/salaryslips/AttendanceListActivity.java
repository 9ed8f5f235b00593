/*
 * Shows one employee's attendance rows for a chosen date range and turns them into either a
 * summary screen or a PDF salary slip. The range is kept in two places, the shared calendar field
 * and the model's from and to dates, and every picker or reset writes both. After that, updateList
 * clears the adapter's list and fillData reloads it from the Room DAO on a background task. The
 * view button builds a SummaryReportDataModel off the main thread and opens
 * AttendanceReportActivity with it. Export checks storage permissions and then calls loadUrl,
 * which fills the HTML template from the native salaryslip() into a WebView; when the page
 * finishes, the web client prints it to a PDF and opens the report list.
 */
package com.calnera.attendance.officeexpense.appBase.view.salaryslips;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.AttendanceAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceListBinding;
import com.calnera.attendance.officeexpense.report.ReportsListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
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
 * Permission results arrive through the EasyPermissions callbacks below. Only the granted and
 * denied callbacks act; the rationale callbacks are empty.
 */
public class AttendanceListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    /**
     * Intent key under which the caller must put the EmployeeRowModel. setModelDetail reads it and
     * dereferences the result at once, so the extra is required.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";

    private ActivityAttendanceListBinding binding;
    private AttendanceListModel model;
    private ToolbarModel toolbarModel;
    private Calendar calendar;
    private AppDataBase db;
    private SummaryReportDataModel summaryReportData;

    /**
     * Prefix of every exported PDF name, giving for example Attendance_Report_ followed by the
     * current date-time stamp and .pdf.
     */
    private String repoTitle = "Attendance_Report";
    /**
     * Set by createWebPrintJob: dir is the salary slip folder under the report folder, and
     * fileToSave is the PDF path inside it.
     */
    private File fileToSave, dir;
    /**
     * Each showProgressDialog creates a new dialog here. It is dismissed by the null-template
     * branch or one second after a print starts.
     */
    private ProgressDialog dialog;
    private String fileName = null;
    private String defaultDialogMessage = "Please wait ...";


    @Override
    protected void setBinding() {
        // The binding must exist before setModelDetail runs, because that method writes to
        // binding.name and binding.imgProfile. The database handle is fetched here so it is ready
        // for fillFromDB.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_list);
        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        binding.setModel(model);
    }

    /**
     * Builds an empty list model with its no-data texts, takes the employee from the intent and
     * sets the range to the current month. The employee must be non-null and have a non-empty full
     * name and a non-null image path, because all three are dereferenced without checks.
     */
    private void setModelDetail() {
        model = new AttendanceListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleAttendance));
        model.setNoDataDetail(getString(R.string.noDataDescAttendance));

        EmployeeRowModel rowModel = null;
        try {
            rowModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Moves the calendar to day 1 of the current month at 00:00:00.000, so that fromDate
        // becomes the month's first millisecond.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setDatesToModel();

        model.setEmployeeRowModel(rowModel);
        // Takes the upper-cased first character of the full name as a letter avatar, so a name
        // beginning with "r" shows "R".
        String name = String.valueOf(model.getEmployeeRowModel().getFullName().substring(0, 1).toUpperCase());

        // With no stored image path the letter avatar is shown in place of the picture. Otherwise
        // the image view is made visible and the letter is hidden.
        if (model.getEmployeeRowModel().getProfileImagePath().isEmpty()) {
            binding.name.setText(name);
            binding.imgProfile.setVisibility(View.GONE);
            binding.name.setVisibility(View.VISIBLE);
        } else {
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.name.setVisibility(View.GONE);
        }
    }

    /*toolbar*/
    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleAttendanceReport));
        toolbarModel.setDelete(true);
        // The delete slot shows a reset icon, and onClick routes it to clearDate.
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
        binding.btnViewReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgDelete:
                clearDate();
                break;
            case R.id.etFromDate:
            case R.id.textInputFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.etToDate:
            case R.id.textInputToDate:
                showDatePickerDialog(false);
                break;
            case R.id.linMonth:
                showMonthPickerDialog();
                break;
            case R.id.btnViewReport:
                // Opening the report needs at least one loaded row. Otherwise the no-data text is
                // shown as a toast.
                if (model.getArrayList().size() > 0) {
                    setSummaryViewReport(true);
                } else {
                    AppConstants.toastShort(context, model.getNoDataText());
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
                checkPermExport();
                break;
        }
    }

    private void clearDate() {
        // The message carries HTML tags, so the two-button dialog is expected to render markup.
        String msg = getString(R.string.sure_msg) + " " + getString(R.string.reset) + "<br /> <b>Filter</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg,
                true, true, getString(R.string.reset), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // The calendar must be reset before updateList, because fillFromDB reads
                        // the from and to dates the reset writes.
                        resetCalendar();
                        updateList();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Returns to day 1 of the current month and recomputes the from and to dates from it.
     */
    private void resetCalendar() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setDatesToModel();
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void fillData() {
        // The background task writes only into this local list. The adapter's list is touched only
        // in onPostExecute, on the main thread.
        final List<AttendanceDataModel> dbList = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                fillFromDB(dbList);
            }

            @Override
            public void onPostExecute() {
                // The adapter's list changes only here, on the main thread.
                model.getArrayList().addAll(dbList);
                // Recomputes which of the data and no-data panels is visible, then redraws the
                // recycler.
                notifyAdapter(false);
            }

            @Override
            public void onPreExecute() {
            }
        }).execute();
    }

    /**
     * Loads this employee's rows between fromDate and toDate through the DAO. Any exception is
     * printed and leaves dbList as it was, so a failed query shows as an empty list.
     */
    private void fillFromDB(List<AttendanceDataModel> dbList) {
        try {
            // The rows are later appended, not replaced. Callers must clear the list first, as
            // updateList does, or every reload duplicates the rows.
            dbList.addAll(db.attendanceDao().getAllBetween(model.getEmployeeRowModel().getId()
                    , model.getFromDate(), model.getToDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps this same list instance. That is why reloads clear and refill it in
        // place instead of assigning a new list.
        binding.recycler.setAdapter(new AttendanceAdapter(context, model.getArrayList(),
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int pos, int type) {
                    }
                }));
    }

    private void notifyAdapter(boolean checkList) {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The two panels are always opposite: exactly one of them is visible, chosen by
        // model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void setSummaryViewReport(final boolean isViewRepo) {
        // A new summary object is created on every run, so results from an earlier range never
        // carry over.
        summaryReportData = new SummaryReportDataModel();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                setSummaryDetails();
            }

            @Override
            public void onPostExecute() {
                // Only a true flag opens the report. A false flag just builds the summary.
                if (isViewRepo) {
                    openViewReport(summaryReportData);
                }
            }

            @Override
            public void onPreExecute() {
            }
        }).execute();
    }

    private void setSummaryDetails() {
        // Copies the employee's identity and pay fields into the summary, then derives the
        // attendance summary from the rows already loaded. Callers must load the range first, or
        // the summary covers whatever list is current.
        summaryReportData.setId(model.getEmployeeRowModel().getId());
        summaryReportData.setEmployeeId(model.getEmployeeRowModel().getEmployeeId());
        summaryReportData.setFullName(model.getEmployeeRowModel().getFullName());
        summaryReportData.setDesignation(model.getEmployeeRowModel().getDesignation());
        summaryReportData.setBasicPay(model.getEmployeeRowModel().getBasicPay());
        summaryReportData.setPayType(model.getEmployeeRowModel().getPayType());
        summaryReportData.setSummaryModel(AppConstants
                .getEmpAttendance(model.getArrayList(), model.getFromDate(), model.getEmployeeRowModel().getId()));
    }

    private void openViewReport(SummaryReportDataModel summaryReportData) {
        Intent intent = new Intent(context, AttendanceReportActivity.class);
        intent.putExtra(AttendanceReportActivity.EXTRA_MODEL, summaryReportData);
        // CLEAR_TOP removes any activities above an existing report screen in the task instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code REQUEST_CODE_DETAIL identifies the report screen's result.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    private void showDatePickerDialog(final boolean isFrom) {
        // Opens each picker on its current date. A date of 0 or less leaves the shared calendar
        // where it already is.
        if (isFrom) {
            if (model.getFromDate() > 0) {
                calendar.setTimeInMillis(model.getFromDate());
            }
        } else {
            if (model.getToDate() > 0) {
                calendar.setTimeInMillis(model.getToDate());
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar
                , new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Only year, month and day change, so the calendar keeps whatever time of day it
                // already held.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (isFrom) {
                    model.setFromDate(calendar.getTimeInMillis());
                    // A new from date after the current to date pushes the to date two days past
                    // it. For example, picking the 20th while the to date is the 10th sets the to
                    // date to the 22nd.
                    if (model.getFromDate() > model.getToDate()) {
                        Calendar todateCal = Calendar.getInstance();
                        todateCal.setTimeInMillis(calendar.getTimeInMillis());
                        todateCal.add(Calendar.DATE, 2);
                        model.setToDate(todateCal.getTimeInMillis());
                    }
                } else {
                    model.setToDate(calendar.getTimeInMillis());
                }

                // Reloads the rows for the new range.
                updateList();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        if (!isFrom) {
            // The to-date picker cannot go earlier than the from date, so the range never inverts
            // from this dialog.
            datePickerDialog.getDatePicker().setMinDate(model.getFromDate());
        }

        try {
            // Showing is wrapped so that an exception from show() is printed instead of thrown.
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMonthPickerDialog() {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(context,
                new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // A month runs from its first day, whatever day a date pick left in the
                        // shared calendar.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, selectedMonth);
                        calendar.set(Calendar.YEAR, selectedYear);

                        // The range becomes the picked month, from its first day to the value
                        // getLastDateInMillis derives from that start.
                        setDatesToModel();
                        updateList();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        builder.build().show();
    }


    private void setDatesToModel() {
        // fromDate is the calendar's current instant, and toDate is derived from that same
        // instant.
        model.setFromDate(calendar.getTimeInMillis());
        model.setToDate(AppConstants.getLastDateInMillis(calendar.getTimeInMillis()));
    }


    public void updateList() {
        // Clearing before fillData keeps the append after fillFromDB from doubling the rows. Both
        // work on the list the adapter holds.
        model.getArrayList().clear();
        fillData();
    }


    /**
     * Empties the shared list and, only when checkList is true, refreshes panels and the adapter.
     */
    private void fillListData(boolean checkList) {
        model.getArrayList().clear();
        if (checkList) {
            notifyAdapter(true);
        }
    }

    private boolean isContains(AttendanceDataModel data) {
        // Both bounds are inclusive: a row dated exactly fromDate or toDate counts as inside the
        // range.
        return data.getRowModel().getAttendanceDate() >= model.getFromDate()
                && data.getRowModel().getAttendanceDate() <= model.getToDate();
    }

    private void checkPermExport() {

        // Export needs loaded rows. With an empty list it toasts the no-data text and never asks
        // for permission.
        if (model.getArrayList().size() > 0) {
            // Both read and write storage permissions must already be held to export at once.
            // Otherwise EasyPermissions shows the rationale and requests them with
            // REQUEST_PERM_FILE.
            if (isHasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE
                    , android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadUrl();// Have permission, do the thing!
            } else {
                // Ask for the storage permissions
                requestPermissions(this, getString(R.string.rationale_save),
                        Constants.REQUEST_PERM_FILE, android.Manifest.permission.READ_EXTERNAL_STORAGE
                        , android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            AppConstants.toastShort(context, model.getNoDataText());
        }
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, final String rationale, final int requestCode,
                                    final String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale,
                requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions call back onPermissionsGranted or onPermissionsDenied on
        // this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Export starts only when the grant belongs to the storage request code.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            loadUrl();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // The settings dialog appears only for a permanent denial. A plain denial does nothing,
        // and tapping export asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    /**
     * Starts the export chain: configure the WebView, show the progress dialog, then fill and load
     * the template. The print itself happens later, in the web client's onPageFinished.
     */
    public void loadUrl() {
        try {
            WebSettings webSetting = binding.webView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            webSetting.setLoadWithOverviewMode(true);
            webSetting.setUseWideViewPort(true);

            showProgressDialog();

            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);
            webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

            // The key listener makes back navigate WebView history. The client turns a finished
            // page load into a PDF print.
            binding.webView.setOnKeyListener(new backInWB());
            binding.webView.setWebViewClient(new MyCustomizedWebClient());

            replaceStringHtmlAndLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void replaceStringHtmlAndLoad() {
        // A one-element array lets the anonymous task hand its result from the background step to
        // onPostExecute.
        final String[] htmlString = new String[1];

        summaryReportData = new SummaryReportDataModel();
        new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                // The summary must be filled before fillDataToTemplate, which reads its totals and
                // summary model.
                setSummaryDetails();

                htmlString[0] = fillDataToTemplate(salaryslip());
            }

            @Override
            public void onPostExecute() {
                if (htmlString[0] != null) {
                    // The asset base URL lets relative resources in the template, such as
                    // user.png, resolve from the app's assets folder.
                    binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlString[0], "text/html",
                            "UTF-8", null);
                } else {
                    // No template (native-lib gave none): nothing to print.
                    dismissProgressDialog();
                    AppConstants.toastShort(context, getString(R.string.report_template_missing));
                }
            }

            @Override
            public void onPreExecute() {
            }
        }).execute();
    }

    private void showProgressDialog() {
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
     * Reads assets/<fileName>.html into one string. Lines are appended without separators, so line
     * breaks are lost; for example, the lines "<p>" and "x" become "<p>x".
     */
    private String convertToHtmlString(String fileName) {
        InputStream is = null;
        StringBuilder htmlStr = new StringBuilder();
        BufferedReader in = null;
        try {
            is = getAssets().open(fileName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String line;
        try {
            while ((line = in.readLine()) != null) {
                htmlStr.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return htmlStr.toString();
    }

    /**
     * Fills every placeholder in the template with range, employee, table and total values. Any
     * exception returns null, which the caller turns into the missing-template toast.
     */
    public String fillDataToTemplate(String htmlStr) {
        try {
            String updateStr;

            // Dates are filled only when both bounds are positive. Otherwise the date heading is
            // hidden instead.
            if (model.getFromDate() > 0 && model.getToDate() > 0) {
                updateStr = replaceHtmlString(htmlStr, "#fromDate", model.getFromDateFormatted());
                updateStr = replaceHtmlString(updateStr, "#toDate", model.getToDateFormatted());
            } else {
                // The heading is hidden by replacing this exact markup with a display:none copy.
                // If the template's heading differs by even one character, nothing is replaced and
                // the placeholders stay visible.
                String searchDate = "<h4 style=\"text-align:center;\">From <span id=\"fromDate\">#fromDate</span> To " +
                        "<span id=\"toDate\">#toDate</span></h4>";

                String replaceDate = "<h4 style=\"text-align:center; display:none \">From <span id=\"fromDate\">#fromDate</span> To" +
                        " <span id=\"toDate\">#toDate</span></h4>";
                updateStr = replaceHtmlString(htmlStr, searchDate, replaceDate);
            }
            // A non-blank stored image path replaces the default user.png source. A blank path
            // keeps the default.
            updateStr = model.getEmployeeRowModel().getProfileImagePath().trim().length() > 0 ?
                    replaceHtmlString(updateStr, "<img id=\"profile\" src=\"user.png\" style=\"width:50%\">"
                            , "<img id=\"profile\" src=\"" + model.getEmployeeRowModel().getProfileImagePath() + "\" style=\"width:50%\">")
                    : updateStr;


            // replaceHtmlString skips empty values, so an empty field, such as an empty mobile
            // number, leaves its placeholder, here "#mobileNo", in the output.
            updateStr = replaceHtmlString(updateStr, "#empName", model.getEmployeeRowModel().getFullName());
            updateStr = replaceHtmlString(updateStr, "#empCode", model.getEmployeeRowModel().getEmployeeId());
            updateStr = replaceHtmlString(updateStr, "#designation", model.getEmployeeRowModel().getDesignation());
            updateStr = replaceHtmlString(updateStr, "#mobileNo", model.getEmployeeRowModel().getMobileNo());
            updateStr = replaceHtmlString(updateStr, "#basicPay", model.getEmployeeRowModel().getBasicPayFormatted());
            updateStr = replaceHtmlString(updateStr, "#payType", model.getEmployeeRowModel().getPayTypeValue());

            // The placeholder "#table" becomes a header row plus one summary row built from the
            // summary model.
            updateStr = replaceHtmlString(updateStr, "#table", getTableText());
            updateStr = replaceHtmlString(updateStr, "#totalBasicPay", summaryReportData.getTotalBasicPaymentFormatted());
            updateStr = replaceHtmlString(updateStr, "#totalDebit", summaryReportData.getDebitFormatted());
            updateStr = replaceHtmlString(updateStr, "#totalBonus", summaryReportData.getBonusFormatted());
            updateStr = replaceHtmlString(updateStr, "#totalNetPay", summaryReportData.getTotalPaymentFormatted());

            // Stamps the current time in the user's preferred date format from AppPref.
            updateStr = replaceHtmlString(updateStr, "#todayDate",
                    AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(context)));

            return updateStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds an aggregate query that counts rows for each attendancetype value 0 to 5 under the
     * aliases shown. It also sums debit and bonus and joins the employee's basic pay and pay type,
     * grouped by employee.
     */
    private String getQuery() {
        return "select SUM (CASE WHEN attendancetype = 0 THEN 1 ELSE 0  END) totalPresents, " +
                "SUM (CASE WHEN attendancetype = 1 THEN 1 ELSE 0  END) totalAbsents, " +
                "SUM (CASE WHEN attendancetype = 2 THEN 1 ELSE 0  END) totalHalfs, " +
                "SUM (CASE WHEN attendancetype = 3 THEN 1 ELSE 0  END) totalDoubles, " +
                "SUM (CASE WHEN attendancetype = 4 THEN 1 ELSE 0  END) totalOvertime, " +
                "SUM (CASE WHEN attendancetype = 5 THEN 1 ELSE 0  END) totalPayed, " +
                "SUM (attendanceList.debit) debit, SUM (attendanceList.bonus)bonus, employeeList.basicPay, employeeList.payType" +
                " from attendanceList left join employeeList on attendanceList.employeeId = employeeList.id "
                + getWhereClause() + " group by employeeId ";
    }

    private String getWhereClause() {
        // "1=1" lets each following fragment begin with AND whether or not earlier fragments are
        // empty.
        return " WHERE 1=1 " + getDateQuery() + getEmployeeQuery();
    }

    private String getDateQuery() {
        String dateQuery = "";

        if (model.getFromDate() > 0 && model.getToDate() > 0) {
            // Both sides go through SQLite's date() in local time, so whole days are compared
            // inclusively. A row stamped late on the to date still matches even if its millisecond
            // value is above toDate.
            dateQuery = " AND date(attendancedate/1000,'unixepoch','localtime')>= date(" + model.getFromDate()
                    + "/1000,'unixepoch','localtime') " +
                    " AND date(attendancedate/1000,'unixepoch','localtime')<= date(" + model.getToDate()
                    + "/1000,'unixepoch','localtime') ";
        }
        return dateQuery;
    }

    private String getEmployeeQuery() {
        // The employee id is placed inside quotes as a string literal in an IN list of one.
        return " AND attendanceList.employeeId in ( '" + model.getEmployeeRowModel().getId() + "' ) ";
    }

    /**
     * Returns html unchanged when target or replacement is null or empty. Otherwise it replaces
     * every occurrence of target, not just the first one.
     */
    private String replaceHtmlString(String html, String target, String replacement) {
        if (target != null && target.length() != 0 && replacement != null
                && replacement.length() != 0)
            html = html.replace(target, replacement);
        return html;
    }

    /**
     * Produces the header row followed by one filled summary row.
     */
    private String getTableText() {
        StringBuilder builder = new StringBuilder();
        String tableText;

        tableText = getTableHeader();
        String tableRowText = getTableRow();

        builder.append(tableText);

        addSummaryRowToTable(tableRowText, builder);

        return builder.toString();
    }


    private void addSummaryRowToTable(String tableRowText, StringBuilder builder) {

        // Each count is turned into a string with + "", so a zero still becomes "0" and gets
        // substituted instead of being skipped as empty.
        tableRowText = replaceHtmlString(tableRowText, "#presentDays", summaryReportData.getSummaryModel().getTotalPresents() + "");
        tableRowText = replaceHtmlString(tableRowText, "#absentDays", summaryReportData.getSummaryModel().getTotalAbsents() + "");
        tableRowText = replaceHtmlString(tableRowText, "#halfDays", summaryReportData.getSummaryModel().getTotalHalfs() + "");
        tableRowText = replaceHtmlString(tableRowText, "#holidays", summaryReportData.getSummaryModel().getTotalHolidays() + "");
        tableRowText = replaceHtmlString(tableRowText, "#weekOff", summaryReportData.getSummaryModel().getTotalWeeklyOff() + "");
        // The not-set count appears only for pay per month. Every other pay type shows "-".
        tableRowText = replaceHtmlString(tableRowText, "#notAvailable", (summaryReportData.getPayType() == Constants.PAY_TYPE_PER_MONTH
                ? summaryReportData.getSummaryModel().getTotalNotAvailable() : "-") + "");

        builder.append(tableRowText);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void createWebPrintJob(WebView webView) {

        try {
            String jobName = getString(R.string.app_name) + " Document";

            // The print uses A4 paper at 600 by 600 dpi with no margins.
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf",
                            600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint printPDF = new PdfPrint(attributes);
            // The salary slip folder is created on first use under the report folder.
            dir = new File(AppConstants.parentReportFolderPath()
                    + File.separator + Constants.SALARY_SLIP_DIRECTORY);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is stored in both the field and a local variable, so print() and fileToSave
            // use the same timestamped name.
            String fileName = this.fileName = repoTitle + "_"
                    + AppConstants.getFileNameCurrentDateTime() + ".pdf";
            printPDF.print(webView.createPrintDocumentAdapter(jobName), dir,
                    fileName);

            fileToSave = new File(dir, fileName);


            // After a fixed one-second delay, the dialog is closed and the report list is opened.
            // Nothing in this method waits for the PDF write to finish.
            new Handler().postDelayed(new Runnable() {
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
        Intent intent = new Intent(this, ReportsListActivity.class);

        intent.putExtra(ReportsListActivity.EXTRA_LIST_TYPE, Constants.REPORT_TYPE_SALARY_SLIP);
        // CLEAR_TOP removes any activities above an existing report list in the task instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private String getTableHeader() {
        // Six header cells, in the same order as the six cells of getTableRow.
        return "                    <tr style=\"background: #f5f5f5;\">\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Present</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Absent</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Half Day</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Holidays</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Week Off</strong></td>\n" +
                "                        <td style=\"width: 6%;text-align: center;\"><strong>Not Set</strong></td>\n" +
                "                    </tr>\n";
    }

    private String getTableRow() {
        // Each cell holds one placeholder that addSummaryRowToTable replaces.
        return "                   <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                "                        <td style=\"width: 18%;text-align: center;\">#presentDays</td>\n" +
                "                        <td style=\"width: 16%;text-align: center;\">#absentDays</td>\n" +
                "                        <td style=\"width: 16%;text-align: center;\">#halfDays</td>\n" +
                "                        <td style=\"width: 16%;text-align: center;\">#holidays</td>\n" +
                "                        <td style=\"width: 16%;text-align: center;\">#weekOff</td>\n" +
                "                        <td style=\"width: 18%;text-align: center;\">#notAvailable</td>\n" +
                "                    </tr>\n";
    }

    // to goBack on webView rather than in app
    class backInWB implements View.OnKeyListener {
        /**
         * Back is consumed only on key-down and only when the WebView has history to go back to.
         * In every other case it returns false, so the activity handles the key.
         */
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

    /**
     * Returns the salary slip HTML template from the native library loaded in the static block.
     * fillDataToTemplate uses it as its input string.
     */
    public static native String salaryslip();

    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished page load starts a print job, so loading another page in this WebView
            // would create another PDF.
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, String host, String realm) {

        }

    }

    static {
        // Loads the native library once, when the class is initialised, before salaryslip() can be
        // called.
        System.loadLibrary("native-lib");
    }


}
