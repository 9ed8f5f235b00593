/*
 * Applies one set of attendance values — type, debit, bonus and date — to every employee id passed
 * in the EXTRA_LIST extra. A new EmployeeDataModel with no employee serves only as a holder for
 * that shared attendance row, which the radio buttons, text fields and date picker fill in. Saving
 * runs a BackgroundAsync task that loops over the ids. For each id it asks the Room DAO how many
 * records exist for that employee and date, then updates the stored fields or inserts the row.
 * When the loop ends the screen always returns RESULT_OK with a flag telling whether the date is
 * today.
 */
package com.calnera.attendance.officeexpense.appBase.view.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceAddEditMultipleBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEditMultipleAttendanceActivity extends BaseActivityBinding {
    public static String EXTRA_LIST = "EXTRA_LIST";
    public static String EXTRA_IS_UPDATE = "EXTRA_IS_UPDATE";

    public ToolbarModel toolbarModel;
    private ActivityAttendanceAddEditMultipleBinding binding;
    private EmployeeDataModel model;
    private AppDataBase db;
    private Calendar calendar;
    /**
     * The employees to mark; filled once from the launching intent and only read afterwards.
     */
    private ArrayList<String> employeeIdList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_add_edit_multiple);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        binding.setDataModel(model);
    }

    private void setModelDetail() {
        // No employee is attached to this model; only its attendance row is used, as a template
        // copied to each employee on save.
        model = new EmployeeDataModel();
        employeeIdList = new ArrayList<>();
        calendar = Calendar.getInstance();
        // Midnight keeps the stored date as a day value, and the picker later changes only year,
        // month and day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        model.getAttendanceDataModel().getRowModel().setAttendanceDate(calendar.getTimeInMillis());

        // Without the extra the list stays empty, so saving writes nothing but still closes the
        // screen with a result.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_LIST))
            employeeIdList.addAll(getIntent().getStringArrayListExtra(EXTRA_LIST));
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Multiple Attendance");
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);

        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        binding.linDate.setOnClickListener(this);

        binding.radioPresent.setOnClickListener(this);
        binding.radioAbsent.setOnClickListener(this);
        binding.radioHalfDay.setOnClickListener(this);
        binding.radioDouble.setOnClickListener(this);
        binding.radioOvertime.setOnClickListener(this);
        binding.radioHoliday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            // Unlike the single-employee screen, the radio buttons below only set the type and no
            // total is recomputed.
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.linDate:
                showDatePickerDialog();
                break;

            case R.id.radioPresent:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_PRESENT);
                break;

            case R.id.radioAbsent:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_ABSENT);
                break;

            case R.id.radioHalfDay:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_HALF_DAY);
                break;

            case R.id.radioDouble:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_DOUBLE);
                break;

            case R.id.radioOvertime:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_OVERTIME);
                break;

            case R.id.radioHoliday:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_HOLIDAY);
                break;
        }
    }

    @Override
    protected void initMethods() {
        // Fields are filled before the watchers are attached, so the initial text is not parsed
        // back into the row.
        setEditTextValue();
        setEditTextChange();
    }

    private void setEditTextValue() {
        try {
            // A new row gives the starting values shown; a NumberFormatException from formatting
            // shows "0" instead.
            binding.etDebit.setText(AppConstants.getFormattedPriceEdit(model.getAttendanceDataModel().getRowModel().getDebit()));
        } catch (NumberFormatException e) {
            binding.etDebit.setText("0");
            e.printStackTrace();
        }

        try {
            binding.etBonus.setText(AppConstants.getFormattedPriceEdit(model.getAttendanceDataModel().getRowModel().getBonus()));
        } catch (NumberFormatException e) {
            binding.etBonus.setText("0");
            e.printStackTrace();
        }
    }

    private void setEditTextChange() {
        binding.etDebit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Blank or unparseable text stores 0, e.g. "" gives 0 and "7.25" gives 7.25.
                    model.getAttendanceDataModel().getRowModel().setDebit(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getAttendanceDataModel().getRowModel().setDebit(0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Same rule for the bonus: text that does not parse as a double stores 0.
                    model.getAttendanceDataModel().getRowModel().setBonus(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getAttendanceDataModel().getRowModel().setBonus(0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addUpdate() {
        if (isValid())
            addUpdateAllAsync();
    }

    private void addUpdateAllAsync() {
        // The DAO calls run in doInBackground, and openItemList runs from onPostExecute after the
        // whole loop has been processed.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                for (int i = 0; i < employeeIdList.size(); i++) {
                    addUpdate(employeeIdList.get(i));

                    // Short pause between records so each generated id differs
                    try {
                        // An interrupted pause is only printed, and the loop moves on to the next
                        // employee.
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPostExecute() {
                // The flag is true only when the shared row's date equals today's day value.
                openItemList(model.getAttendanceDataModel().getRowModel().getAttendanceDate() == AppConstants.getDateOnly(System.currentTimeMillis()));
            }
        }).execute();
    }

    private void addUpdate(String employeeId) {
        // The same row object is reused for every employee, so type, debit, bonus and date are
        // shared while id and employee id are overwritten on each pass.
        AttendanceRowModel rowModel = model.getAttendanceDataModel().getRowModel();
        rowModel.setId(AppConstants.getUniqueId());
        rowModel.setEmployeeId(employeeId);

        // Starting at -1 means a failed count lookup falls through to insert.
        int count = -1;
        try {
            count = db.attendanceDao().getCount(rowModel.getEmployeeId(), rowModel.getAttendanceDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Update the employee's record for that date if one exists, otherwise insert it
        if (count > 0) {
            // An existing record keeps its own id; only its type, debit and bonus are replaced, so
            // the new id set above matters only when a row is inserted.
            db.attendanceDao().updateDetails(rowModel.getEmployeeId(), rowModel.getAttendanceDate(), rowModel.getAttendanceType(), rowModel.getDebit(), rowModel.getBonus());
        } else {
            db.attendanceDao().insert(rowModel);
        }
    }

    private void trimAllValue() {

    }

    private boolean isValid() {
        trimAllValue();


        return true;
    }

    private void openItemList(boolean isUpdate) {
        Intent intent = new Intent();
        // The result is set on every exit through save, with isUpdate telling the caller whether
        // today's records changed.
        intent.putExtra(EXTRA_IS_UPDATE, isUpdate);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDatePickerDialog() {
        // The picker starts on the last chosen day, and picking only moves the shared row's date
        // without loading any stored data.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                model.getAttendanceDataModel().getRowModel().setAttendanceDate(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Future days are blocked, so bulk marking is limited to today or earlier.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
