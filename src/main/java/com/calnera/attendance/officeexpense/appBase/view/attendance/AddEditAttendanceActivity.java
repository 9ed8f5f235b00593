/*
 * Screen for marking, changing or removing one employee's attendance for a single day. The caller
 * passes an EmployeeDataModel as a parcelable extra. Its attendance row is the shared state: the
 * radio buttons, the debit and bonus fields and the date picker all write into it, and each change
 * refreshes the total shown. Picking a date reloads that day's stored row through the Room DAO,
 * saving inserts or updates it, and unmarking deletes it by employee id and date. Both save and
 * unmark close the screen, and they hand the model and list position back to the caller only when
 * the chosen date is today.
 */
package com.calnera.attendance.officeexpense.appBase.view.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceAddEditBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.Calendar;

/**
 * Holds one EmployeeDataModel for the whole screen; every handler reads and mutates its attendance
 * row in place, so the data-bound layout and the saved record always come from the same object.
 */
public class AddEditAttendanceActivity extends BaseActivityBinding {
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_ID = "id";

    public ToolbarModel toolbarModel;
    private ActivityAttendanceAddEditBinding binding;
    private EmployeeDataModel model;
    private AppDataBase db;
    private Calendar calendar;

    @Override
    protected void setBinding() {
        // The binding has to exist before setModelDetail runs, because that method writes straight
        // into binding.name and binding.imgProfile.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_add_edit);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        binding.setDataModel(model);
    }

    private void setModelDetail() {
        try {
            // The incoming model carries both the employee (getRowModel) and its attendance row
            // (getAttendanceDataModel); everything below assumes it arrived.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Truncating to local midnight makes the timestamp stand for the whole day; later picks
        // keep these zeroed fields because onDateSet only changes year, month and day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Takes the first character of the full name, upper-cased, e.g. "maria" gives "M";
        // substring(0, 1) needs a non-empty full name.
        String initial = String.valueOf(model.getRowModel().getFullName().substring(0, 1).toUpperCase());
        Log.d("firstTwoChars", "firstTwoChars" + initial);
        // Show the name initial when the employee has no profile image
        if (model.getRowModel().getProfileImagePath().isEmpty()) {
            binding.name.setText(initial);
            binding.imgProfile.setVisibility(View.GONE);
            binding.name.setVisibility(View.VISIBLE);
        } else {
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.name.setVisibility(View.GONE);

        }
        // The attendance date is reset to today's midnight whatever date the passed model carried,
        // so the screen always opens on today.
        model.getAttendanceDataModel().getRowModel().setAttendanceDate(calendar.getTimeInMillis());
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.attendance));
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);

        binding.includedToolbar.setModel(toolbarModel);
    }

    public void deleteItem() {
        // The message is built as HTML, with a line break and the unmark label in bold, for the
        // two-button dialog to render.
        String dialogMesssage = getString(R.string.sure_msg) + "<br /> <b>" + getString(R.string.unmark) + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), dialogMesssage, true, true, getString(R.string.unmark), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                try {
                    // The row is removed by employee id and date rather than by its own id; a
                    // failure is only printed and the screen still resets and closes.
                    db.attendanceDao().delete(model.getAttendanceDataModel().getRowModel().getEmployeeId(), model.getAttendanceDataModel().getRowModel().getAttendanceDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A fresh empty attendance model replaces the deleted one, and
                // setModelAttendanceDetail then gives it a new id, the employee's id and the
                // current calendar date.
                model.setAttendanceDataModel(new AttendanceDataModel());

                setModelAttendanceDetail(model);
                // Passing true only when the date equals today's day value means the caller
                // receives the updated model only for today's entry.
                openItemList(model.getAttendanceDataModel().getRowModel().getAttendanceDate() == AppConstants.getDateOnly(System.currentTimeMillis()));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        binding.imgUnMarkAttendance.setOnClickListener(this);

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
        // Both the toolbar delete icon and the unmark button lead to the same confirm-and-delete
        // path.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                deleteItem();
                break;
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.imgUnMarkAttendance:
                deleteItem();
                break;
            case R.id.linDate:
                showDatePickerDialog();
                break;

            case R.id.radioPresent:
                // Type codes used here are 0 present, 1 absent, 2 half day, 3 double, 4 overtime
                // and 5 holiday.
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_PRESENT);
                // Each radio choice recomputes the displayed total straight away, since the
                // model's total depends on the attendance type.
                setTotalPayment();
                break;

            case R.id.radioAbsent:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_ABSENT);
                setTotalPayment();
                break;

            case R.id.radioHalfDay:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_HALF_DAY);
                setTotalPayment();
                break;

            case R.id.radioDouble:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_DOUBLE);
                setTotalPayment();
                break;

            case R.id.radioOvertime:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_OVERTIME);
                setTotalPayment();
                break;

            case R.id.radioHoliday:
                model.getAttendanceDataModel().getRowModel().setAttendanceType(Constants.ATTENDANCE_TYPE_HOLIDAY);
                setTotalPayment();
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The fields are filled before the watchers are attached, so this first setText does not
        // go back through the parsing listeners.
        setEditTextValue();
        setEditTextChange();
    }

    private void setEditTextValue() {
        try {
            // Shows the stored debit in the edit format; if formatting throws
            // NumberFormatException the field falls back to "0".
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
                    // Parses on every keystroke; blank or non-numeric text such as "" or "12."
                    // followed by a letter throws NumberFormatException and stores 0, while "12.5"
                    // stores 12.5.
                    model.getAttendanceDataModel().getRowModel().setDebit(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getAttendanceDataModel().getRowModel().setDebit(0);
                    e.printStackTrace();
                }
                // The total is refreshed after each edit so the read-only total field follows the
                // typed debit.
                setTotalPayment();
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
                    // Same parsing rule as debit: unparseable text stores a bonus of 0, then the
                    // total is redrawn.
                    model.getAttendanceDataModel().getRowModel().setBonus(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getAttendanceDataModel().getRowModel().setBonus(0);
                    e.printStackTrace();
                }
                setTotalPayment();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setTotalPayment() {
        // The figure comes from the model's own formatted total, built from the current row's
        // type, debit and bonus.
        binding.etTotalPayment.setText(model.getTotalPaymentFormatted());
    }

    private void addUpdate() {
        if (isValid()) {

            try {
                // An existing record for the day is updated, otherwise a new one is inserted
                if (model.getAttendanceDataModel().getTotalCount() == 1) {
                    db.attendanceDao().update(model.getAttendanceDataModel().getRowModel());
                    // Marking the count only after a successful write lets a second save on the
                    // same screen update rather than insert again.
                    setTotalCount();
                } else {
                    db.attendanceDao().insert(model.getAttendanceDataModel().getRowModel());
                    setTotalCount();
                }
            } catch (Exception e) {
                // An insert or update that fails is reported and the screen stays open.
                e.printStackTrace();
                AppConstants.toastShort(context, getString(R.string.failed_to_save));
                return;
            }

            // On success the screen closes, returning the model to the caller only for today's
            // date.
            openItemList(model.getAttendanceDataModel().getRowModel().getAttendanceDate() == AppConstants.getDateOnly(System.currentTimeMillis()));
        }
    }

    private void setTotalCount() {
        // Only a record dated today sets the count to 1; for other dates the count is left as it
        // was.
        if (model.getAttendanceDataModel().getRowModel().getAttendanceDate() == AppConstants.getDateOnly(System.currentTimeMillis()))
            model.getAttendanceDataModel().setTotalCount(1);
    }

    private void trimAllValue() {

    }

    private boolean isValid() {
        trimAllValue();


        return true;
    }

    private void openItemList(boolean isUpdate) {
        // When isUpdate is false no result is set, so the caller gets the default cancelled result
        // with no data.
        Intent intent = new Intent();
        if (isUpdate) {
            intent.putExtra(EXTRA_IS_EDIT, true);
            // The list position the caller sent is echoed back, defaulting to 0 when it was not
            // supplied.
            intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
            intent.putExtra(EXTRA_MODEL, model);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void showDatePickerDialog() {
        // The picker opens on the date currently held in calendar, so it remembers the last choice
        // within this screen.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The picked day, still at midnight, becomes the row's date before the stored
                // record for that day is looked up.
                model.getAttendanceDataModel().getRowModel().setAttendanceDate(calendar.getTimeInMillis());
                setAttendanceDetails();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after now cannot be chosen, so attendance can only be entered for today or earlier.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAttendanceDetails() {
        setAttendanceData();
        setTotalPayment();
    }

    private void setAttendanceData() {
        try {
            // Swaps in the stored attendance for this employee and the picked date; the employee
            // id and date used for the lookup are read from the row being replaced.
            model.setAttendanceDataModel(db.attendanceDao().getDetail(model.getAttendanceDataModel().getRowModel().getEmployeeId(), model.getAttendanceDataModel().getRowModel().getAttendanceDate()));
            // Rewriting the fields fires the text watchers, which copy the shown debit and bonus
            // back into the newly loaded row.
            setEditTextValue();
            // Filling gaps last means a day with no stored data still ends up with an id, the
            // employee's id and the picked date.
            setModelAttendanceDetail(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Fills in the id, employee id and date when the attendance row lacks them
    private void setModelAttendanceDetail(EmployeeDataModel model) {
        // A null id or one that is only whitespace counts as missing, e.g. "  " trims to length 0
        // and gets a new unique id.
        if (model.getAttendanceDataModel().getRowModel().getId() == null || model.getAttendanceDataModel().getRowModel().getId().trim().length() <= 0)
            model.getAttendanceDataModel().getRowModel().setId(AppConstants.getUniqueId());

        if (model.getAttendanceDataModel().getRowModel().getEmployeeId() == null || model.getAttendanceDataModel().getRowModel().getEmployeeId().trim().length() <= 0)
            model.getAttendanceDataModel().getRowModel().setEmployeeId(model.getRowModel().getId());

        // A date of 0 means unset; it takes the calendar's current midnight value.
        if (model.getAttendanceDataModel().getRowModel().getAttendanceDate() == 0)
            model.getAttendanceDataModel().getRowModel().setAttendanceDate(calendar.getTimeInMillis());
    }

}
