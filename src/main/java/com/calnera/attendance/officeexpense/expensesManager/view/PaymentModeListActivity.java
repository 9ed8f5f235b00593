/*
 * Manages the payment modes. fillData loads every mode on a background task into the model's list,
 * which the ManageRowAdapter shows. The add button and a row tap both open showNameDialog, whose
 * OK calls saveItem to insert or update. A delete tap asks for confirmation before deleteItem
 * removes the mode. Each change goes to the database and to the same in-memory list the adapter
 * holds, then notifyAdapter refreshes the binding and the recycler. Positions are indexes into
 * that list, and -1 stands for a new mode.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.ActivityPaymentModeListBinding;
import com.calnera.attendance.officeexpense.databinding.AlertDialogNewCategoryBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.ManageRowAdapter;
import com.calnera.attendance.officeexpense.expensesManager.models.paymentmode.PaymentModeListModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

import java.util.ArrayList;

/**
 * Lists the payment modes of the expense book: add (the add button), rename (a row or its edit icon)
 * and delete (its delete icon, which the row shows only for modes that are not default).
 */
public class PaymentModeListActivity extends BaseActivityRecyclerBinding {

    private ActivityPaymentModeListBinding binding;
    /**
     * Its list is the object handed to the adapter in setRecycler, so it is only ever changed in
     * place.
     */
    private PaymentModeListModel model;
    private ToolbarModel toolbarModel;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_mode_list);
        db = AppDataBase.getAppDatabase(context);
        model = new PaymentModeListModel();
        model.setArrayList(new ArrayList<ModeRowModel>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitlePaymentMode));
        model.setNoDataDetail(getString(R.string.noDataDescPaymentMode));
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.expManagePaymentMode));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.fabAdd:
                showNameDialog(-1);
                break;
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps a reference to the model's list, so rows added or removed here appear
        // only after notifyDataSetChanged.
        binding.recycler.setAdapter(new ManageRowAdapter(context, R.layout.row_mode_manage, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // A click of the button type means delete. Any other click type, from the row or
                // its edit icon, means rename.
                if (type == Constants.CLICK_TYPE_BTN) {
                    deleteItem(pos);
                } else {
                    showNameDialog(pos);
                }
            }
        }));
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {
        // Rows are collected in a local list while in the background and moved into the adapter's
        // list only in onPostExecute, so the adapter's list is changed on the main thread.
        final ArrayList<ModeRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // If the read throws, the error is printed and nothing is added, and the
                    // screen falls back on isListData's empty state.
                    list.addAll(db.modeDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        }).execute();
    }

    @Override
    protected void callApi() {

    }

    private void notifyAdapter() {
        // Re-reads isListData, which shows the list or the no-data panel.
        model.notifyChange();
        // The adapter exists only once setRecycler has run.
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * pos -1 adds a payment mode; any other position renames that row. An empty name is refused and
     * the dialog stays open.
     */
    private void showNameDialog(final int pos) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses the new-category dialog layout for mode names, with its own title.
        final AlertDialogNewCategoryBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_new_category, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // The width is set after setContentView so the dialog fills the screen width, and the
        // height is set to fit its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.txtTitle.setText(pos == -1 ? R.string.expAddPaymentMode : R.string.expEditPaymentMode);
        if (pos != -1) {
            // A rename starts from the current name of the row at pos.
            dialogBinding.etName.setText(model.getArrayList().get(pos).getName());
        }
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid is given the field and a message built from please_enter and expName.
                // Only when it passes is the trimmed text saved and the dialog closed; an input of
                // "  Card  " is stored as "Card".
                if (AppConstants.isValid(context, dialogBinding.etName, getString(R.string.please_enter) + " " + getString(R.string.expName), AppConstants.ValidationType.IS_EMPTY)) {
                    saveItem(pos, dialogBinding.etName.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Writes to the database before the in-memory list. If the insert throws, the new row is never
     * added to the list and the error is only printed, but notifyAdapter still runs.
     */
    private void saveItem(int pos, String name) {
        try {
            if (pos == -1) {
                ModeRowModel rowModel = new ModeRowModel();
                rowModel.setId(AppConstants.getUniqueId());
                rowModel.setName(name);
                db.modeDao().insert(rowModel);
                // A new mode is appended at the end of the list the adapter shows.
                model.getArrayList().add(rowModel);
            } else {
                // The list's own object is renamed in place and then updated in the database, so
                // the row shows the new name without a reload.
                ModeRowModel rowModel = model.getArrayList().get(pos);
                rowModel.setName(name);
                db.modeDao().update(rowModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyAdapter();
    }

    private void deleteItem(final int pos) {
        // Captured before the dialog opens, so the OK handler acts on this object rather than on
        // whatever sits at pos later.
        final ModeRowModel rowModel = model.getArrayList().get(pos);
        // The message carries markup tags: a line break, then the mode's name in bold.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + rowModel.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                try {
                    db.modeDao().delete(rowModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Removed by object, not by index, so it also holds if positions have shifted.
                model.getArrayList().remove(rowModel);
                notifyAdapter();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
