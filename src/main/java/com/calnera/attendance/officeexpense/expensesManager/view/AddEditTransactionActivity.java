/*
 * Edits one transaction in a data-bound form. The type radios, amount field, category and payment
 * mode pickers, and date and time pickers each write straight into the row model. setBinding reads
 * the flags and row from the intent and binds the row. setToolbar shows delete only when editing
 * and puts a save icon in the extra menu slot. initMethods fills in the amount and then attaches
 * its watcher. Save validates the amount text before inserting or updating through the transaction
 * DAO; delete confirms first; both hand the row back through openItemList. One Calendar carries
 * the picked date and time between the two pickers.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityTransactionAddEditBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.RowModelAdapter;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adds or edits one income or expense. The row arrives in EXTRA_MODEL: a new one carries a fresh
 * id with the default category and mode, an existing one comes with EXTRA_IS_EDIT true and its
 * list position. The result hands back the row with the same flags, and EXTRA_IS_DELETED after a
 * delete.
 */
public class AddEditTransactionActivity extends BaseActivityBinding {

    /**
     * These keys are read from the starting intent and written again to the result intent.
     */
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";

    private ActivityTransactionAddEditBinding binding;
    private TransactionRowModel model;
    public ToolbarModel toolbarModel;
    private Calendar calendar;
    private boolean isEdit = false;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_add_edit);
        // The database handle is reused by save, delete and both picker dialogs.
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        // The row is bound only after setModelDetail has read it from the intent.
        binding.setRowModel(model);
    }

    private void setModelDetail() {
        // With no intent or no flag, the screen acts as add.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);

        try {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The pickers change this calendar and write it back, so date and time stay one value.
        calendar = Calendar.getInstance();
        // The calendar starts at the row's stored time, so both pickers open on it. This needs a
        // row in the intent; a missing one fails here.
        calendar.setTimeInMillis(model.getDateTimeInMillis());
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // The title and delete icon read isEdit, so setModelDetail must have run first.
        toolbarModel.setTitle(getString(isEdit ? R.string.trnEditTransaction : R.string.trnAddTransaction));
        toolbarModel.setDelete(isEdit);
        toolbarModel.setOtherMenu(true);
        // The generic extra toolbar slot becomes the save button, and its taps arrive as imgOther.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        // The radios use click listeners rather than check-change listeners, so the setChecked
        // calls in setEditTextValue do not write the type back into the model.
        binding.radioIncome.setOnClickListener(this);
        binding.radioExpense.setOnClickListener(this);
        binding.cardViewCategory.setOnClickListener(this);
        binding.cardViewMode.setOnClickListener(this);
        binding.txtDate.setOnClickListener(this);
        binding.txtTime.setOnClickListener(this);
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
            case R.id.radioIncome:
                model.setType(Constants.CAT_TYPE_INCOME);
                break;
            case R.id.radioExpense:
                model.setType(Constants.CAT_TYPE_EXPENSE);
                break;
            case R.id.cardViewCategory:
                showCategoryDialog();
                break;
            case R.id.cardViewMode:
                showModeDialog();
                break;
            case R.id.txtDate:
                showDatePickerDialog();
                break;
            case R.id.txtTime:
                showTimePickerDialog();
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The stored amount is filled in before the watcher is attached, so the prefill is not
        // parsed back into the model.
        setEditTextValue();
        setEditTextChange();
    }

    private void setEditTextValue() {
        // Exactly one radio ends up checked, because any type other than income shows as expense.
        binding.radioIncome.setChecked(model.getType() == Constants.CAT_TYPE_INCOME);
        binding.radioExpense.setChecked(model.getType() != Constants.CAT_TYPE_INCOME);
        // A new row starts with an empty amount.
        if (model.getAmount() > 0) {
            // An amount of 0 or less leaves the field blank.
            binding.etAmount.setText(AppConstants.getFormattedPriceEdit(model.getAmount()));
        }
    }

    private void setEditTextChange() {
        // Text that is empty or does not parse stores 0, which the save refuses.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Double.valueOf ignores the locale and takes a dot as the decimal separator.
                    // For example, "12.5" stores 12.5 and "12,5" stores 0.
                    model.setAmount(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.setAmount(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isValid() {
        // Both checks read the field text in order, and && stops at the first failure, so an empty
        // field gets only the please-enter message. The save does not reparse the text; it uses
        // the amount the watcher already stored.
        return AppConstants.isValid(context, binding.etAmount, getString(R.string.please_enter) + " " + getString(R.string.trnAmount), AppConstants.ValidationType.IS_EMPTY) &&
                AppConstants.isValid(context, binding.etAmount, getString(R.string.trnAmount) + " " + getString(R.string.must_be_greater_then_0), AppConstants.ValidationType.IS_ZERO_OR_LESS);
    }

    private void addUpdate() {
        if (isValid()) {
            // If the insert or update throws, the error is only printed, and the screen still
            // closes with RESULT_OK.
            try {
                if (isEdit) {
                    db.transactionDao().update(model);
                } else {
                    db.transactionDao().insert(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            openItemList(false);
        }
    }

    public void deleteItem() {
        // The confirmation names the row by its amount with currency, in bold on a line below the
        // message (HTML).
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getAmountWithCurrency() + "</b>";

        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                try {
                    db.transactionDao().delete(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a delete the row still goes back, so the caller receives its position.
                openItemList(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The caller gets back the original edit flag and list position along with the row.
     */
    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        // This is -1 when the starting intent had no position, as for a new row.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        intent.putExtra(EXTRA_MODEL, model);
        // Save and delete both return RESULT_OK, so only EXTRA_IS_DELETED tells them apart.
        // Leaving by back sets no result here.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Lists every category with the current one ticked; a tap picks it.
     */
    private void showCategoryDialog() {
        // The list is reloaded each time the dialog opens. If the query throws, the list stays
        // empty and the dialog shows no rows.
        final ArrayList<CategoryRowModel> list = new ArrayList<>();
        try {
            list.addAll(db.categoryDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (CategoryRowModel row : list) {
            // The tick is set on rows fresh from the database, so no stored data changes. Each row
            // needs a non-null id for equals; a model with no category ticks nothing.
            row.setSelected(row.getId().equals(model.getCategoryId()));
        }

        RecyclerView recycler = new RecyclerView(context);
        // The dialog is built before the adapter so that the tap callback can dismiss it. The
        // cancel button closes it without any change.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.trnCategory).setView(recycler).setNegativeButton(R.string.cancel, null).create();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RowModelAdapter(context, R.layout.row_category, list, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int layoutId) {
                // The id and the row object are set together, so the model's id and row always
                // describe the same choice.
                model.setCategoryId(list.get(position).getId());
                model.setCategoryRowModel(list.get(position));
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Lists every payment mode with the current one ticked; a tap picks it.
     */
    private void showModeDialog() {
        // The same steps as the category dialog, applied to payment modes.
        final ArrayList<ModeRowModel> list = new ArrayList<>();
        try {
            list.addAll(db.modeDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (ModeRowModel row : list) {
            row.setSelected(row.getId().equals(model.getModeId()));
        }

        RecyclerView recycler = new RecyclerView(context);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.trnPaymentMode).setView(recycler).setNegativeButton(R.string.cancel, null).create();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RowModelAdapter(context, R.layout.row_mode, list, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int layoutId) {
                model.setModeId(list.get(position).getId());
                model.setModeRowModel(list.get(position));
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Only year, month and day change, so the time already picked is kept.
     */
    private void showDatePickerDialog() {
        // The picker opens on the calendar's date. Its month is 0-based, like Calendar.MONTH, so
        // the value passes through both ways unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Setting the fields one at a time on the shared calendar keeps the time. For
                // example, 3 March 14:30 picked as 10 May becomes 10 May 14:30.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                model.setDateTimeInMillis(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // If the dialog fails to open, the error is printed instead of ending the screen.
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTimePickerDialog() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Seconds and milliseconds are not set, so they keep the stored time's values. For
                // example, 09:15:42 picked as 18:05 becomes 18:05:42.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                model.setDateTimeInMillis(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        try {
            timePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
