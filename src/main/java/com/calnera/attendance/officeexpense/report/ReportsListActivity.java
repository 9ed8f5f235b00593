/*
 * Lists the report files stored in one folder on external storage and sorts them by last-modified
 * time. setBinding reads an int extra to pick the folder and build the path. setToolbar reads the
 * same listType, so its title is only right once setBinding has run. fillData loads the files
 * right away if storage permissions are held; otherwise it asks for them and loads from
 * onPermissionsGranted. The folder is read on a background task, then the main-thread step adds
 * the files to the list the adapter shares, sorts it and refreshes the views.
 */
package com.calnera.attendance.officeexpense.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.ActivityReportsListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends BaseActivityRecyclerBinding implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Key of the int extra that picks the report type; any value other than the salary-slip and
     * summary constants selects the transaction folder.
     */
    public static String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";
    private ToolbarModel toolbarModel;
    private ActivityReportsListBinding binding;
    private String path;
    /**
     * The same instance is handed to the adapter in setRecycler, so it must be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<File> list;
    /**
     * False sorts newest first and true sorts oldest first (see the comparator in sortList).
     */
    private boolean isDesc;
    private int listType = 0;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
        list = new ArrayList<>();
        try {
            listType = getIntent().getIntExtra(EXTRA_LIST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reportFolderName = listType == Constants.REPORT_TYPE_SALARY_SLIP ? Constants.SALARY_SLIP_DIRECTORY : listType == Constants.REPORT_TYPE_SUMMARY_REPORT ? Constants.SUMMARY_REPORT_DIRECTORY : Constants.TRANSACTION_REPORT_DIRECTORY;
        path = AppConstants.parentReportFolderPath() + File.separator + reportFolderName;
        binding.txtPath.setText("Report Path : " + path);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        if (listType == Constants.REPORT_TYPE_SALARY_SLIP)
            toolbarModel.setTitle("Attendance Report");
        else if (listType == Constants.REPORT_TYPE_SUMMARY_REPORT)
            toolbarModel.setTitle("Summary Report");
        else
            toolbarModel.setTitle("Transaction Report");
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void initMethods() {
        // nothing to do here
    }

    @Override
    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // Both read and write access are required. If either is missing, the request goes out with
        // REQUEST_PERM_FILE and the answer comes back through onRequestPermissionsResult.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            fillList();
        else
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void fillList() {
        // Filled on the background thread and only copied into the shared list in onPostExecute,
        // so the adapter's list is only touched on the main thread.
        ArrayList<File> found = new ArrayList<>();
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    Log.d("Files", "Path: " + path);
                    File f = new File(path);
                    // listFiles returns null when the folder does not exist or cannot be read. The
                    // length read then throws, the catch leaves found empty, and the screen shows
                    // the no-data view.
                    File[] files = f.listFiles();
                    Log.d("Files", "Size: " + files.length);
                    for (int i = 0; i < files.length; i++) {
                        Log.d("Files", "FileName:" + files[i].getName());
                        // Collected off the main thread into a list of its own; onPostExecute
                        // moves them into the adapter's list, notified through sortList().
                        found.add(files[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Appends to the existing contents; sortList then orders the list and notifies the
                // adapter.
                list.addAll(found);
                sortList();
            }
        }).execute();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares list, so after an item click the visibility is recomputed from the
        // list's current size.
        binding.recycler.setAdapter(new ReportPdfAdapter(context, list, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                setViewVisibility();
            }
        }));
    }

    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // The two containers are exclusive: an empty list hides the data view and shows the
        // no-data view.
        binding.linData.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    protected void callApi() {
        // nothing to do here
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                // Each tap flips the direction and re-sorts. From the start, the first tap sets
                // isDesc to true, shows sort_down and puts the oldest files first.
                isDesc = !isDesc;
                sortList();
                break;
        }
    }

    private void sortList() {
        binding.includedToolbar.imgAdd.setImageResource(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        Collections.sort(list, new Comparator<File>() {
            @Override
            @SuppressLint("NewApi")
            public int compare(File object1, File object2) {
                // Worked example: with file a modified at 100 and b at 200, and isDesc false,
                // Long.compare(200, 100) returns 1, so b sorts before a, newest first. Swapping
                // the arguments reverses the order.
                return !isDesc ? Long.compare(object2.lastModified(), object1.lastModified()) : Long.compare(object1.lastModified(), object2.lastModified());
            }
        });
        notifyAdapter();
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String message, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(((Activity) context), message, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only Constants.REQUEST_PERM_FILE, the code sent by checkPermAndFill, triggers loading.
        if (requestCode == Constants.REQUEST_PERM_FILE)
            fillList();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app-settings dialog. A plain denial does nothing, so
        // the list stays empty until fillData runs again.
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
}
