/*
 * Creates or edits one employee record in the Room database behind AppDataBase, and can also
 * delete it. setBinding reads the edit flag and a parcelable employee model from the launching
 * intent. It then loads the saved working days into a seven-day selection list and picks which
 * profile placeholder to show. Text watchers, the date picker, the pay-type taps and the crop flow
 * write straight into that shared model. Saving validates, replaces the working-day rows, then
 * inserts or updates the employee row. Both save and delete finish through openItemList, which
 * returns RESULT_OK with the model and flags. setToolbar reads isEdit, which setModelDetail sets,
 * so it shows the right delete state only when it runs after setBinding.
 */
package com.calnera.attendance.officeexpense.appBase.view.employee;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.DaysOfWeekAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.CopyFileListener;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeeAddEditBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEditEmployeeActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Keys for extras read from the launching intent and written back into the result intent by
     * openItemList; the calling screen must use the same strings.
     */
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";


    private ActivityEmployeeAddEditBinding binding;
    private EmployeeDataModel model;
    public ToolbarModel toolbarModel;
    /**
     * Holds the joining date, starting at today's midnight; the date picker opens on it and writes
     * the chosen date back into it.
     */
    private Calendar calendar;
    private boolean isEdit = false;
    private AppDataBase db;
    /**
     * Employee ID as first loaded, so isIdNotExist can skip the uniqueness query when an edit
     * keeps the same ID.
     */
    private String oldId = "";
    /**
     * Image path as first loaded; it separates the stored image, which is deleted only on save,
     * from copies made in this session, which are deleted when replaced.
     */
    private String oldImagePath = "";
    /**
     * First letter of the full name, upper-cased, shown instead of a photo in edit mode; it stays
     * empty for a blank name.
     */
    private String initial = "";


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_add_edit);
        db = AppDataBase.getAppDatabase(this);
        // Must run before setDataModel, because this is where model is taken from the intent.
        setModelDetail();
        binding.setDataModel(model);

    }

    private void setModelDetail() {

        // A missing intent or a missing extra both count as a new employee.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);

        try {
            // A parcelable model is a precondition; every line below dereferences it.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        oldId = model.getRowModel().getEmployeeId();
        oldImagePath = model.getRowModel().getProfileImagePath();
        // Time fields are cleared so a new record's default joining date is today at 00:00:00.000;
        // for example, opening the screen at 15:42 still stores midnight of that day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A stored date above zero replaces the whole calendar value, including its time;
        // otherwise today's midnight is written into the model as the default.
        if (model.getRowModel().getJoiningDate() > 0) {
            calendar.setTimeInMillis(model.getRowModel().getJoiningDate());
        } else {
            model.getRowModel().setJoiningDate(calendar.getTimeInMillis());
        }

        // A fresh list is set each time, so loading again cannot append a second set of days.
        model.setWorkingDaysList(new ArrayList<SelectionRowModel>());;
        ArrayList<String> savedWorkingDays = new ArrayList<>();

        try {
            // Saved days are the value strings "1" to "7", keyed by the employee row id; if the
            // query fails, the list stays empty and getSelectedList falls back to the unmarked
            // week.
            savedWorkingDays.addAll(db.workingDaysDao().getAll(model.getRowModel().getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.getWorkingDaysList().addAll(getSelectedList(savedWorkingDays));
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (model.getRowModel().getFullName().length() > 0) {
            initial = String.valueOf(model.getRowModel().getFullName().substring(0, 1).toUpperCase());
            Log.d("firstTwoChars","firstTwoChars" +initial);
        }

        // With no image path, the placeholder frame shows the letter in edit mode and the default
        // icon for a new employee.
        if (model.getRowModel().getProfileImagePath().isEmpty()) {
            binding.framImge.setVisibility(View.VISIBLE);

            if (isEdit) {

                binding.defaultProfile.setVisibility(View.GONE);
                binding.name.setText(initial);
                binding.name.setVisibility(View.VISIBLE);

            } else {
                binding.defaultProfile.setVisibility(View.VISIBLE);
                binding.name.setVisibility(View.GONE);
            }

            binding.imgProfile.setVisibility(View.GONE);
        } else {
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.framImge.setVisibility(View.GONE);
        }
        binding.imgProfile.setVisibility(View.VISIBLE);

    }


    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Employee Details");
        // The delete icon appears only when editing; the other icon is set to the save image, and
        // tapping it reaches addUpdate through onClick.
        toolbarModel.setDelete(isEdit);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        //Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_add_edit, menu);
        // Keeps the menu's delete item in step with the toolbar icon, so only existing records
        // offer deletion.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case  R.id.delete:
                deleteItem();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    public void deleteItem() {
        // The message carries HTML tags around the employee's name.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getRowModel().getFullName() + "</b>";

        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                msg, true, true, getString(R.string.delete),
                getString(R.string.cancel),new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Each removal has its own try block, so a failure in one step does not
                        // stop the rest. Attendance goes first, then working days, then the
                        // employee row, then the image file.
                        try {
                            db.attendanceDao().delete(model.getRowModel().getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.workingDaysDao().deleteAll(model.getRowModel().getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.employeeDao().delete(model.getRowModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            new File(model.getRowModel().getProfileImagePath()).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The result is returned with isDeleted true even if some of the steps
                        // above failed.
                        openItemList(true);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    @Override
    protected void setOnClicks() {
        // Every view registered here is handled by the single onClick switch below.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.image.setOnClickListener(this);
        binding.imgRemoveImage.setOnClickListener(this);
        binding.textInputJoiningDate.setOnClickListener(this);
        binding.etJoiningDate.setOnClickListener(this);
        binding.txtPerDay.setOnClickListener(this);
        binding.txtPerMonth.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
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
            case R.id.image:
                checkPermAndPickImage();
                break;
            case R.id.imgRemoveImage:
                deleteProfileImageDialog();
                break;

            // Both the text field and its surrounding input layout open the same picker.
            case R.id.etJoiningDate:
            case R.id.textInputJoiningDate:
                showDatePickerDialog();
                break;
            case R.id.txtPerDay:
                // The pay type is written straight into the model; nothing is saved until
                // addUpdate runs.
                model.getRowModel().setPayType(Constants.PAY_TYPE_PER_DAY);
                break;
            case R.id.txtPerMonth:
                model.getRowModel().setPayType(Constants.PAY_TYPE_PER_MONTH);
                break;
        }
    }

    private void deleteProfileImageDialog() {
        deleteProfileImage();

    }

    /**
     * Only the path is cleared. When an edit is saved, deleteOldProfileImage sees that the path
     * differs from oldImagePath and removes the stored file.
     */
    private void deleteProfileImage() {
        model.getRowModel().setProfileImagePath("");
    }

    @Override
    protected void initMethods() {
        // Order matters: the fields are filled before the watchers are attached, so the formatted
        // prefill does not fire onTextChanged and overwrite the model's values.
        setEditTextValue();
        setEditTextChange();
        setWorkingDays();
    }

    private void setEditTextValue() {

        // Only edits prefill the numeric fields; a new employee starts with them empty. If
        // formatting fails, "0" is shown.
        if (isEdit) {
            try {
                binding.etBasicPay.setText(AppConstants.getFormattedPriceEdit(model.getRowModel().getBasicPay()));

            } catch (NumberFormatException e) {
                binding.etBasicPay.setText("0");
                e.printStackTrace();
            }
            try {
                binding.etNoOfHolidays.setText(AppConstants.getFormattedPriceEdit(model.getRowModel().getNoOfHolidays()));

            } catch (NumberFormatException e) {
                binding.etNoOfHolidays.setText("0");
                e.printStackTrace();
            }
        }

    }

    private void setEditTextChange() {

        binding.etBasicPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Each keystroke is parsed again, and text that cannot be parsed stores 0.0.
                    // For example, clearing the field gives "", which throws NumberFormatException
                    // and sets basic pay to 0.0.
                    model.getRowModel().setBasicPay(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getRowModel().setBasicPay(0.00);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNoOfHolidays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Same rule as basic pay: a holiday count of "" or "." becomes 0.0 in the
                    // model.
                    model.getRowModel().setNoOfHolidays(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getRowModel().setNoOfHolidays(0.00);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Working days are written first, then the old image file is removed, then the employee row is
     * stored. If any of it fails, the screen says so and stays open; otherwise the list is reopened
     * with isDeleted false.
     */
    private void addUpdate() {
        if (isValid()) {

            try {
                insertWorkingDays();
                if (isEdit) {
                    // Runs before the update, while oldImagePath still names the file that the new
                    // path replaces.
                    deleteOldProfileImage();
                    db.employeeDao().update(model.getRowModel());
                } else {
                    db.employeeDao().insert(model.getRowModel());
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppConstants.toastShort(context, getString(R.string.failed_to_save));
                return;
            }
            // Reached only when no exception escaped the block above.
            openItemList(false);
        }

    }

    private void deleteOldProfileImage() {
        // The stored file is deleted only when the path changed, and the comparison ignores case.
        // An unchanged path keeps the file.
        if (!model.getRowModel().getProfileImagePath().equalsIgnoreCase(oldImagePath)){
            try {
                new File(oldImagePath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Working days are replaced, not merged: every row for this employee id is deleted, then one
     * row is inserted per selected day. For example, Mon and Fri selected gives two rows with
     * values "1" and "5".
     */
    private void insertWorkingDays() {
        deleteWorkingDays();
        try {
            db.workingDaysDao().deleteAll(model.getRowModel().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < model.getWorkingDaysList().size(); i++) {
            if (model.getWorkingDaysList().get(i).isSelected()){
                // Unlike the delete above, an insert failure is not caught here, so it reaches
                // addUpdate's catch.
                db.workingDaysDao().insert(new WorkingDaysDBModel(model.getRowModel().getId(),
                        model.getWorkingDaysList().get(i).getValue()));
            }
        }
    }

    private void deleteWorkingDays() {

    }

    private boolean isValid() {
        // The model's text values are trimmed before the checks run, so input made only of spaces
        // can count as empty.
        trimAllValue();
        // The && chain stops at the first false result, so at most one failing rule is acted on.
        // The database lookup in isIdNotExist runs only after the ID has passed the empty check.
        // Basic pay must be both present and above zero.
        return AppConstants.isValid(context, binding.etEmployeeId, getString(R.string.please_enter) + " " + getString(R.string.employee_id), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etEmployeeId, getString(R.string.employee_id) + " " + getString(R.string.already_exist), isIdNotExist()) &&
                AppConstants.isValid(context, binding.etFullName, getString(R.string.please_enter) + " " + getString(R.string.full_name), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etDesignation, getString(R.string.please_enter) + " " + getString(R.string.designation), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etMobileNo, getString(R.string.please_enter) + " " + getString(R.string.mobile_no), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etBasicPay, getString(R.string.please_enter) + " " + getString(R.string.basic_pay), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etBasicPay, getString(R.string.basic_pay) + " " + getString(R.string.must_be_greater_then_0), AppConstants.ValidationType.IS_ZERO_OR_LESS);
    }


    private void trimAllValue() {
        model.getRowModel().setEmployeeId(model.getRowModel().getEmployeeId().trim());
        model.getRowModel().setDesignation(model.getRowModel().getDesignation().trim());
        model.getRowModel().setFullName(model.getRowModel().getFullName().trim());
        model.getRowModel().setMobileNo(model.getRowModel().getMobileNo().trim());
        model.getRowModel().setAddress(model.getRowModel().getAddress().trim());
        model.getRowModel().setDetails(model.getRowModel().getDetails().trim());
    }

    private boolean isIdNotExist() {
        if (isEdit) {
            // In edit mode an unchanged ID skips the query, and the match ignores case, so
            // changing "E01" to "e01" passes without a lookup. Any other ID must have a count of
            // zero.
            if (!oldId.equalsIgnoreCase(model.getRowModel().getEmployeeId())) {
                return db.employeeDao().getCount(model.getRowModel().getEmployeeId()) == 0;
            } else {
                return true;
            }
        } else {
            return db.employeeDao().getCount(model.getRowModel().getEmployeeId()) == 0;
        }
    }

    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        // The original edit flag and the list position, defaulting to 0, are echoed back so the
        // caller can update or remove the right row. The model sent back includes any edits.
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT,false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Request code REQUEST_PERM_FILE must match the check in onPermissionsGranted, or picking will not resume
     * after the grant.
     */
    public void checkPermAndPickImage() {
        // Both read and write storage permissions must be held before the cropper starts.
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickAndCropImage();
        } else {
            requestPermissions(context, getString(R.string.rationale_image),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickAndCropImage() {
        // Opens the cropper with guidelines and a requested 400 by 400 output; the result comes
        // back through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(400, 400).start(this);
    }

    private void showDatePickerDialog() {

        // The picker opens on the calendar's current date. The listener changes only year, month
        // and day, so the time already in the calendar is kept, which is midnight for a new
        // record.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                model.getRowModel().setJoiningDate(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Joining dates later than now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The context is cast to Activity, so callers must pass an Activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; any other denial does nothing,
        // and the user can tap the image again to be asked again.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // A path that differs from oldImagePath belongs to a copy made earlier in this
                // session, so it is deleted before being replaced; this keeps repeated picks from
                // leaving files behind. The stored original stays until save.
                if (!model.getRowModel().getProfileImagePath().equalsIgnoreCase(oldImagePath)){
                    try {
                        new File(model.getRowModel().getProfileImagePath()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Uri resultUri = result.getUri();
                // The cropped file is copied to a private path named by the current date and time.
                // Only onCopied changes the model, and errors are ignored, which leaves the
                // previous path in place.
                copyFile(new File(resultUri.getPath()),
                        new File(AppConstants.getPrivatePathImage(context, AppConstants.getFileNameCurrentDateTime())),
                        new CopyFileListener() {
                            @Override
                            public void onCopied(String path) {
                                model.getRowModel().setProfileImagePath(path);
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
            }
        }
    }


    /**
     * A missing source returns without calling either listener method. Either channel failing to
     * open reports onError and skips the copy, and the close steps can report onError again, so
     * one call may produce several error callbacks.
     */
    private void copyFile(File sourceFile, File destFile, CopyFileListener copyFileListener) {
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel src = null;
        try {
            src = new FileInputStream(sourceFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }

        FileChannel dst = null;
        try {
            dst = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }

        if (dst != null && src != null) {
            try {
                // Copies src.size() bytes from the source into the destination, starting at
                // position 0.
                dst.transferFrom(src, 0, src.size());
                copyFileListener.onCopied(destFile.getAbsolutePath());
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (src != null)
            try {
                src.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        if (dst != null)
            try {
                dst.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
    }


    private void setWorkingDays() {
        // Seven columns put the whole week on one row.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(context, 7));
        // The adapter receives the same list object that insertWorkingDays reads on save.
        binding.recyclerList.setAdapter(new DaysOfWeekAdapter(context, model.getWorkingDaysList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int id) {

            }
        }));
    }


    public ArrayList<SelectionRowModel> getSelectedList(ArrayList<String> list) {
        // A null or empty list of saved days gives the plain week, with no day marked by this
        // method.
        if (list != null && list.size() > 0) {
            return getSelectedListWeekOfDays(list, getListWeekOfDays());
        } else {
            return getListWeekOfDays();
        }
    }


    private ArrayList<SelectionRowModel> getSelectedListWeekOfDays(ArrayList<String> list, ArrayList<SelectionRowModel> listAll) {
        for (int i = 0; i < listAll.size(); i++) {
            // Days are matched on their value strings. For example, saved values ["1","7"] select
            // Mon and Sun and clear the other five.
            if (list.contains(listAll.get(i).getValue())) {
                listAll.get(i).setSelected(true);
            } else {
                listAll.get(i).setSelected(false);
            }
        }
        return listAll;
    }

    /**
     * Builds Monday to Sunday with values "1" to "7"; these value strings are what
     * insertWorkingDays stores and what getSelectedListWeekOfDays matches on.
     */
    private ArrayList<SelectionRowModel> getListWeekOfDays() {
        ArrayList<SelectionRowModel> arrayList = new ArrayList<>();
        SelectionRowModel model = new SelectionRowModel();
        model.setLabel("Mon");
        model.setValue("1");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Tue");
        model.setValue("2");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Wed");
        model.setValue("3");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Thu");
        model.setValue("4");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Fri");
        model.setValue("5");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Sat");
        model.setValue("6");
        arrayList.add(model);
        model = new SelectionRowModel();
        model.setLabel("Sun");
        model.setValue("7");
        model.setSelected(false);
        arrayList.add(model);

        return arrayList;
    }


}
