/*
 * Shows a searchable, name-sorted list of employees and opens a different screen for a tapped row,
 * depending on the list type passed in the launching intent. fillData loads rows from the Room
 * database on a background task into mainList, then copies them into the model's displayed list
 * and attaches the adapter once the task finishes. Search text, add, edit, delete and attendance
 * results all go through fillListData or the add, update and remove helpers. Those helpers keep
 * mainList as the full set and the model's list as the filtered view, so both must change
 * together.
 */
package com.calnera.attendance.officeexpense.appBase.view.employee;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.EmployeeAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.employee.EmployeeListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.view.attendance.AddEditAttendanceActivity;
import com.calnera.attendance.officeexpense.appBase.view.salaryslips.AttendanceListActivity;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EmployeesListActivity extends BaseActivityRecyclerBinding {

    /**
     * Intent extra key for the list type, read as an int with a default of 0 when absent.
     */
    public static String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";
    private ActivityEmployeesListBinding binding;
    private EmployeeListModel model;
    private ToolbarModel toolbarModel;
    private int listType;
    /**
     * Trimmed, lower-cased search query; the empty string means no filter, since every string
     * contains it.
     */
    private String searchText = "";
    /**
     * Full unfiltered employee list; the model's array list holds only the entries that pass the
     * current search, and is rebuilt from this one.
     */
    private ArrayList<EmployeeDataModel> mainList;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employees_list);
        model = new EmployeeListModel();
        model.setArrayList(new ArrayList<EmployeeDataModel>());
        mainList = new ArrayList<>();
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleEmployees));
        model.setNoDataDetail(getString(R.string.noDataDescEmployees));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        try {
            // A missing extra yields 0, which matches none of the drawer constants unless one of
            // them is 0.
            listType = getIntent().getIntExtra(EXTRA_LIST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // DRAWER_ITEM_MARK_ATTENDANCE loads employees with attendance counts in fillFromDB. Every
        // other type loads all employees.
        toolbarModel.setTitle(getString(listType == Constants.DRAWER_ITEM_MARK_ATTENDANCE ? R.string.todaysAttendance : R.string.drawerTitleEmployeesList));
        toolbarModel.setSearchMenu(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        // Only fabAdd, imgAdd and imgBack are handled in onClick; clicks on imgOther and imgDelete
        // fall through the switch with no effect.
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabAdd:
            case R.id.imgAdd:
                addItem();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        // The database query runs in doInBackground; the adapter and visibility are only touched
        // in onPostExecute, after the rows are loaded.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                fillFromDB();
            }

            @Override
            public void onPostExecute() {
                setRecyclerAdapter();
                setViewVisibility();
            }
        }).execute();
    }

    private void fillFromDB() {
        if (listType == Constants.DRAWER_ITEM_MARK_ATTENDANCE) {
            try {
                // The two queries differ only in the rows they return; a failed query is logged
                // and leaves mainList as it was, which then shows the no-data view.
                mainList.addAll(db.employeeDao().getAllWithAttendanceCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                mainList.addAll(db.employeeDao().getAll());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Passes false because no adapter is attached yet; setRecyclerAdapter then binds the
        // freshly filled list, unsorted.
        fillListData(false);
    }

    private void setRecyclerAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new EmployeeAdapter(context, model.getArrayList(), true, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                if (type == Constants.CLICK_TYPE_ROW) {
                    // Only whole-row clicks are acted on; other click types reported by the
                    // adapter are ignored.
                    openTypeSpecific(pos);
                }
            }
        }));
        // The add button is shown only for DRAWER_ITEM_EMPLOYEEE_LIST, so only that type hides it on
        // scroll down and shows it again on scroll up.
        if (listType == Constants.DRAWER_ITEM_EMPLOYEEE_LIST) {
            binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                        binding.fabAdd.hide();
                    } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                        binding.fabAdd.show();
                    }
                }
            });
        }
    }

    /**
     * The employee list edits the employee, mark attendance opens today's attendance, and salary
     * slips open the attendance list.
     * Results are handled only for the first two request codes.
     */
    private void openTypeSpecific(int pos) {
        // A list type that matches none of these cases makes row taps do nothing.
        switch (listType) {
            case Constants.DRAWER_ITEM_EMPLOYEEE_LIST:
                openItemDetail(pos, model.getArrayList().get(pos), true);
                break;
            case Constants.DRAWER_ITEM_MARK_ATTENDANCE:
                openAttendanceDetail(pos, model.getArrayList().get(pos));
                break;
            case Constants.DRAWER_ITEM_SALARY_SLIPS:
                openSalarySlipDetail(pos, model.getArrayList().get(pos), true);
                break;
        }
    }

    private void addItem() {
        EmployeeDataModel newModel = new EmployeeDataModel();
        // The new employee gets its id here, before the detail screen opens, and position -1 marks
        // it as not yet in the list.
        newModel.getRowModel().setId(AppConstants.getUniqueId());
        openItemDetail(-1, newModel, false);
    }

    private void openItemDetail(int pos, EmployeeDataModel dataModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditEmployeeActivity.class);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_MODEL, dataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result comes back to onActivityResult under REQUEST_CODE_DETAIL and is applied by
        // updateList(Intent).
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    private void openAttendanceDetail(int pos, EmployeeDataModel dataModel) {
        // Mutates the list's own model before it is sent, so the row in the list also gains the
        // new attendance id and employee link.
        setModelAttendanceDetail(dataModel);
        Intent intent = new Intent(context, AddEditAttendanceActivity.class);
        intent.putExtra(AddEditAttendanceActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditAttendanceActivity.EXTRA_MODEL, dataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_MARK_ATTENDANCE);
    }

    private void setModelAttendanceDetail(EmployeeDataModel dataModel) {
        // A null or blank attendance id is replaced with a fresh unique id, so an employee with no
        // attendance yet gets a new record to fill in.
        if (dataModel.getAttendanceDataModel().getRowModel().getId() == null || dataModel.getAttendanceDataModel().getRowModel().getId().trim().length() <= 0) {
            dataModel.getAttendanceDataModel().getRowModel().setId(AppConstants.getUniqueId());
        }
        if (dataModel.getAttendanceDataModel().getRowModel().getEmployeeId() == null || dataModel.getAttendanceDataModel().getRowModel().getEmployeeId().trim().length() <= 0) {
            // A null or blank employee id on the attendance row is filled from the employee's own
            // row id, linking the record to this employee.
            dataModel.getAttendanceDataModel().getRowModel().setEmployeeId(dataModel.getRowModel().getId());
        }
    }

    private void openSalarySlipDetail(int pos, EmployeeDataModel dataModel, boolean isEdit) {
        Intent intent = new Intent(context, AttendanceListActivity.class);
        intent.putExtra(AttendanceListActivity.EXTRA_POSITION, pos);
        // Only the employee's row model is sent, not the whole data model, and the result is not
        // handled in onActivityResult.
        intent.putExtra(AttendanceListActivity.EXTRA_MODEL, dataModel.getRowModel());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_SALARY_SLIP);
    }

    private void notifyAdapter(boolean isSort) {
        // Sorting is skipped on an empty or null list; isSort false keeps the current order, as
        // attendance updates do.
        if (isSort && model.getArrayList() != null && model.getArrayList().size() > 0) {
            sortBy();
        }
        setViewVisibility();
        // The adapter is null until the first load finishes, for example if a search is typed
        // before then, so notifying is skipped in that case.
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // The data and no-data layouts are always set to opposite states, driven by
        // model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        // The add button is shown only on the employee list type, matching the scroll listener in
        // setRecyclerAdapter.
        if (listType == Constants.DRAWER_ITEM_EMPLOYEEE_LIST)
            binding.fabAdd.show();
        setSearch();
    }

    private void setSearch() {
        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke refilters from mainList, so deleting characters widens the
                // results again.
                searchText = newText.trim().toLowerCase();
                updateList();
                return false;
            }
        });
    }

    public void updateList() {
        fillListData(true);
    }

    private void fillListData(boolean isNotify) {
        // The displayed list is cleared and refilled in place rather than replaced, so the list
        // the adapter was given stays the one that is updated.
        this.model.getArrayList().clear();
        if (searchText != null && searchText.length() > 0) {
            EmployeeDataModel dataModel;
            for (int i = 0; i < mainList.size(); i++) {
                dataModel = mainList.get(i);
                // For example, the query "man" keeps a row whose designation is "Manager", because
                // isContains lower-cases each field before matching.
                if (isContains(dataModel)) {
                    this.model.getArrayList().add(dataModel);
                }
            }
        } else {
            this.model.getArrayList().addAll(mainList);
        }
        if (isNotify) {
            notifyAdapter(true);
        }
    }

    private void sortBy() {
        Collections.sort(model.getArrayList(), new Comparator<EmployeeDataModel>() {
            public int compare(EmployeeDataModel obj1, EmployeeDataModel obj2) {
                // Compares lower-cased full names, so "alice" and "Bob" sort as alice, bob
                // regardless of case.
                return obj1.getRowModel().getFullName().toLowerCase().compareTo(obj2.getRowModel().getFullName().toLowerCase());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing; REQUEST_CODE_SALARY_SLIP results are
        // not handled at all.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case Constants.REQUEST_CODE_DETAIL:
                updateList(data);
                break;
            case Constants.REQUEST_CODE_MARK_ATTENDANCE:
                updateListAttendance(data);
                break;
        }
    }

    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditEmployeeActivity.EXTRA_MODEL)) {
                EmployeeDataModel employeeDataModel = data.getParcelableExtra(AddEditEmployeeActivity.EXTRA_MODEL);
                // The position is the one sent when the screen was opened: -1 for a new employee,
                // otherwise an index into the filtered list.
                int pos = data.getIntExtra(AddEditEmployeeActivity.EXTRA_POSITION, 0);
                boolean isDeleted = data.getBooleanExtra(AddEditEmployeeActivity.EXTRA_IS_DELETED, false);
                // Delete, edit and add are chosen from the returned flags; any error, such as a
                // bad position, is logged and the list is left unrefreshed.
                if (isDeleted) {
                    removeFromList(pos, employeeDataModel);
                } else {
                    boolean isEdit = data.getBooleanExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, false);
                    if (isEdit) {
                        updateToList(pos, employeeDataModel);
                    } else {
                        addToList(employeeDataModel);
                    }
                }
                // Re-sorts after the change, so an added or renamed employee lands in name order.
                notifyAdapter(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateListAttendance(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditEmployeeActivity.EXTRA_MODEL)) {
                EmployeeDataModel employeeDataModel = data.getParcelableExtra(AddEditEmployeeActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditEmployeeActivity.EXTRA_POSITION, 0);
                // The returned row only replaces the list entry when its attendance date equals
                // today's date value from AppConstants.getDateOnly; other dates leave the list as
                // it was.
                if(employeeDataModel.getAttendanceDataModel().getRowModel().getAttendanceDate()==AppConstants.getDateOnly(System.currentTimeMillis()))
                    updateToList(pos, employeeDataModel);
                // Passes false so the list keeps its order while the visibility and adapter are
                // still refreshed.
                notifyAdapter(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFromList(int pos, EmployeeDataModel dataModel) {
        // The full list is searched by id because its index can differ from the filtered position
        // once a search is active.
        int mainListPos = getMainListPos(dataModel);
        if (mainListPos != -1) {
            mainList.remove(mainListPos);
        }
        // Removes by the filtered position, which assumes the list has not changed since the
        // detail screen was opened.
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, EmployeeDataModel dataModel) {
        // Looks up the old entry shown at pos, not the returned model, then swaps the returned
        // model into mainList at that index.
        int mainListPos = getMainListPos(this.model.getArrayList().get(pos));
        if (mainListPos != -1) {
            mainList.set(mainListPos, dataModel);
        }
        // An edit that no longer matches the current search is dropped from the view but stays in
        // mainList.
        if (isContains(dataModel)) {
            this.model.getArrayList().set(pos, dataModel);
        } else {
            model.getArrayList().remove(pos);
        }
    }

    private void addToList(EmployeeDataModel dataModel) {
        // New employees always go into mainList, but are shown only if they match the active
        // search.
        mainList.add(dataModel);
        if (isContains(dataModel)) {
            model.getArrayList().add(dataModel);
        }
    }

    private int getMainListPos(EmployeeDataModel dataModel) {
        for (int mainListPos = 0; mainListPos < mainList.size(); mainListPos++) {
            // Returns the index of the first entry whose id ends with the given id, or -1 when
            // none matches.
            if (mainList.get(mainListPos).getRowModel().getId().endsWith(dataModel.getRowModel().getId())) {
                return mainListPos;
            }
        }
        return -1;
    }

    private boolean isContains(EmployeeDataModel dataModel) {
        // Matches when the employee id, full name or designation contains the query; all three are
        // lower-cased and expected to be non-null.
        return dataModel.getRowModel().getEmployeeId().toLowerCase().contains(searchText)
                || dataModel.getRowModel().getFullName().toLowerCase().contains(searchText)
                || dataModel.getRowModel().getDesignation().toLowerCase().contains(searchText);
    }
}
