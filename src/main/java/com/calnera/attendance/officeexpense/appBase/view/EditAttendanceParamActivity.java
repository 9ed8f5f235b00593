/*
 * Screen for editing six numeric attendance values kept in AppPref: present, absent, half day,
 * double, overtime and payable leave. At start, each stored string is parsed to a double and shown
 * through AppConstants.getFormattedPriceEdit, and anything unparsable is shown as zero. The save
 * icon in the toolbar checks that no field is empty, then writes all six back, each parsed and
 * formatted the same way, and closes the screen. Leaving with back saves nothing.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.databinding.ActivityAttendanceParamEditBinding;

/*______________________________________________________________________________________________________________________________*/

public class EditAttendanceParamActivity extends BaseActivityBinding {
    public ToolbarModel toolbarModel;
    private ActivityAttendanceParamEditBinding binding;

    @Override
    protected void setBinding() {
        // Every other step reads views through binding, so this must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_param_edit);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Set Parameters");
        toolbarModel.setOtherMenu(true);
        // imgOther carries the save icon here, and onClick routes its tap to addUpdate.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only back and save have cases; any other view does nothing on tap.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;


            case R.id.imgOther:
                addUpdate();
                break;
        }
    }

    @Override
    protected void initMethods() {
        setEditTextValueFromPref();
    }


    /*_______Edit Value from preference_______*/
    private void setEditTextValueFromPref() {
        // Each preference fills the field of the same meaning, and setPrefValueFromEditText writes
        // them back in the same pairing.
        setEditTextValueFromString(AppPref.getAttendanceValuePresent(context), binding.etPresent);
        setEditTextValueFromString(AppPref.getAttendanceValueAbsent(context), binding.etAbsent);
        setEditTextValueFromString(AppPref.getAttendanceValueHalfDay(context), binding.etHalfDay);
        setEditTextValueFromString(AppPref.getAttendanceValueDouble(context), binding.etDouble);
        setEditTextValueFromString(AppPref.getAttendanceValueOvertime(context), binding.etOverTime);
        setEditTextValueFromString(AppPref.getAttendanceValuePayedLeave(context), binding.etPayableLeave);
    }

    /*Set Edit text value from String*/
    private void setEditTextValueFromString(String strValue, EditText editText) {
        // Zero stays when the stored text does not parse, so "abc" is shown as the formatted value
        // of 0.0.
        Double value = 0.00;
        try {
            value = Double.valueOf(strValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            // If formatting throws NumberFormatException, the field shows a plain "0" instead.
            editText.setText(AppConstants.getFormattedPriceEdit(value));
        } catch (NumberFormatException e) {
            editText.setText("0");
            e.printStackTrace();
        }
    }

    /*Add or Update value in Preference*/
    private void addUpdate() {
        // Nothing is saved until all six fields pass, so one save never leaves a mix of old and
        // new values in the preferences.
        if (isValid()) {
            setPrefValueFromEditText();
            onBackPressed();
        }
    }

    /*Set Preference value from Edit text*/
    private void setPrefValueFromEditText() {
        // Each value is read, normalized and stored on its own; no write depends on another, so
        // their order does not matter.
        AppPref.setAttendanceValuePresent(context, getEditTextValue(binding.etPresent));
        AppPref.setAttendanceValueAbsent(context, getEditTextValue(binding.etAbsent));
        AppPref.setAttendanceValueHalfDay(context, getEditTextValue(binding.etHalfDay));
        AppPref.setAttendanceValueDouble(context, getEditTextValue(binding.etDouble));
        AppPref.setAttendanceValueOvertime(context, getEditTextValue(binding.etOverTime));
        AppPref.setAttendanceValuePayedLeave(context, getEditTextValue(binding.etPayableLeave));
    }

    /*get Value from Edit Text*/
    private String getEditTextValue(EditText editText) {
        // Text is trimmed before parsing, so " 7 " becomes 7.0; text that fails to parse, such as
        // "1.2.3", is saved as the formatted value of 0.0.
        Double value = 0.00;
        try {
            value = Double.valueOf(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return AppConstants.getFormattedPriceEdit(value);
    }

    /*______________________Validation check start_______________________*/

    /*Valid text or not*/
    private boolean isValid() {
        // && stops at the first empty field, so later fields are not checked until that one is
        // filled.
        return AppConstants.isValid(context, binding.etPresent, getString(R.string.please_enter) + " " + getString(R.string.present), AppConstants.ValidationType.IS_EMPTY)
                        && AppConstants.isValid(context, binding.etAbsent, getString(R.string.please_enter) + " " + getString(R.string.absent), AppConstants.ValidationType.IS_EMPTY)
                        && AppConstants.isValid(context, binding.etHalfDay, getString(R.string.please_enter) + " " + getString(R.string.half_day), AppConstants.ValidationType.IS_EMPTY)
                        && AppConstants.isValid(context, binding.etDouble, getString(R.string.please_enter) + " " + getString(R.string.doubles), AppConstants.ValidationType.IS_EMPTY)
                        && AppConstants.isValid(context, binding.etOverTime, getString(R.string.please_enter) + " " + getString(R.string.overtime), AppConstants.ValidationType.IS_EMPTY)
                        && AppConstants.isValid(context, binding.etPayableLeave, getString(R.string.please_enter) + " " + getString(R.string.payable_leave), AppConstants.ValidationType.IS_EMPTY)
                ;
    }
}
