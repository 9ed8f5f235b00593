/*
 * Edits one demo note in a data-bound form and writes it through the demo DAO. setBinding reads
 * the edit flag and the note from the intent and binds the note to the form. setToolbar shows the
 * delete icon only when editing, and clicks route to back, delete or save. Save checks that the
 * note field is not empty and then updates or inserts. Delete asks for confirmation first. Both
 * end in openItemList, which sets RESULT_OK and finishes the screen.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityDemoAddEditBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

/**
 * Adds or edits one demo note. The note arrives in EXTRA_MODEL (a new one with a fresh id, an
 * existing one with EXTRA_IS_EDIT true and its list position); the result hands back the note with
 * the same extras, and EXTRA_IS_DELETED after a delete.
 */
public class AddEditDemoActivity extends BaseActivityBinding {

    /**
     * The same keys are read from the starting intent and written to the result, so the caller
     * reads its own extras back.
     */
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";

    private ActivityDemoAddEditBinding binding;
    private DemoRowModel model;
    private ToolbarModel toolbarModel;
    private boolean isEdit;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_add_edit);
        // The database is fetched once here and reused by both save and delete.
        db = AppDataBase.getAppDatabase(context);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        model = getIntent().getParcelableExtra(EXTRA_MODEL);
        // The note field is bound both ways, so typing writes the note.
        binding.setRowModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // The title and delete icon follow isEdit, so this relies on setBinding having run first.
        toolbarModel.setTitle(getString(isEdit ? R.string.demoEditNote : R.string.demoAddNote));
        toolbarModel.setDelete(isEdit);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                deleteItem();
                break;
            case R.id.btnSave:
                addUpdate();
                break;
        }
    }

    @Override
    protected void initMethods() {

    }

    private void addUpdate() {
        // Only emptiness of the note field is checked. When the check fails, nothing is saved and
        // the screen stays open.
        if (AppConstants.isValid(context, binding.etNote, getString(R.string.please_enter) + " " + getString(R.string.demoNote), AppConstants.ValidationType.IS_EMPTY)) {
            // If the insert or update throws, the error is only printed, and the screen still
            // closes with RESULT_OK.
            try {
                if (isEdit) {
                    db.demoDao().update(model);
                } else {
                    db.demoDao().insert(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            openItemList(false);
        }
    }

    private void deleteItem() {
        // The text is HTML, with the item name in bold on a line of its own.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + getString(R.string.demoNote) + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                try {
                    db.demoDao().delete(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The deleted note is still returned, so the caller gets the position it has to
                // remove.
                openItemList(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        // The position is echoed from the starting intent; it is -1 when none was given, as for a
        // new note.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        intent.putExtra(EXTRA_MODEL, model);
        // Save and delete both return RESULT_OK, and the caller tells them apart only by
        // EXTRA_IS_DELETED.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
