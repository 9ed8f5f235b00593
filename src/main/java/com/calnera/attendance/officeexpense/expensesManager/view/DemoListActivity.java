/*
 * Lists the demo notes read from the Room database on a background task into the model's list,
 * which the adapter and the no-data panel share. The add button and row taps both open
 * AddEditDemoActivity for a result, passing a position, an edit flag and the row model. This
 * activity does not write the database. onActivityResult applies the returned row to the list: a
 * deleted flag removes it, a position of zero or more replaces that row, and otherwise the row is
 * appended.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.ActivityDemoListBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.DemoAdapter;
import com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

import java.util.ArrayList;

/**
 * The demo notes, from the drawer: the add button opens a new note, a row opens that note to edit
 * or delete; the result updates the list.
 */
public class DemoListActivity extends BaseActivityRecyclerBinding {

    private ActivityDemoListBinding binding;
    private DemoListModel model;
    /**
     * Holds the title shown in the included toolbar.
     */
    private ToolbarModel toolbarModel;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_list);
        db = AppDataBase.getAppDatabase(context);
        model = new DemoListModel();
        // The same list instance is later given to DemoAdapter, so later changes must go through
        // model.getArrayList().
        model.setArrayList(new ArrayList<DemoRowModel>());
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleDemo));
        model.setNoDataDetail(getString(R.string.noDataDescDemo));
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleDemoList));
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
                // A new note gets its unique id here, before the editor opens. It is sent with
                // position -1 and isEdit false.
                DemoRowModel newModel = new DemoRowModel();
                newModel.setId(AppConstants.getUniqueId());
                openItemDetail(-1, newModel, false);
                break;
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new DemoAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // The tapped position goes with the row, so the result can replace that same row.
                openItemDetail(pos, model.getArrayList().get(pos), true);
            }
        }));
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {
        // The query fills this local list off the main thread. onPostExecute then appends it to
        // the model.
        final ArrayList<DemoRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // If the query fails, the error is only logged and the list stays empty, so
                    // the no-data panel shows.
                    list.addAll(db.demoDao().getAll());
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
        // The null check skips the refresh while no adapter has been set.
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void openItemDetail(int pos, DemoRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditDemoActivity.class);
        intent.putExtra(AddEditDemoActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditDemoActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditDemoActivity.EXTRA_MODEL, rowModel);
        // Both add and edit use REQUEST_CODE_ADD_EDIT, and onActivityResult sorts them out by the
        // returned position and flags.
        startActivityForResult(intent, Constants.REQUEST_CODE_ADD_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled results and data without a model are ignored,
        // and the list is left unchanged.
        if (requestCode != Constants.REQUEST_CODE_ADD_EDIT || resultCode != RESULT_OK
                || data == null || !data.hasExtra(AddEditDemoActivity.EXTRA_MODEL)) {
            return;
        }
        DemoRowModel rowModel = data.getParcelableExtra(AddEditDemoActivity.EXTRA_MODEL);
        // A missing position falls back to -1, which the branches below treat as an add.
        int pos = data.getIntExtra(AddEditDemoActivity.EXTRA_POSITION, -1);
        if (data.getBooleanExtra(AddEditDemoActivity.EXTRA_IS_DELETED, false)) {
            // The returned row is an object read from the intent, so removing it depends on
            // DemoRowModel's equals matching the row already in the list.
            model.getArrayList().remove(rowModel);
        } else if (pos >= 0) {
            // The row at pos is replaced in place. For example, pos 2 overwrites the third row
            // with the edited note.
            model.getArrayList().set(pos, rowModel);
        } else {
            model.getArrayList().add(rowModel);
        }
        notifyAdapter();
    }
}
