/*
 * Lets the user create or edit one user profile record, pick and crop a profile photo, choose the
 * app-wide currency, and delete an existing record. The record arrives as a parcelable intent
 * extra and is held in model, which the bound layout and every handler read and change.
 * oldImagePath keeps the image path as it was loaded, so handlers can tell a freshly picked file
 * from the saved one. Saving validates the fields and writes through the database's user DAO. It
 * then either returns a result intent to the caller or, on first launch, offers the system lock
 * and opens MainActivity. Photo picking runs as a chain: permission check, crop activity, then a
 * copy into private storage whose path goes back into model.
 */
package com.calnera.attendance.officeexpense.appBase.view.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.CustomSpinnerAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.CopyFileListener;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.databinding.ActivityUserAddEditBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEditUserActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Intent extra keys. They are read from the launching intent, and openItemList() writes them
     * into the result intent, so the caller has to use these same keys on both sides.
     */
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    /**
     * Bound to the included toolbar. Its delete flag mirrors isEdit, so the toolbar delete icon
     * follows add or edit mode.
     */
    public ToolbarModel toolbarModel;
    private ActivityUserAddEditBinding binding;
    private AppDataBase db;
    /**
     * The one record this screen works on, taken from EXTRA_MODEL. The layout is bound to it, and
     * save, delete, trimming and image handling all act on this same object rather than on copies.
     */
    private UserRowModel model;
    /**
     * True only when the launching intent carries EXTRA_IS_EDIT as true. It decides update versus
     * insert, whether delete is offered, and which placeholder shows when there is no photo.
     */
    private boolean isEdit = false;
    /**
     * Image path as loaded, before any pick or removal. Comparing the current path with it,
     * ignoring case, tells whether that path is a newly picked file that may be deleted now, or
     * the saved file that must be kept until save.
     */
    private String oldImagePath = "";
    /**
     * First letter of the full name, upper-cased. It is shown instead of a photo when editing a
     * record with no image, and stays empty when the name is empty.
     */
    private String initial ="";

    /**
     * Builds the view, loads the record from the intent and picks which of the photo, initial or
     * default placeholder to show before binding the model to the layout.
     */
    @Override
    protected void setBinding() {
        // Inflating and binding come first because setOnClicks(), setToolbar() and
        // setCurrencyPicker() all reach views through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        db = AppDataBase.getAppDatabase(this);

        // Fills model, isEdit and oldImagePath from the intent. Every line below reads model, so
        // this call has to come first.
        setModelDetail();
        // The length check guards substring(0, 1). For a full name of "alex" the initial becomes
        // "A"; an empty name leaves initial as "".
        if (model.getFullName().length()>0){
            initial =String.valueOf(model.getFullName().substring(0, 1).toUpperCase());
            Log.d("firstTwoChars","firstTwoChars"+initial);
        }
        // With no stored image the placeholder frame is shown. In edit mode it shows the initial;
        // in add mode it shows the default picture instead of the name text.
        if (model.getProfileImagePath().isEmpty()) {
            binding.framImge.setVisibility(View.VISIBLE);
            if(isEdit){
                binding.defaultProfile.setVisibility(View.GONE);
                binding.name.setText(initial);
                binding.name.setVisibility(View.VISIBLE);
            }else {
                binding.defaultProfile.setVisibility(View.VISIBLE);
                binding.name.setVisibility(View.GONE);
            }
            binding.imgProfile.setVisibility(View.GONE);
        } else {
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.framImge.setVisibility(View.GONE);
        }
        binding.imgProfile.setVisibility(View.VISIBLE);

        // Binding the model last lets the layout render the loaded record's fields and image path.
        binding.setRowModel(model);
    }

    /**
     * Reads the add or edit mode and the record from the launching intent, and snapshots the image
     * path the record had on arrival.
     */
    private void setModelDetail() {
        // Both a missing intent and a missing extra mean add mode.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        try {
            // If reading the parcel fails, the error is only logged and model keeps its earlier
            // value, which is null on the first call.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Later picks change model's path but never this snapshot. That difference is what
        // deleteProfileImage(), onActivityResult() and addUpdate() test.
        oldImagePath = model.getProfileImagePath();
    }

    /**
     * Sets the toolbar title, shows the extra button as save, and offers delete only in edit mode.
     */
    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Admin Profile");
        toolbarModel.setOtherMenu(true);
        // This reads isEdit, so it holds the right value only if setBinding() has already run
        // setModelDetail().
        toolbarModel.setDelete(isEdit);
        // The extra toolbar button is reused as the save action; onClick() routes imgOther to
        // addUpdate().
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        // Hides delete in add mode, where there is no stored record to remove.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }

    /**
     * Only the delete item is handled here; every other item goes to the parent implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.delete:
                // The menu delete item and the toolbar delete icon share one confirmation path
                // through deleteItem().
                deleteItem();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Asks for confirmation before deleting, naming the record and warning that related
     * transactions may go with it.
     */
    public void deleteItem() {
        // The message contains <br /> and <b> tags around the full name. They only appear as line
        // breaks and bold if the dialog renders the text as HTML.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getFullName() + "</b> <br />This may delete all related transaction.";
        // Deletion runs only from onOk(); cancelling leaves both the record and the screen
        // untouched.
        AppConstants.showTwoButtonDialog(context,
                getString(R.string.app_name), msg, true, true,
                getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        deleteUser();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Removes the record and closes the screen with a deleted result.
     */
    private void deleteUser() {
        // All of the deletion sits in onPostExecute(); onPreExecute() and doInBackground() are
        // empty.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {

            }

            @Override
            public void onPostExecute() {
                try {
                    // A failed delete is only logged, and the screen still closes reporting a
                    // deletion.
                    db.userDao().delete(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sends RESULT_OK with EXTRA_IS_DELETED true, together with the row position and
                // the model, back to the caller.
                openItemList(true);
            }
        }).execute();
    }

    /**
     * Every clickable view sends its clicks to onClick(View), which dispatches by view id. A view
     * left out of this list never reaches onClick().
     */
    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.imgProfile.setOnClickListener(this);
        binding.imgRemoveImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.imgRemoveImage:
                // Removing the photo happens at once with no confirmation, since
                // deleteProfileImageDialog() only forwards the call.
                deleteProfileImageDialog();
                break;
            case R.id.imgDelete:
                deleteItem();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgProfile:
                // Tapping the photo starts the chain of permission check, crop and copy that ends
                // in onActivityResult().
                checkPermAndPickImage();
                break;
        }
    }

    private void deleteProfileImageDialog() {
        deleteProfileImage();
    }

    /**
     * Clears the path in memory only; the stored record changes only on save. A picked image that
     * is not yet saved is deleted at once. The stored one (oldImagePath) is kept: when editing,
     * the empty path then differs from oldImagePath, so addUpdate() deletes that file on save.
     */
    private void deleteProfileImage() {
        try {
            if (!model.getProfileImagePath().equalsIgnoreCase(oldImagePath)) {
                // Example: the saved path is a.jpg and the user has picked b.jpg. The paths
                // differ, so b.jpg is deleted here, while a.jpg waits for save.
                new File(model.getProfileImagePath()).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting "" rather than null keeps the later isEmpty() and equalsIgnoreCase() calls on
        // this path from throwing.
        model.setProfileImagePath("");
    }

    /**
     * Only the currency picker needs setup here; the other views are prepared in setBinding().
     */
    @Override
    protected void initMethods() {
        setCurrencyPicker();
    }

    /**
     * Saves only when every field passes validation. When editing, the previous image file is
     * deleted if the path now differs from the one loaded at open; the paths are compared ignoring
     * case. A new record also becomes the current user. If the database call fails, the screen
     * says so and stays open.
     */
    private void addUpdate() {
        // isValid() also trims model's text fields in place, so even a save that fails validation
        // leaves them trimmed.
        if (isValid()) {
            try {
                if (isEdit) {
                    //if modified/new image path. Delete older one.
                    if (!model.getProfileImagePath().equalsIgnoreCase(oldImagePath)) {
                        try {
                            // A failed delete of the old file is only logged, and the update still
                            // runs.
                            new File(oldImagePath).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Edit mode writes the whole model back, including any new or cleared image
                    // path, and leaves the current-user preference unchanged.
                    db.userDao().update(model);
                } else {
                    db.userDao().insert(model);
                    // In add mode, the id model holds right after insert() is stored as the
                    // current user.
                    AppPref.setCurrentUserId(context, model.getId());
                }
            } catch (Exception e) {
                // An exception from the DAO call or the preference write lands here. The return
                // keeps the screen open with the user's entries intact.
                e.printStackTrace();
                AppConstants.toastShort(context, getString(R.string.failed_to_save));
                return;
            }
            // On first launch, control goes through checkSysLock() on to MainActivity. Otherwise
            // the result goes back to the caller and this screen closes.
            if (AppPref.isFirstLaunch(context)) {
                checkSysLock();
            } else {
                openItemList(false);
            }
        }
    }

    /**
     * Leaves first-launch mode and replaces this screen with MainActivity.
     */
    private void openMainActivity() {
        // Clearing the flag here makes later saves take the openItemList() branch in addUpdate()
        // instead of repeating the lock prompt.
        AppPref.setFirstLaunch(context, false);
        // Written for both the insert and the update path, so whichever record was saved on first
        // launch becomes current.
        AppPref.setCurrentUserId(context, model.getId());
        try {
            // finish() runs only if startActivity() returns. A failure to start is logged and
            // leaves this screen open.
            startActivity(new Intent(AddEditUserActivity.this, MainActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims the text fields, then checks that company name, designation, full name, mobile number
     * and email are filled and that the email has a valid form.
     */
    private boolean isValid() {
        trimAllValue();
        // The && chain stops at the first failing check, so one save attempt raises at most one
        // error. The checks run in order: company name, designation, full name, mobile, email
        // present, then email format.
        return AppConstants.isValid(context, binding.etCompanyName, getString(R.string.please_enter) + " " + getString(R.string.company_name), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etDesignation, getString(R.string.please_enter) + " " + getString(R.string.designation), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etFullName, getString(R.string.please_enter) + " " + getString(R.string.full_name), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etMobileNo, getString(R.string.please_enter) + " " + getString(R.string.mobile_no), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etEmail, getString(R.string.please_enter) + " " + getString(R.string.email), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etEmail, getString(R.string.please_enter) + " valid " + getString(R.string.email), AppConstants.ValidationType.IS_EMAIL_ID);
    }

    /**
     * Precondition: all five fields must be non-null, because trim() is called on each one.
     */
    private void trimAllValue() {
        model.setCompanyName(model.getCompanyName().trim());
        model.setDesignation(model.getDesignation().trim());
        model.setFullName(model.getFullName().trim());
        model.setMobileNo(model.getMobileNo().trim());
        model.setEmailId(model.getEmailId().trim());
    }

    //////////return the result to the items list...
    private void openItemList(boolean isDeleted) {
        // The fresh intent copies the edit flag and position from the launching intent, with
        // position 0 if none was given. It adds the model as it is now, so the caller receives the
        // saved values.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        // RESULT_OK is sent for both save and delete; EXTRA_IS_DELETED is what tells them apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    //<editor-fold desc="Currency">
    private ArrayList<SpinnerRowModel> currencyList;
    /**
     * Index into currencyList of the chosen entry. It stays 0 when the stored name matches no
     * label.
     */
    private int selectedCurrencyPos = 0;

    /**
     * Fills the currency list, preselects the stored currency, and saves every later spinner
     * choice straight to preferences.
     */
    private void setCurrencyPicker() {
        fillCurrencyList();
        // The preference stores the label, so the starting row is found by label. For example, a
        // stored "eur" matches "EUR" because the search ignores case.
        selectedCurrencyPos = getSelectedPositionByCurrencyLabel(currencyList, AppPref.getCurrencyName(context));
        // Marks the starting entry in the model list before the adapter is built from that list.
        currencyList.get(selectedCurrencyPos).setSelected(true);
        binding.spinnerCurrency.setAdapter(new CustomSpinnerAdapter(AddEditUserActivity.this, currencyList, false));
        binding.spinnerCurrency.setSelection(selectedCurrencyPos);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag first, so only one entry stays selected.
                setSelectionAllCurrency(currencyList, false);
                selectedCurrencyPos = position;
                // Each choice is saved at once, without pressing save. For example, picking "GBP"
                // stores "GBP" as the currency name and "£" as the currency symbol.
                AppPref.setCurrencyName(context, currencyList.get(selectedCurrencyPos).getLabel());
                AppPref.setCurrencySymbol(context, currencyList.get(selectedCurrencyPos).getValue());
                currencyList.get(selectedCurrencyPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Labels are currency codes and values are the display symbols. Where no symbol is given, the
     * value repeats the code, as with "AED". Several codes share a symbol such as "$", so the
     * label, not the value, identifies an entry. List order fixes the spinner positions.
     */
    private void fillCurrencyList() {
        currencyList = new ArrayList<>();
        // One local is reused for each entry; inside this method it hides the model field.
        SpinnerRowModel model;
        model = new SpinnerRowModel();
        model.setLabel("AED");
        model.setValue("AED");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AFN");
        model.setValue("AFN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ALL");
        model.setValue("Lek");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AMD");
        model.setValue("AMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ANG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AOA");
        model.setValue("AOA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ARS");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AUD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AWG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AZN");
        model.setValue("AZN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BAM");
        model.setValue("KM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BDT");
        model.setValue("BDT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BGN");
        model.setValue("BGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BHD");
        model.setValue("BHD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BIF");
        model.setValue("BIF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BMD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BND");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOB");
        model.setValue("$b");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOV");
        model.setValue("BOV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BRL");
        model.setValue("R$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BSD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTC");
        model.setValue("BTC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTN");
        model.setValue("BTN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BWP");
        model.setValue("P");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BYR");
        model.setValue("p.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BZD");
        model.setValue("BZ$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CDF");
        model.setValue("CDF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHE");
        model.setValue("CHE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHF");
        model.setValue("CHF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHW");
        model.setValue("CHW");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLF");
        model.setValue("CLF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CNY");
        model.setValue("CNY");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COU");
        model.setValue("COU");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CRC");
        model.setValue("CRC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUC");
        model.setValue("UC$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUP");
        model.setValue("CUP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CVE");
        model.setValue("CVE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CYP");
        model.setValue("CYP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CZK");
        model.setValue("CZK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DJF");
        model.setValue("DJF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DKK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DOP");
        model.setValue("RD$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DZD");
        model.setValue("DZD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ERN");
        model.setValue("ERN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ETB");
        model.setValue("ETB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EUR");
        model.setValue("€");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FJD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FKP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GEL");
        model.setValue("GEL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GHS");
        model.setValue("¢");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GIP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GMD");
        model.setValue("GMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GNF");
        model.setValue("GNF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GTQ");
        model.setValue("Q");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GWP");
        model.setValue("GWP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HKD");
        model.setValue("元");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HNL");
        model.setValue("L");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HRK");
        model.setValue("kn");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HTG");
        model.setValue("HTG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HUF");
        model.setValue("Ft");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IDR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ILS");
        model.setValue("ILS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IMP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("INR");
        model.setValue("Rs.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IQD");
        model.setValue("IQD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IRR");
        model.setValue("IRR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ISK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JEP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JMD");
        model.setValue("J$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JOD");
        model.setValue("JOD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JPY");
        model.setValue("¥");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KES");
        model.setValue("KES");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KGS");
        model.setValue("KGS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KHR");
        model.setValue("KHR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KMF");
        model.setValue("KMF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KPW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KRW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KWD");
        model.setValue("KWD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KZT");
        model.setValue("KZT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LAK");
        model.setValue("LAK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LSL");
        model.setValue("LSL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LTL");
        model.setValue("Lt");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LVL");
        model.setValue("Ls");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LYD");
        model.setValue("LYD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MAD");
        model.setValue("MAD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MDL");
        model.setValue("MDL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MGA");
        model.setValue("MGA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MKD");
        model.setValue("MKD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MMK");
        model.setValue("MMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MNT");
        model.setValue("MNT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MOP");
        model.setValue("MOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MRO");
        model.setValue("MRO");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MTL");
        model.setValue("MTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MUR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MVR");
        model.setValue("MVR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MWK");
        model.setValue("MWK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXN");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXV");
        model.setValue("MXV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MYR");
        model.setValue("RM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MZN");
        model.setValue("MT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NGN");
        model.setValue("NGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NIO");
        model.setValue("C$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NOK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NPR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NZD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("OMR");
        model.setValue("OMR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PAB");
        model.setValue("B/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PEN");
        model.setValue("S/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PGK");
        model.setValue("PGK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PHP");
        model.setValue("Php");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PLN");
        model.setValue("PLN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PYG");
        model.setValue("Gs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("QAR");
        model.setValue("QAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ROL");
        model.setValue("ROL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RON");
        model.setValue("lei");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RSD");
        model.setValue("RSD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RUB");
        model.setValue("RUB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RWF");
        model.setValue("RWF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SAR");
        model.setValue("SAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SCR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDD");
        model.setValue("SDD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDG");
        model.setValue("SDG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SGD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SHP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SIT");
        model.setValue("SIT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SKK");
        model.setValue("SKK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SLL");
        model.setValue("SLL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SOS");
        model.setValue("S");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("STD");
        model.setValue("STD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SVC");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SYP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SZL");
        model.setValue("SZL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("THB");
        model.setValue("THB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TJS");
        model.setValue("TJS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TMT");
        model.setValue("TMT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TND");
        model.setValue("TND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TOP");
        model.setValue("TOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRL");
        model.setValue("TL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRY");
        model.setValue("YTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TTD");
        model.setValue("TT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TVD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TWD");
        model.setValue("NT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TZS");
        model.setValue("TZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UAH");
        model.setValue("UAH");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UGX");
        model.setValue("UGX");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("USD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYI");
        model.setValue("UYI");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYU");
        model.setValue("$U");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UZS");
        model.setValue("UZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEB");
        model.setValue("VEB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEF");
        model.setValue("VEF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VND");
        model.setValue("VND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VUV");
        model.setValue("VUV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("WST");
        model.setValue("WST");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XAF");
        model.setValue("XAF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XCD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XDR");
        model.setValue("XDR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XOF");
        model.setValue("XOF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XPF");
        model.setValue("XPF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("YER");
        model.setValue("YER");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZAR");
        model.setValue("R");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZMK");
        model.setValue("ZMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZWD");
        model.setValue("Z$");
        currencyList.add(model);
    }

    /**
     * Linear search ignoring case. It returns the first matching index, or 0 (the first entry)
     * when nothing matches, including when the name is null.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> list, String currencyName) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLabel().equalsIgnoreCase(currencyName)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets one flag on every entry. The spinner listener calls it with false before marking the
     * new choice.
     */
    private void setSelectionAllCurrency(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(isSelected);
        }
    }
    //</editor-fold>

    private void checkSysLock() {
        // When AppConstants.isDeviceSecure() returns true, the user is asked about the system
        // lock; otherwise MainActivity opens at once.
        if (AppConstants.isDeviceSecure(context)) {
            enableSysLockDialog();
        } else {
            openMainActivity();
        }
    }

    private void enableSysLockDialog() {
        String msg = getString(R.string.enable_system_loc);
        AppConstants.showTwoButtonDialog(context,
                getString(R.string.app_name), msg, true, true,
                getString(R.string.yes), getString(R.string.no), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Both answers open MainActivity; only yes turns on the system-lock
                        // preference.
                        AppPref.setSystemLock(context, true);
                        openMainActivity();
                    }

                    @Override
                    public void onCancel() {
                        openMainActivity();
                    }
                });
    }

    //<editor-fold desc="Easy Permission & Crop Image">

    /**
     * Check for permissions and request them if they are not granted.
     */
    public void checkPermAndPickImage() {
        // Both storage permissions are required before picking. Request code REQUEST_PERM_FILE links this
        // request to the check in onPermissionsGranted().
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickAndCropImage();
        } else {
            // EasyPermissions shows the rationale text and asks for both permissions. The outcome
            // comes back through onRequestPermissionsResult() and then onPermissionsGranted() or
            // onPermissionsDenied().
            requestPermissions(context, getString(R.string.rationale_image),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickAndCropImage() {
        // Opens the cropper with guidelines on and a requested size of 400 by 400. Its result
        // returns to onActivityResult() under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(400, 400)
                .start(this);
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String message, int requestCode, String... permissions) {
        // The cast needs an Activity; a plain Context here would throw ClassCastException.
        EasyPermissions.requestPermissions((Activity) context, message, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the image request code starts picking, so any other permission request made through
        // this screen does not open the cropper.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Once a permission is permanently denied, the system dialog can no longer ask, so the
        // user is sent to the app settings screen. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Read before the result code is checked; on a cancelled crop it simply goes unused.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled or failed crop leaves the current path unchanged.
            if (resultCode == RESULT_OK) {
                // Delete the previously picked image if it is not the saved one.
                if (!model.getProfileImagePath().equalsIgnoreCase(oldImagePath)) {
                    try {
                        new File(model.getProfileImagePath()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Uri resultUri = result.getUri();
                // The cropped file is copied to AppConstants.getPrivatePathImageUser() under a
                // name built from the current date and time, so each pick gets its own file.
                copyFile(new File(resultUri.getPath()), new File(AppConstants.getPrivatePathImageUser(context, AppConstants.getFileNameCurrentDateTime())), new CopyFileListener() {
                    @Override
                    public void onCopied(String path) {
                        // Changes model in memory only; the record is written when addUpdate()
                        // runs.
                        model.setProfileImagePath(path);
                    }

                    @Override
                    public void onError(String e) {
                    }
                });
            }
        }
    }

    /**
     * Copies the file through channel transfer and reports through the listener. onCopied receives
     * the destination's absolute path after the transfer. onError receives the exception message,
     * once for each step that fails, so it can be called more than once.
     */
    private void copyFile(File sourceFile, File destFile, CopyFileListener copyFileListener) {
        // A missing source returns quietly, with neither callback called.
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        try {
            // Each open is tried on its own. A failure leaves that channel null and calls onError,
            // and the transfer below then runs only if both channels opened.
            source = new FileInputStream(sourceFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }
        FileChannel destination = null;
        try {
            // FileOutputStream creates destFile, or truncates it if it already exists.
            destination = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }
        if (destination != null && source != null) {
            try {
                // Transfers from position 0 up to the size read from the source just before the
                // call. For a 50,000-byte crop it requests all 50,000 bytes in this one call.
                destination.transferFrom(source, 0, source.size());
                // Reported as soon as the transfer returns and before the channels close, so a
                // close error can still follow a success call.
                copyFileListener.onCopied(destFile.getAbsolutePath());
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }

        // Each channel is closed in its own try block, so a failure closing one still lets the
        // other close. Closing a channel obtained from a stream also closes that stream.
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (destination != null) {
            try {
                destination.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }
    //</editor-fold>
}
