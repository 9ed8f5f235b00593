/*
 * Runs a settings screen that reads and writes user preferences through AppPref and opens the
 * app's other management screens. Three spinners choose a currency, a date pattern and a time
 * pattern from lists built in code. Each spinner starts at the row matching the stored preference
 * and writes the preference back whenever an item is selected. Card clicks toggle a system-lock
 * preference, pick a notification time and reschedule alarms, open the backup/restore,
 * attendance-parameter and profile screens, or wipe all tables and images after a confirmation
 * dialog. The shared isResultOk flag is set by spinner changes, a successful backup/restore
 * return, opening a profile or clearing data, and onBackPressed reads it to decide whether the
 * caller gets RESULT_OK.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TimePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.CustomSpinnerAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.appBase.view.user.AddEditUserActivity;
import com.calnera.attendance.officeexpense.backupRestore.BackupRestore;
import com.calnera.attendance.officeexpense.databinding.ActivitySettingBinding;
import com.calnera.attendance.officeexpense.notification.AlarmUtil;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import java.util.ArrayList;
import java.util.Calendar;

public class SettingActivity extends BaseActivityBinding {

    //- layout views
    private ActivitySettingBinding binding;

    //- public variables
    public ToolbarModel toolbarModel;

    //- private variables
    private int selectedCurrencyPos = 0;
    /**
     * Index of the date-format row last applied. Like selectedCurrencyPos above, it starts at 0
     * and is overwritten from the stored preference before the spinner listener is attached. The
     * listener compares the incoming index with it to tell a real user change from the spinner's
     * initial callback.
     */
    private int selectedDateFormatPos = 0;
    /**
     * Index of the time-format row last applied, kept the same way as the date-format index so the
     * first callback does not count as a change.
     */
    private int selectedTimeFormatPos = 0;

    /**
     * Currency rows. The label holds the code, which is stored as the currency name and matched on
     * startup. The value holds the symbol, which is stored alongside it. fillCurrencyList replaces
     * the list on each call.
     */
    private ArrayList<SpinnerRowModel> currencyList;
    /**
     * Date-format rows. The value is the pattern string saved with AppPref.setDateFormat, and the
     * label is one sample date written in that pattern, which is the text the user sees.
     */
    private ArrayList<SpinnerRowModel> dateFormatList;
    /**
     * Time-format rows with the same value/label split: the value is the saved pattern, and the
     * label is a sample afternoon time written in it.
     */
    private ArrayList<SpinnerRowModel> timeFormatList;

    /**
     * Only ever assigned true in this class and never reset. One change is therefore enough for
     * onBackPressed to return RESULT_OK, even if the user later picks the original option again.
     */
    private boolean isResultOk;
    /**
     * Holds the notification date and time. It is created in initMethods from the stored
     * notification time and then changed in place by the time picker, so showTimePickerDialog
     * dereferences null if it runs before initMethods.
     */
    private Calendar calendar;

    @Override
    protected void setBinding() {
        // DataBindingUtil.setContentView sets the activity's content view and also returns the
        // generated binding. Every other method reaches its views through that binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected void setToolbar() {
        //- sets toolbar
        toolbarModel = new ToolbarModel();
        // The model is filled in before it is handed to the included toolbar layout, so the
        // toolbar binds with the title already in place.
        toolbarModel.setTitle(getString(R.string.drawerTitleSetting));

        // Binds the model to the toolbar layout included inside activity_setting. This is the only
        // place the toolbar gets its model.
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        // Registers this activity as the single listener for the back arrow and the six cards, and
        // onClick dispatches on the view id. A new card needs both a registration here and a
        // matching case in onClick, or its taps do nothing.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.cardSysLock.setOnClickListener(this);
        binding.cardViewTakeBackup.setOnClickListener(this);
        binding.cardViewClearAllData.setOnClickListener(this);
        binding.cardSetNotification.setOnClickListener(this);
        binding.cardAttendanceParam.setOnClickListener(this);
        binding.cardEditProfile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. An id with no case falls out of the switch and has
        // no effect.
        switch (v.getId()) {
            case R.id.imgBack:
                // Routes the toolbar arrow through onBackPressed, so the RESULT_OK reporting there
                // also applies when the user leaves this way.
                onBackPressed();
                break;
            case R.id.cardSysLock:
                // The preference is flipped only when the device has a secure lock screen.
                // Otherwise it stays unchanged and a toast asks the user to set one up. This
                // toggle never touches isResultOk, so on its own it does not make the caller
                // receive RESULT_OK.
                if (AppConstants.isDeviceSecure(context)) {
                    AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
                    // Reads the preference back instead of reusing the negated value, so the
                    // switch image shows what was actually stored. For example, with a stored
                    // value of false, the click writes true and the image becomes switch_on.
                    setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
                } else
                    AppConstants.toastShort(context, "Setup System lock first");
                break;
            case R.id.cardViewTakeBackup:
                // Started for a result with request code 1002. onActivityResult checks for that
                // same number, so the two must be changed together. FLAG_ACTIVITY_CLEAR_TOP brings
                // an existing instance of the target in this task to the front and clears the
                // activities above it.
                startActivityForResult(new Intent(context, BackUpRestoreMainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
                break;
            case R.id.cardViewClearAllData:
                // Only shows a confirmation dialog. Deletion starts from that dialog's confirm
                // button, not from this tap.
                clearAllData();
                break;
            case R.id.cardSetNotification:
                // The picker reads the calendar field, which exists only after initMethods has
                // run.
                showTimePickerDialog();
                break;
            case R.id.cardAttendanceParam:
                // Started without waiting for a result, so nothing done on that screen sets
                // isResultOk here.
                openAttendanceParam();
                break;
            case R.id.cardEditProfile:
                // Opens the stored current user for editing, or a blank new profile when no user
                // can be loaded.
                OpenUserDetails();
                break;
        }
    }


    /**
     * Shows a 12-hour time picker (the last constructor argument is false) seeded with the hour
     * and minute of calendar. When the user confirms, only the hour and minute of calendar change,
     * and its date, seconds and milliseconds stay as loaded from the preference. The new instant
     * is then saved, the label is refreshed from the stored value, and AlarmUtil.setAllAlarm is
     * called.
     */
    private void showTimePickerDialog() {


        // Dismissing the dialog without confirming never reaches onTimeSet, so no preference is
        // written and setAllAlarm is not called.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new TimePickerDialog.OnTimeSetListener() {
            @SuppressLint("NewApi")
            public void onTimeSet(TimePicker view, int hour, int min) {
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                // Worked example: calendar loaded as 09:15 on its stored day; the user picks
                // 18:40. The day stays the same and the field now holds 18:40 on it, and those
                // milliseconds are what gets saved below.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);
                now.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                now.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                now.set(Calendar.DATE, calendar.get(Calendar.DATE));

                // Saved before the label is updated, and the label reads the time back from the
                // preference rather than from calendar. The screen therefore shows exactly what
                // was stored.
                AppPref.setNotificationTime(context, calendar.getTimeInMillis());
                binding.txtnotification.setText(AppConstants.getFormattedDate(AppPref.getNotificanTime(context), Constants.DATE_FORMAT_TIME));

                // Called last, once the new time is already in the preferences.
                AlarmUtil.setAllAlarm(context);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Opens the attendance parameter editor with FLAG_ACTIVITY_CLEAR_TOP. No result is requested,
     * so edits made there do not set isResultOk.
     */
    private void openAttendanceParam() {
        startActivity(new Intent(context, EditAttendanceParamActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Sets up the three spinners before the notification section. Each picker builds its own list
     * before it installs an adapter or listener, so no listener can fire against a list that does
     * not exist yet.
     */
    @Override
    protected void initMethods() {
        setDateFormatPicker();
        setTimeFormatPicker();
        setCurrencyPicker();
        setupSysLock();

        // The only place calendar is created. The time picker both reads and changes this instance
        // later.
        calendar=Calendar.getInstance();
        calendar.setTimeInMillis(AppPref.getNotificanTime(context));
        // Shows the stored notification time in the Constants.DATE_FORMAT_TIME pattern, the same
        // call the time picker repeats after a change.
        binding.txtnotification.setText(AppConstants.getFormattedDate(AppPref.getNotificanTime(context), Constants.DATE_FORMAT_TIME));

    }

    /**
     * Draws the switch from the stored preference, so the screen opens showing the current lock
     * setting.
     */
    private void setupSysLock() {
        setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
    }

    /**
     * Display only: picks the on or off drawable and changes no preference or field.
     */
    private void setupSwitchImg(ImageView imgSwitch, boolean isOn) {
        imgSwitch.setImageResource(isOn ? R.drawable.switch_on : R.drawable.switch_off);
    }

    /**
     * Builds the currency list, finds the row whose label matches the stored currency name, marks
     * that row selected, installs the adapter and moves the spinner there, and only then attaches
     * the listener. selectedCurrencyPos is set before the listener exists, so when the spinner
     * reports its initial selection the indices are equal and no change is recorded.
     */
    private void setCurrencyPicker() {
        fillCurrencyList();
        // Gives row 0 when the stored name is missing or matches no label; see
        // getSelectedPositionByCurrencyLabel.
        selectedCurrencyPos = getSelectedPositionByCurrencyLabel(currencyList, AppPref.getCurrencyName(context));
        // The flag is set before the adapter is created, so the adapter receives a list whose
        // current row is already marked.
        currencyList.get(selectedCurrencyPos).setSelected(true);
        binding.spinnerCurrency.setAdapter(new CustomSpinnerAdapter(this, currencyList, false));
        binding.spinnerCurrency.setSelection(selectedCurrencyPos);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks that a setting changed, so onBackPressed reports RESULT_OK to the caller.
                // The Spinner also calls this for its initial selection, which is no change.
                if (i != selectedCurrencyPos) {
                    isResultOk = true;
                }
                // Clears every row's flag before the new row is marked, which leaves exactly one
                // row flagged after each selection.
                setSelectionAllCurrency(currencyList, false);
                selectedCurrencyPos = i;
                // The name and symbol are written together from the same row. The initial callback
                // rewrites them as well. If the stored name was unmatched, that first call stores
                // row 0's code and symbol, both "AED".
                AppPref.setCurrencyName(context, currencyList.get(selectedCurrencyPos).getLabel());
                AppPref.setCurrencySymbol(context, currencyList.get(selectedCurrencyPos).getValue());
                currencyList.get(selectedCurrencyPos).setSelected(true);
            }

            // Left empty: losing the spinner selection writes no preference and sets no flag.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills a new list, one SpinnerRowModel per currency, starting with AED at index 0, which is
     * also the fallback row for an unmatched name. Labels are codes. Values are symbols or, where
     * the list gives none, the code again. Several values repeat, so a stored symbol cannot
     * identify a row, and lookups go by label.
     */
    private void fillCurrencyList() {
        currencyList = new ArrayList<>();

        // The one variable is reused. Each block assigns a fresh model before setting fields, so
        // rows never share an object. Dropping a new assignment would overwrite the previous row
        // and add it twice.
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AED");
        spinnerRowModel.setValue("AED");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AFN");
        spinnerRowModel.setValue("AFN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ALL");
        // The value differs from the label here: "Lek" is stored as the symbol, while "ALL" is
        // stored as the name and matched later.
        spinnerRowModel.setValue("Lek");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AMD");
        spinnerRowModel.setValue("AMD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ANG");
        spinnerRowModel.setValue("ƒ");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AOA");
        spinnerRowModel.setValue("AOA");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ARS");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AUD");
        // ARS, AUD and many later rows all hold "$" as their value. This is the repeat that rules
        // out matching on value.
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AWG");
        spinnerRowModel.setValue("ƒ");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("AZN");
        spinnerRowModel.setValue("AZN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BAM");
        spinnerRowModel.setValue("KM");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BBD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BDT");
        spinnerRowModel.setValue("BDT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BGN");
        spinnerRowModel.setValue("BGN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BHD");
        spinnerRowModel.setValue("BHD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BIF");
        spinnerRowModel.setValue("BIF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BMD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BND");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BOB");
        spinnerRowModel.setValue("$b");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BOV");
        spinnerRowModel.setValue("BOV");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BRL");
        spinnerRowModel.setValue("R$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BSD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BTC");
        spinnerRowModel.setValue("BTC");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BTN");
        spinnerRowModel.setValue("BTN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BWP");
        spinnerRowModel.setValue("P");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BYR");
        spinnerRowModel.setValue("p.");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("BZD");
        spinnerRowModel.setValue("BZ$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CAD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CDF");
        spinnerRowModel.setValue("CDF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CHE");
        spinnerRowModel.setValue("CHE");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CHF");
        spinnerRowModel.setValue("CHF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CHW");
        spinnerRowModel.setValue("CHW");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CLF");
        spinnerRowModel.setValue("CLF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CLP");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CNY");
        spinnerRowModel.setValue("CNY");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("COP");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("COU");
        spinnerRowModel.setValue("COU");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CRC");
        spinnerRowModel.setValue("CRC");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CUC");
        spinnerRowModel.setValue("UC$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CUP");
        spinnerRowModel.setValue("CUP");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CVE");
        spinnerRowModel.setValue("CVE");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CYP");
        spinnerRowModel.setValue("CYP");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("CZK");
        spinnerRowModel.setValue("CZK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("DJF");
        spinnerRowModel.setValue("DJF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("DKK");
        spinnerRowModel.setValue("kr");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("DOP");
        spinnerRowModel.setValue("RD$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("DZD");
        spinnerRowModel.setValue("DZD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("EEK");
        spinnerRowModel.setValue("kr");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("EGP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ERN");
        spinnerRowModel.setValue("ERN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ETB");
        spinnerRowModel.setValue("ETB");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("EUR");
        spinnerRowModel.setValue("€");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("FJD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("FKP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GBP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GEL");
        spinnerRowModel.setValue("GEL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GGP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GHS");
        spinnerRowModel.setValue("¢");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GIP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GMD");
        spinnerRowModel.setValue("GMD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GNF");
        spinnerRowModel.setValue("GNF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GTQ");
        spinnerRowModel.setValue("Q");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GWP");
        spinnerRowModel.setValue("GWP");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("GYD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("HKD");
        spinnerRowModel.setValue("元");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("HNL");
        spinnerRowModel.setValue("L");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("HRK");
        spinnerRowModel.setValue("kn");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("HTG");
        spinnerRowModel.setValue("HTG");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("HUF");
        spinnerRowModel.setValue("Ft");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("IDR");
        spinnerRowModel.setValue("Rp");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ILS");
        spinnerRowModel.setValue("ILS");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("IMP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("INR");
        spinnerRowModel.setValue("Rs.");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("IQD");
        spinnerRowModel.setValue("IQD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("IRR");
        spinnerRowModel.setValue("IRR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ISK");
        spinnerRowModel.setValue("kr");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("JEP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("JMD");
        spinnerRowModel.setValue("J$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("JOD");
        spinnerRowModel.setValue("JOD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("JPY");
        spinnerRowModel.setValue("¥");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KES");
        spinnerRowModel.setValue("KES");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KGS");
        spinnerRowModel.setValue("KGS");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KHR");
        spinnerRowModel.setValue("KHR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KMF");
        spinnerRowModel.setValue("KMF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KPW");
        spinnerRowModel.setValue("₩");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KRW");
        spinnerRowModel.setValue("₩");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KWD");
        spinnerRowModel.setValue("KWD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KYD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("KZT");
        spinnerRowModel.setValue("KZT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LAK");
        spinnerRowModel.setValue("LAK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LBP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LKR");
        spinnerRowModel.setValue("Rs");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LRD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LSL");
        spinnerRowModel.setValue("LSL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LTL");
        spinnerRowModel.setValue("Lt");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LVL");
        spinnerRowModel.setValue("Ls");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("LYD");
        spinnerRowModel.setValue("LYD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MAD");
        spinnerRowModel.setValue("MAD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MDL");
        spinnerRowModel.setValue("MDL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MGA");
        spinnerRowModel.setValue("MGA");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MKD");
        spinnerRowModel.setValue("MKD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MMK");
        spinnerRowModel.setValue("MMK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MNT");
        spinnerRowModel.setValue("MNT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MOP");
        spinnerRowModel.setValue("MOP");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MRO");
        spinnerRowModel.setValue("MRO");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MTL");
        spinnerRowModel.setValue("MTL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MUR");
        spinnerRowModel.setValue("Rp");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MVR");
        spinnerRowModel.setValue("MVR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MWK");
        spinnerRowModel.setValue("MWK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MXN");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MXV");
        spinnerRowModel.setValue("MXV");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MYR");
        spinnerRowModel.setValue("RM");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("MZN");
        spinnerRowModel.setValue("MT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NAD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NGN");
        spinnerRowModel.setValue("NGN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NIO");
        spinnerRowModel.setValue("C$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NOK");
        spinnerRowModel.setValue("kr");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NPR");
        spinnerRowModel.setValue("Rp");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("NZD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("OMR");
        spinnerRowModel.setValue("OMR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PAB");
        spinnerRowModel.setValue("B/.");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PEN");
        spinnerRowModel.setValue("S/.");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PGK");
        spinnerRowModel.setValue("PGK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PHP");
        spinnerRowModel.setValue("Php");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PKR");
        spinnerRowModel.setValue("Rs");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PLN");
        spinnerRowModel.setValue("PLN");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("PYG");
        spinnerRowModel.setValue("Gs");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("QAR");
        spinnerRowModel.setValue("QAR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ROL");
        spinnerRowModel.setValue("ROL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("RON");
        spinnerRowModel.setValue("lei");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("RSD");
        spinnerRowModel.setValue("RSD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("RUB");
        spinnerRowModel.setValue("RUB");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("RWF");
        spinnerRowModel.setValue("RWF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SAR");
        spinnerRowModel.setValue("SAR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SBD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SCR");
        spinnerRowModel.setValue("Rp");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SDD");
        spinnerRowModel.setValue("SDD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SDG");
        spinnerRowModel.setValue("SDG");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SEK");
        spinnerRowModel.setValue("kr");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SGD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SHP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SIT");
        spinnerRowModel.setValue("SIT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SKK");
        spinnerRowModel.setValue("SKK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SLL");
        spinnerRowModel.setValue("SLL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SOS");
        spinnerRowModel.setValue("S");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SRD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("STD");
        spinnerRowModel.setValue("STD");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SVC");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SYP");
        spinnerRowModel.setValue("£");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("SZL");
        spinnerRowModel.setValue("SZL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("THB");
        spinnerRowModel.setValue("THB");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TJS");
        spinnerRowModel.setValue("TJS");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TMT");
        spinnerRowModel.setValue("TMT");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TND");
        spinnerRowModel.setValue("TND");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TOP");
        spinnerRowModel.setValue("TOP");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TRL");
        spinnerRowModel.setValue("TL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TRY");
        spinnerRowModel.setValue("YTL");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TTD");
        spinnerRowModel.setValue("TT$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TVD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TWD");
        spinnerRowModel.setValue("NT$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("TZS");
        spinnerRowModel.setValue("TZS");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("UAH");
        spinnerRowModel.setValue("UAH");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("UGX");
        spinnerRowModel.setValue("UGX");
        currencyList.add(spinnerRowModel);


        // Selecting this row stores the name "USD" and the symbol "$", a symbol it shares with
        // other rows.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("USD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("UYI");
        spinnerRowModel.setValue("UYI");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("UYU");
        spinnerRowModel.setValue("$U");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("UZS");
        spinnerRowModel.setValue("UZS");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("VEB");
        spinnerRowModel.setValue("VEB");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("VEF");
        spinnerRowModel.setValue("VEF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("VND");
        spinnerRowModel.setValue("VND");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("VUV");
        spinnerRowModel.setValue("VUV");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("WST");
        spinnerRowModel.setValue("WST");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("XAF");
        spinnerRowModel.setValue("XAF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("XCD");
        spinnerRowModel.setValue("$");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("XDR");
        spinnerRowModel.setValue("XDR");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("XOF");
        spinnerRowModel.setValue("XOF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("XPF");
        spinnerRowModel.setValue("XPF");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("YER");
        spinnerRowModel.setValue("YER");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ZAR");
        spinnerRowModel.setValue("R");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ZMK");
        spinnerRowModel.setValue("ZMK");
        currencyList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setLabel("ZWD");
        spinnerRowModel.setValue("Z$");
        currencyList.add(spinnerRowModel);


    }

    /**
     * Linear scan that returns the first index whose label equals the given name, ignoring case,
     * or 0 when none does. For example, "usd" finds the USD row, while an unknown code or a null
     * name returns 0, because equalsIgnoreCase(null) is false. Every row needs a non-null label,
     * or getLabel().equalsIgnoreCase throws.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> list, String label) {
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLabel().equalsIgnoreCase(label)) {
                pos = i;
                // Stops at the first match. If two labels differed only in case, the earlier row
                // would always win.
                break;
            }
        }
        return pos;
    }

    /**
     * Sets the same flag on every row. It is called with false to clear the old selection before
     * the new row is marked.
     */
    private void setSelectionAllCurrency(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setSelected(isSelected);
    }

    /**
     * Same setup order as setCurrencyPicker, but rows are matched on value, the stored pattern,
     * and only that pattern is written back on selection.
     */
    private void setDateFormatPicker() {
        fillDateFormatList();
        // An unmatched or missing stored pattern gives row 0, "MM.dd.yy".
        selectedDateFormatPos = getSelectedPositionByDateFormatValue(dateFormatList, AppPref.getDateFormat(context));
        dateFormatList.get(selectedDateFormatPos).setSelected(true);
        binding.spinnerDateFormat.setAdapter(new CustomSpinnerAdapter(this, dateFormatList, false));
        binding.spinnerDateFormat.setSelection(selectedDateFormatPos);
        binding.spinnerDateFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks a change so the caller receives RESULT_OK; the initial selection's call is
                // no change.
                if (i != selectedDateFormatPos) {
                    isResultOk = true;
                }
                // Keeps exactly one date row flagged, as in the currency listener.
                setSelectionAllDateFormat(dateFormatList, false);
                selectedDateFormatPos = i;
                // Stores the pattern string, not the sample label the user sees.
                AppPref.setDateFormat(context, dateFormatList.get(selectedDateFormatPos).getValue());
                dateFormatList.get(selectedDateFormatPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the patterns in fixed groups. Dot, dash and slash separators each come in
     * month-day-year, day-month-year and year-month-day order, first with two-digit and then with
     * four-digit years. Month-name forms follow, some with a weekday or commas. The labels render
     * the same 28 October 2015 sample date so users can compare layouts directly.
     */
    private void fillDateFormatList() {
        dateFormatList = new ArrayList<>();
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        // Pattern and label are built piece by piece and line up one to one: MM with 10, dd with
        // 28, yy with 15.
        spinnerRowModel.setValue("MM" + "." + "dd" + "." + "yy");
        spinnerRowModel.setLabel("10" + "." + "28" + "." + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "." + "MM" + "." + "yy");
        spinnerRowModel.setLabel("28" + "." + "10" + "." + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy" + "." + "MM" + "." + "dd");
        spinnerRowModel.setLabel("15" + "." + "10" + "." + "28");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM" + "." + "dd" + "." + "yyyy");
        spinnerRowModel.setLabel("10" + "." + "28" + "." + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "." + "MM" + "." + "yyyy");
        spinnerRowModel.setLabel("28" + "." + "10" + "." + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy" + "." + "MM" + "." + "dd");
        spinnerRowModel.setLabel("2015" + "." + "10" + "." + "28");
        dateFormatList.add(spinnerRowModel);


        // Dash group, in the same six orders as the dot group above.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM" + "-" + "dd" + "-" + "yy");
        spinnerRowModel.setLabel("10" + "-" + "28" + "-" + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "-" + "MM" + "-" + "yy");
        spinnerRowModel.setLabel("28" + "-" + "10" + "-" + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy" + "-" + "MM" + "-" + "dd");
        spinnerRowModel.setLabel("15" + "-" + "10" + "-" + "28");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM" + "-" + "dd" + "-" + "yyyy");
        spinnerRowModel.setLabel("10" + "-" + "28" + "-" + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "-" + "MM" + "-" + "yyyy");
        spinnerRowModel.setLabel("28" + "-" + "10" + "-" + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy" + "-" + "MM" + "-" + "dd");
        spinnerRowModel.setLabel("2015" + "-" + "10" + "-" + "28");
        dateFormatList.add(spinnerRowModel);


        // Slash group, again the same six orders.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM" + "/" + "dd" + "/" + "yy");
        spinnerRowModel.setLabel("10" + "/" + "28" + "/" + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "/" + "MM" + "/" + "yy");
        spinnerRowModel.setLabel("28" + "/" + "10" + "/" + "15");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy" + "/" + "MM" + "/" + "dd");
        spinnerRowModel.setLabel("15" + "/" + "10" + "/" + "28");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM" + "/" + "dd" + "/" + "yyyy");
        spinnerRowModel.setLabel("10" + "/" + "28" + "/" + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + "/" + "MM" + "/" + "yyyy");
        spinnerRowModel.setLabel("28" + "/" + "10" + "/" + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy" + "/" + "MM" + "/" + "dd");
        spinnerRowModel.setLabel("2015" + "/" + "10" + "/" + "28");
        dateFormatList.add(spinnerRowModel);


        // From here the month appears as text. MMM is labelled with the short form Oct, and MMMM
        // with the full form October.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMM" + " " + "dd" + " " + "yyyy");
        spinnerRowModel.setLabel("Oct" + " " + "28" + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + " " + "MMM" + " " + "yyyy");
        spinnerRowModel.setLabel("28" + " " + "Oct" + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy" + " " + "MMM" + " " + "dd");
        spinnerRowModel.setLabel("2015" + " " + "Oct" + " " + "28");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMMM" + " " + "dd" + " " + "yyyy");
        spinnerRowModel.setLabel("October" + " " + "28" + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + " " + "MMMM" + " " + "yyyy");
        spinnerRowModel.setLabel("28" + " " + "October" + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy" + " " + "MMMM" + " " + "dd");
        spinnerRowModel.setLabel("2015" + " " + "October" + " " + "28");
        dateFormatList.add(spinnerRowModel);


        // EEE puts a short weekday in front of the full month name.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEE" + " " + "MMMM" + " " + "dd" + " " + "yyyy");
        spinnerRowModel.setLabel("Thu" + " " + "October" + " " + "28" + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        // The comma sits inside the day or month piece, so the pattern holds a literal comma right
        // after that field, as the label shows.
        spinnerRowModel.setValue("MMM" + " " + "dd," + " " + "yyyy");
        spinnerRowModel.setLabel("Oct" + " " + "28," + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + " " + "MMM," + " " + "yyyy");
        spinnerRowModel.setLabel("28" + " " + "Oct," + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMMM" + " " + "dd," + " " + "yyyy");
        spinnerRowModel.setLabel("October" + " " + "28," + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd" + " " + "MMMM," + " " + "yyyy");
        spinnerRowModel.setLabel("28" + " " + "October," + " " + "2015");
        dateFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEE," + " " + "MMMM" + " " + "dd," + " " + "yyyy");
        spinnerRowModel.setLabel("Thu," + " " + "October" + " " + "28," + " " + "2015");
        dateFormatList.add(spinnerRowModel);


    }

    /**
     * Same scan as the currency lookup but over values, comparing the stored pattern
     * case-insensitively. It returns the first match, or 0 when no row matches or the stored value
     * is null.
     */
    private int getSelectedPositionByDateFormatValue(ArrayList<SpinnerRowModel> list, String value) {
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(value)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    private void setSelectionAllDateFormat(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setSelected(isSelected);
    }

    /**
     * Mirrors setDateFormatPicker for the two time patterns: fill, find, mark, install the
     * adapter, select, then attach the listener.
     */
    private void setTimeFormatPicker() {
        fillTimeFormatList();
        // Example: a stored "HH:mm" fails against "hh:mm a", which is longer, and matches row 1.
        // An unknown pattern falls back to row 0, the 12-hour form.
        selectedTimeFormatPos = getSelectedPositionByTimeFormatValue(timeFormatList, AppPref.getTimeFormat(context));
        timeFormatList.get(selectedTimeFormatPos).setSelected(true);
        binding.spinnerTime.setAdapter(new CustomSpinnerAdapter(this, timeFormatList, false));
        binding.spinnerTime.setSelection(selectedTimeFormatPos);
        binding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The initial selection's call is no change.
                if (i != selectedTimeFormatPos) {
                    isResultOk = true;
                }
                setSelectionAllTimeFormat(timeFormatList, false);
                selectedTimeFormatPos = i;
                // Stores the pattern, for example "hh:mm a" for the row labelled 02:30 PM.
                AppPref.setTimeFormat(context, timeFormatList.get(selectedTimeFormatPos).getValue());
                timeFormatList.get(selectedTimeFormatPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Two rows: a 12-hour pattern with an "a" marker and a 24-hour pattern. They are labelled
     * 02:30 PM and 14:30, the same afternoon time in each form.
     */
    private void fillTimeFormatList() {
        timeFormatList = new ArrayList<>();
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("hh" + ":" + "mm a");
        spinnerRowModel.setLabel("02" + ":" + "30 PM");
        timeFormatList.add(spinnerRowModel);


        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("HH" + ":" + "mm");
        spinnerRowModel.setLabel("14" + ":" + "30");
        timeFormatList.add(spinnerRowModel);
    }

    /**
     * Same logic as getSelectedPositionByDateFormatValue: the first case-insensitive value match,
     * or 0.
     */
    private int getSelectedPositionByTimeFormatValue(ArrayList<SpinnerRowModel> list, String value) {
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(value)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Bulk flag reset for the time rows, used before the new row is marked.
     */
    private void setSelectionAllTimeFormat(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setSelected(isSelected);
    }

    /**
     * Entry point from the clear-data card. It only asks for confirmation, and the deletion itself
     * waits for the confirm button.
     */
    private void clearAllData() {
        showClearAllDataDialog();
    }

    private void showClearAllDataDialog() {
        // Joins the clear_msg string with an HTML line break and bold tags around the fixed text
        // "All Data", so the text is built for a dialog that renders markup.
        String message = getString(R.string.clear_msg) + "<br />" + " <b>" + "All Data" + "</b>";
        // The confirm and cancel texts come from resources. Only onOk acts. Cancelling leaves the
        // data and isResultOk untouched.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.clear), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                deleteAllData();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void deleteAllData() {
        // Runs the wipe through BackgroundAsync. The database and file work goes in
        // doInBackground, and the success toast and the result flag go in onPostExecute.
        // onPreExecute is left empty.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                clearDataAndImages();
            }

            @Override
            public void onPostExecute() {
                AppConstants.toastShort(context, getString(R.string.clearedAllDataSuccessfully));
                // The admin profile is gone too, so the caller reloads it.
                isResultOk = true;
            }
        }).execute();
    }

    /**
     * Deletes every table's rows through the Room database's writable SQLite handle, removes the
     * image folder beside the database file, and then reseeds the type, mode and category lists.
     * The reseed must come after the delete, or the fresh rows would be wiped along with
     * everything else.
     */
    private void clearDataAndImages() {
        AppDataBase appDatabase = AppDataBase.getAppDatabase(context);
        // context is cast to Activity, so this throws ClassCastException whenever context is not
        // an Activity.
        BackupRestore.deleteAllTableData(appDatabase.getOpenHelper().getWritableDatabase(), (Activity) context);
        // The folder path is the directory holding the APP_DB_NAME database file with
        // Constants.PATH_IMAGE appended directly. No separator is inserted here, so whatever joins
        // the two parts must come from that constant.
        AppConstants.deleteFolder(getDatabasePath(Constants.APP_DB_NAME).getParent() + Constants.PATH_IMAGE);

        AppConstants.addTypeList(appDatabase);
        AppConstants.addModeList(appDatabase);
        AppConstants.addCategoryList(appDatabase);
    }

    /**
     * Builds an empty profile whose id comes from AppConstants.getUniqueId and opens it with
     * isEdit false, so the editor treats it as a new user.
     */
    private void addUser() {
        UserRowModel model = new UserRowModel();
        model.setId(AppConstants.getUniqueId());
        openItemDetail(-1, model, false);
    }

    /**
     * Opens the current user in edit mode. With no stored user (after clear all data or a deleted
     * profile, or a failed lookup) it opens a new profile instead.
     */
    private void OpenUserDetails() {
        UserRowModel detailData;
        try {
            AppDataBase appDatabase = AppDataBase.getAppDatabase(context);
            // Looks the user up synchronously inside the click handler, by the id stored as the
            // current user.
            detailData = appDatabase.userDao().getDetails(AppPref.getCurrentUserId(context));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup ends here.
            detailData = null;
        }

        if (detailData == null) {
            addUser();
            return;
        }
        // Passes the loaded model with isEdit true. Position -1 is passed in both this branch and
        // addUser.
        openItemDetail(-1, detailData, true);
    }

    /**
     * Puts edit mode, list position and the model into the extras named by AddEditUserActivity,
     * then starts that activity without waiting for a result. The model travels as an intent
     * extra, so UserRowModel has to be a type Intent.putExtra accepts.
     */
    private void openItemDetail(int position, UserRowModel model, boolean isEdit) {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditUserActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditUserActivity.EXTRA_MODEL, model);
        // With FLAG_ACTIVITY_CLEAR_TOP, an AddEditUserActivity already in the task is brought
        // forward and the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The profile may change there, so the caller reloads it.
        isResultOk = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1002, the backup/restore screen, sets the flag. A cancel or
        // any other request code leaves it unchanged.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            isResultOk = true;
        }
    }

    /**
     * Reports RESULT_OK only if a setting changed on this screen, the profile was opened or all
     * data was cleared.
     */
    @Override
    public void onBackPressed() {
        // setResult is called before super.onBackPressed, so the result is in place when the
        // activity closes. Without it, the caller gets Activity's default RESULT_CANCELED.
        if (isResultOk)
            setResult(RESULT_OK);
        super.onBackPressed();
    }
}
