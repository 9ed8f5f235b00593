/*
 * Edits a transaction filter and hands it back to the caller. The filter comes from the launching
 * intent, or is a new TransactionFilterModel when none can be read. Each category and mode chip is
 * marked selected when its id is in the filter's list of chosen ids, and the model is then bound
 * to the layout. After that, radio taps write sort and type constants straight into the model, the
 * date rows open a picker that stores the from or to millis, and chip taps keep each row's flag
 * and the id lists in step. Save returns the edited model as the result, and reset clears the
 * rules first and then returns it the same way.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.DatePicker;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.ActivityTransactionFilterAddEditBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.RowModelAdapter;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

import java.util.Calendar;

/**
 * Edits the transaction list's filter: period, type, categories and payment modes. The filter
 * arrives in EXTRA_MODEL and goes back under the same extra when applied (save) or reset.
 */
public class AddEditTransactionFilterActivity extends BaseActivityBinding {

    /**
     * Key used both in the launching intent and in the result intent, so the caller reads the
     * edited filter back under the same key it wrote.
     */
    public static String EXTRA_MODEL = "model";

    private ActivityTransactionFilterAddEditBinding binding;
    /**
     * The filter being edited. Every click writes into this object directly, and only openItemList
     * passes it back to the caller.
     */
    private TransactionFilterModel model;
    public ToolbarModel toolbarModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_filter_add_edit);
        setModelDetail();
        // Binding comes after setModelDetail, so the layout always receives a non-null filter
        // whose chip flags are already set.
        binding.setRowModel(model);
    }

    private void setModelDetail() {
        // If reading the parcel throws, the error is only logged and model stays null, so the
        // fallback below supplies a fresh filter.
        try {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The model is null when the extra is absent or could not be read.
        if (model == null) {
            model = new TransactionFilterModel();
        }
        // The chips show the chosen ids of the filter.
        for (CategoryRowModel row : model.getCategoryArrayList()) {
            // A row is selected exactly when its id is in the chosen list. For example, with
            // chosen ids 3 and 7 and rows 3, 5 and 7, the rows come out selected, unselected and
            // selected.
            row.setSelected(model.getCategoryList().contains(row.getId()));
        }
        for (ModeRowModel row : model.getModeArrayList()) {
            row.setSelected(model.getModeList().contains(row.getId()));
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.trnFilter));
        toolbarModel.setDelete(true);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.reset);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        binding.radioSortAll.setOnClickListener(this);
        binding.radioSortToday.setOnClickListener(this);
        binding.radioSortYesterday.setOnClickListener(this);
        binding.radioSortLastWeek.setOnClickListener(this);
        binding.radioSortThisMonth.setOnClickListener(this);
        binding.radioSortLastMonth.setOnClickListener(this);
        binding.radioDateFilter.setOnClickListener(this);
        binding.linFromDate.setOnClickListener(this);
        binding.linToDate.setOnClickListener(this);

        binding.radioTypeAll.setOnClickListener(this);
        binding.radioTypeIncome.setOnClickListener(this);
        binding.radioTypeExpense.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing. The radio cases only store a constant
        // in the model.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                resetFilter();
                break;
            // imgOther carries the save icon set in setToolbar, so a tap returns the filter with
            // all edits made so far.
            case R.id.imgOther:
                openItemList();
                break;
            case R.id.radioSortAll:
                model.setSortType(Constants.SORT_TYPE_ALL);
                break;
            case R.id.radioSortToday:
                model.setSortType(Constants.SORT_TYPE_TODAY);
                break;
            case R.id.radioSortYesterday:
                model.setSortType(Constants.SORT_TYPE_YESTERDAY);
                break;
            case R.id.radioSortLastWeek:
                model.setSortType(Constants.SORT_TYPE_LAST_WEEK);
                break;
            case R.id.radioSortThisMonth:
                model.setSortType(Constants.SORT_TYPE_THIS_MONTH);
                break;
            case R.id.radioSortLastMonth:
                model.setSortType(Constants.SORT_TYPE_LAST_MONTH);
                break;
            // This case only switches the sort type. The from and to millis are set separately
            // through linFromDate and linToDate, and nothing here checks that they are present.
            case R.id.radioDateFilter:
                model.setSortType(Constants.SORT_TYPE_BETWEEN_DATES);
                break;
            case R.id.linFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.linToDate:
                showDatePickerDialog(false);
                break;
            case R.id.radioTypeAll:
                model.setFilterType(Constants.CAT_TYPE_All);
                break;
            case R.id.radioTypeIncome:
                model.setFilterType(Constants.CAT_TYPE_INCOME);
                break;
            case R.id.radioTypeExpense:
                model.setFilterType(Constants.CAT_TYPE_EXPENSE);
                break;
        }
    }

    @Override
    protected void initMethods() {
        // Both grids read lists from model, so this needs the model that setBinding already
        // filled.
        setCategories();
        setModes();
    }

    /**
     * A tap toggles the category and keeps the filter's list of chosen ids in step.
     */
    private void setCategories() {
        // Chips are laid out three per row.
        binding.recyclerCategories.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerCategories.setAdapter(new RowModelAdapter(context, R.layout.row_category_filter, model.getCategoryArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int layoutId) {
                CategoryRowModel row = model.getCategoryArrayList().get(position);
                row.setSelected(!row.isSelected());
                // Removing the id and then adding it back only when the row is now on keeps the
                // list matching the flag: a chip turned on gains its id once, and a chip turned
                // off loses it.
                model.getCategoryList().remove(row.getId());
                if (row.isSelected()) {
                    model.getCategoryList().add(row.getId());
                }
            }
        }));
    }

    private void setModes() {
        binding.recyclerModes.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerModes.setAdapter(new RowModelAdapter(context, R.layout.row_mode_filter, model.getModeArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int layoutId) {
                ModeRowModel row = model.getModeArrayList().get(position);
                row.setSelected(!row.isSelected());
                // Same remove-then-add step as for categories, applied to the mode id list.
                model.getModeList().remove(row.getId());
                if (row.isSelected()) {
                    model.getModeList().add(row.getId());
                }
            }
        }));
    }

    /**
     * Only year, month and day are taken from the picker; the rule compares whole days.
     */
    private void showDatePickerDialog(final boolean isFromDate) {
        final Calendar calendar = Calendar.getInstance();
        // A stored value above zero reopens the picker on that day. Zero or less leaves the
        // calendar at the current time.
        long millis = isFromDate ? model.getFromDateInMillis() : model.getToDateInMillis();
        if (millis > 0) {
            calendar.setTimeInMillis(millis);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only these three fields are overwritten, so the time of day stays that of the
                // stored date, or of now when none was stored. For example, with a clock time of
                // 14:20, picking a day stores that day at 14:20.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // isFromDate is captured when the dialog is built and decides which bound of the
                // range receives the picked day.
                if (isFromDate) {
                    model.setFromDateInMillis(calendar.getTimeInMillis());
                } else {
                    model.setToDateInMillis(calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // If show throws, the error is only logged and neither date changes.
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every rule and hands the filter back at once, so the list shows all rows again.
     */
    private void resetFilter() {
        // Resetting restores the all-periods and all-types constants and empties both id lists.
        // The stored from and to millis are left as they are.
        model.setSortType(Constants.SORT_TYPE_ALL);
        model.setFilterType(Constants.CAT_TYPE_All);
        model.getCategoryList().clear();
        model.getModeList().clear();
        for (CategoryRowModel row : model.getCategoryArrayList()) {
            row.setSelected(false);
        }
        for (ModeRowModel row : model.getModeArrayList()) {
            row.setSelected(false);
        }
        // A reset does not wait for save; it returns the cleared filter at once.
        openItemList();
    }

    private void openItemList() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MODEL, model);
        // Both save and reset finish with RESULT_OK, so the caller tells them apart only by the
        // filter's content.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
