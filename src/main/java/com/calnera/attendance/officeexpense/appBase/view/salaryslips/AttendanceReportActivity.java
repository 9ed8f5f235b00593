/*
 * Shows one summary-report record handed in through the launching Intent, bound to the attendance
 * report layout under a toolbar titled "Attendance Report". setBinding inflates the layout, reads
 * the parcelable extra stored under EXTRA_MODEL and gives it to the binding. setToolbar and
 * setOnClicks then work through that same binding, so both rely on setBinding having run first.
 */
package com.calnera.attendance.officeexpense.appBase.view.salaryslips;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceReportBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

public class AttendanceReportActivity extends BaseActivityBinding {

    public static String EXTRA_MODEL = "model";

    private ToolbarModel toolbarModel;
    private ActivityAttendanceReportBinding binding;
    private SummaryReportDataModel model;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_report);
        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        binding.setModel(model);
    }

    private void setModelDetail() {
        try{
            // If no extra is stored under EXTRA_MODEL, getParcelableExtra returns null, so model
            // stays null and the layout is bound to null.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Attendance Report");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        // All four toolbar icons are routed to onClick, but only imgBack has a case there, so taps
        // on the other three do nothing.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }
}
