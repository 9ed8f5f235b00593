/*
 * Shows a searchable list of employees loaded from the Room database. Tapping a row opens the
 * employee editor, the single attendance screen or the attendance list, depending on the list type
 * in the launching intent. mainList holds every loaded row, while the model's array list holds the
 * rows that match the current search; both lists share the same row objects, so selection flags
 * set on a row show in both. Multi-selection mode collects employee ids in employeeIdList and
 * sends them to the multiple attendance screen. onActivityResult then patches the lists or reloads
 * them from the database.
 */
package com.calnera.attendance.officeexpense.appBase.view.attendance;

import android.app.Activity;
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
import com.calnera.attendance.officeexpense.appBase.view.employee.AddEditEmployeeActivity;
import com.calnera.attendance.officeexpense.appBase.view.salaryslips.AttendanceListActivity;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListMultiSelectionBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EmployeesListMultiSelectionActivity extends BaseActivityRecyclerBinding {

    /**
     * Key of the int extra read into listType; if the extra is missing, listType is 0.
     */
    public static String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";

    private ActivityEmployeesListMultiSelectionBinding binding;
    private AppDataBase db;
    private EmployeeListModel model;
    /**
     * Every employee loaded from the database. The adapter's list is built from it by fillListData
     * using the same object references, so edits and selections must reach both lists.
     */
    private ArrayList<EmployeeDataModel> mainList;
    private ToolbarModel toolbarModel;
    // A Constants.DRAWER_ITEM_* id: employees list, mark attendance (today's attendance) or salary
    // slips
    private int listType;
    /**
     * Ids of the selected employees that are sent to the multiple attendance screen; it is cleared
     * whenever selection is switched off.
     */
    private ArrayList<String> employeeIdList;
    /**
     * Trimmed, lower-cased search query; when it is empty, fillListData copies every row without
     * filtering.
     */
    private String searchText = "";

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employees_list_multi_selection);
        model = new EmployeeListModel();
        model.setArrayList(new ArrayList<>());
        mainList = new ArrayList<>();
        employeeIdList = new ArrayList<>();
        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleEmployees));
        model.setNoDataDetail(getString(R.string.noDataDescEmployees));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        try {
            // The catch only logs, so listType stays 0 if reading the intent fails, and row taps
            // then open nothing.
            listType = getIntent().getIntExtra(EXTRA_LIST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // Only the mark-attendance type gets the today's attendance title; the employee list and
        // salary slip types share the employees title. This reads listType, so setBinding must
        // have run first.
        toolbarModel.setTitle(getString(listType == Constants.DRAWER_ITEM_MARK_ATTENDANCE ? R.string.todaysAttendance : R.string.drawerTitleEmployeesList));
        toolbarModel.setSearchMenu(true);
        binding.setToolbarModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.imgBack.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.imgOther.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
        binding.imgBackSelection.setOnClickListener(this);
        binding.imgSelectAll.setOnClickListener(this);
        binding.btnMultiSelection.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.fabAdd:
            case R.id.imgAdd:
                addItem();
                break;

            // The first press turns multi-selection on; a second press while it is on opens the
            // multiple attendance screen with the collected ids.
            case R.id.btnMultiSelection:
                if (model.isMultiSelectionEnable()) {
                    openMultipleAttendance();
                } else {
                    enableMultiSelection(true);
                }
                break;

            // Leaves selection mode, clearing every row's flags and the collected ids.
            case R.id.imgBackSelection:
                enableAndSelectionAll(false);
                break;

            // Flips select-all based on the model's current flag.
            case R.id.imgSelectAll:
                setSelectionAll(!model.isSelectAll());
                break;
        }
    }

    /**
     * Request code 1001 is matched in onActivityResult and handled by refreshList(Intent).
     */
    private void openMultipleAttendance() {
        // Checks the selected flags in mainList, not employeeIdList, so rows hidden by the search
        // still count.
        if (isAnySelected()) {
            startActivityForResult(new Intent(context, AddEditMultipleAttendanceActivity.class)
                    .putExtra(AddEditMultipleAttendanceActivity.EXTRA_LIST, employeeIdList)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1001);
        } else {
            AppConstants.toastShort(context, "Please select employees");
        }
    }

    /**
     * Shows or hides the per-row selection controls on both lists but leaves the selected flags
     * and the collected ids unchanged.
     */
    private void enableMultiSelection(final boolean isEnable) {
        model.setMultiSelectionEnable(isEnable);
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                selectionEnableAll(mainList, isEnable);
                selectionEnableAll(model.getArrayList(), isEnable);
            }

            @Override
            public void onPostExecute() {
                notifyAdapter(false);
            }
        }).execute();
    }

    private void selectionEnableAll(ArrayList<EmployeeDataModel> list, boolean isEnable) {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSelectionEnable(isEnable);
        }
    }

    /**
     * Selecting all adds every mainList id once, including rows hidden by the search; deselecting
     * clears the ids first. For example, with 10 employees and a search showing 3, select all
     * collects 10 ids.
     */
    private void setSelectionAll(final boolean isSelect) {
        if (!isSelect) {
            employeeIdList.clear();
        }
        model.setSelectAll(isSelect);
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                selectionAll(mainList, isSelect, true);
                selectionAll(model.getArrayList(), isSelect, false);
            }

            @Override
            public void onPostExecute() {
                notifyAdapter(false);
            }
        }).execute();
    }

    /**
     * isAddId is true only for the mainList pass, so the filtered list, whose rows are the same
     * objects, adds no ids a second time; the contains check also skips ids already present.
     */
    private void selectionAll(ArrayList<EmployeeDataModel> list, boolean isSelect, boolean isAddId) {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSelected(isSelect);
            if (isSelect && isAddId && !employeeIdList.contains(list.get(j).getRowModel().getId())) {
                employeeIdList.add(list.get(j).getRowModel().getId());
            }
        }
    }

    /**
     * Called with false to leave selection mode and unselect everything; true would enable
     * selection and select every row together.
     */
    private void enableAndSelectionAll(final boolean isEnableSelect) {
        if (!isEnableSelect) {
            employeeIdList.clear();
        }
        model.setSelectAll(isEnableSelect);
        model.setMultiSelectionEnable(isEnableSelect);
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                enableAndSelectionAll(mainList, isEnableSelect, true);
                enableAndSelectionAll(model.getArrayList(), isEnableSelect, false);
            }

            @Override
            public void onPostExecute() {
                notifyAdapter(false);
            }
        }).execute();
    }

    /**
     * Sets the enable and selected flags together, and adds ids only for the mainList pass when
     * enabling.
     */
    private void enableAndSelectionAll(ArrayList<EmployeeDataModel> list, boolean isEnableSelect, boolean isAddId) {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSelectionEnable(isEnableSelect);
            list.get(j).setSelected(isEnableSelect);
            if (isEnableSelect && isAddId) {
                employeeIdList.add(list.get(j).getRowModel().getId());
            }
        }
    }

    @Override
    protected void fillData() {
        fillDataAsync(true);
    }

    /**
     * isSetAdapter is true on the first load, which creates the adapter and sets the panels; a
     * reload from refreshList only notifies the existing adapter.
     */
    private void fillDataAsync(final boolean isSetAdapter) {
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
                // The adapter's list changes only here, on the main thread.
                fillListData(false);
                if (isSetAdapter) {
                    setRecyclerAdapter();
                    setViewVisibility();
                } else {
                    notifyAdapter(false);
                }
            }
        }).execute();
    }

    /**
     * The mark-attendance type loads rows carrying the attendance data that
     * setModelAttendanceDetail fills in; the other types load plain employees. Rows are appended,
     * so a reload must clear mainList first, as refreshList does. Failures are only logged.
     */
    private void fillFromDB() {
        if (listType == Constants.DRAWER_ITEM_MARK_ATTENDANCE) {
            try {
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
        // The adapter's list is filled from mainList and notified by onPostExecute, on the UI
        // thread.
    }

    /**
     * The adapter is given the model's list itself, which is why fillListData clears and refills
     * that list in place and then notifies it.
     */
    private void setRecyclerAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new EmployeeAdapter(context, model.getArrayList(), true, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int where) {
                // Outside selection mode, a tap opens the screen for the list type. Inside it, the
                // tap flips the row's flag, toggles its id and recomputes the select-all flag from
                // mainList.
                if (!model.isMultiSelectionEnable()) {
                    openTypeSpecific(pos);
                } else {
                    model.getArrayList().get(pos).setSelected(!model.getArrayList().get(pos).isSelected());
                    addRemoveIdList(model.getArrayList().get(pos).getRowModel().getId());
                    setSelectionToMainList(model.getArrayList().get(pos));
                    setAllSelectedImage();
                }
            }
        }));

        // Only DRAWER_ITEM_EMPLOYEEE_LIST shows the add button (see initMethods), so only that type
        // hides it on scroll down and shows it on scroll up.
        if (listType == Constants.DRAWER_ITEM_EMPLOYEEE_LIST) {
            binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy means the list scrolled down, so the button hides; scrolling
                    // back up shows it again.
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
     * Toggles membership: an id already present is removed, otherwise it is appended, matching the
     * row flip just done in the click handler.
     */
    private void addRemoveIdList(String id) {
        if (employeeIdList.contains(id)) {
            employeeIdList.remove(id);
        } else {
            employeeIdList.add(id);
        }
    }

    /**
     * Finds the row with indexOf, which relies on EmployeeDataModel's equals, and stores the
     * passed row at that index; if the row is not found (-1), mainList is left unchanged.
     */
    private void setSelectionToMainList(EmployeeDataModel model) {
        int pos = -1;
        try {
            pos = mainList.indexOf(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pos != -1) {
            try {
                mainList.set(pos, model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAllSelectedImage() {
        model.setSelectAll(isAllSelected());
    }

    /**
     * Checks mainList, not only the visible rows, so while a search is active the select-all flag
     * turns on only when hidden rows are selected too. An empty or null mainList counts as all
     * selected.
     */
    public boolean isAllSelected() {
        boolean isAll = true;
        if (mainList != null && mainList.size() > 0) {
            for (int j = 0; j < mainList.size(); j++) {
                if (!mainList.get(j).isSelected()) {
                    return false;
                }
            }
            return true;
        }
        return isAll;
    }

    /**
     * Returns true at the first selected row in mainList; an empty or null list gives false.
     */
    public boolean isAnySelected() {
        boolean isAny = false;
        if (mainList != null && mainList.size() > 0) {
            for (int j = 0; j < mainList.size(); j++) {
                if (mainList.get(j).isSelected()) {
                    return true;
                }
            }
        }
        return isAny;
    }

    /**
     * Any other listType, including the default 0, ignores taps.
     */
    private void openTypeSpecific(int pos) {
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

    /**
     * A new employee gets a fresh unique id before the editor opens. Position -1 with isEdit false
     * marks it as an addition, and updateList(Intent) routes the result to addToList.
     */
    private void addItem() {
        EmployeeDataModel model = new EmployeeDataModel();
        model.getRowModel().setId(AppConstants.getUniqueId());
        openItemDetail(-1, model, false);
    }

    private void openItemDetail(int pos, EmployeeDataModel model, boolean isEdit) {
        Intent intent = new Intent(context, AddEditEmployeeActivity.class);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditEmployeeActivity.EXTRA_MODEL, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * The row is given an attendance id and an employee id before it is sent, so the attendance
     * screen receives a record tied to this employee.
     */
    private void openAttendanceDetail(int pos, EmployeeDataModel model) {
        setModelAttendanceDetail(model);
        Intent intent = new Intent(context, AddEditAttendanceActivity.class);
        intent.putExtra(AddEditAttendanceActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditAttendanceActivity.EXTRA_MODEL, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_MARK_ATTENDANCE);
    }

    /**
     * Blank means null or only whitespace; ids that already exist are kept, so reopening a row
     * keeps its attendance record id.
     */
    private void setModelAttendanceDetail(EmployeeDataModel model) {
        if (model.getAttendanceDataModel().getRowModel().getId() == null || model.getAttendanceDataModel().getRowModel().getId().trim().length() <= 0) {
            model.getAttendanceDataModel().getRowModel().setId(AppConstants.getUniqueId());
        }
        if (model.getAttendanceDataModel().getRowModel().getEmployeeId() == null || model.getAttendanceDataModel().getRowModel().getEmployeeId().trim().length() <= 0) {
            model.getAttendanceDataModel().getRowModel().setEmployeeId(model.getRowModel().getId());
        }
    }

    /**
     * Only the employee's row model is passed to the attendance list, together with the row's
     * position in the filtered list.
     */
    private void openSalarySlipDetail(int pos, EmployeeDataModel model, boolean isEdit) {
        Intent intent = new Intent(context, AttendanceListActivity.class);
        intent.putExtra(AttendanceListActivity.EXTRA_POSITION, pos);
        intent.putExtra(AttendanceListActivity.EXTRA_MODEL, model.getRowModel());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_SALARY_SLIP);
    }

    /**
     * Sorting is requested after a search change or an editor result; selection changes pass false
     * and keep the current order. An empty list skips the sort. The panels are updated before the
     * adapter is notified.
     */
    private void notifyAdapter(boolean isSort) {
        if (isSort && model.getArrayList() != null && model.getArrayList().size() > 0) {
            sortBy();
        }
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the employee list type shows the add button, which matches the scroll listener added in
     * setRecyclerAdapter.
     */
    @Override
    protected void initMethods() {
        if (listType == Constants.DRAWER_ITEM_EMPLOYEEE_LIST) {
            binding.fabAdd.show();
        }
        setSearch();
    }

    /**
     * Both search views write the same searchText and rebuild the list, so either one filters the
     * same rows.
     */
    private void setSearch() {
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false on submit leaves the default handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchText = s.trim().toLowerCase();
                updateList();
                return false;
            }
        });
        binding.searchSelection.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchText = s.trim().toLowerCase();
                updateList();
                return false;
            }
        });
    }

    public void updateList() {
        fillListData(true);
    }

    /**
     * Rebuilds the visible list from mainList on every call, so rows filtered out earlier come
     * back when the query is shortened. For example, the query "an" keeps "Anita" and "Dan" by
     * name.
     */
    private void fillListData(boolean isNotify) {
        model.getArrayList().clear();
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                EmployeeDataModel dataModel = mainList.get(i);
                if (isContains(dataModel)) {
                    model.getArrayList().add(dataModel);
                }
            }
        } else {
            model.getArrayList().addAll(mainList);
        }
        // fillDataAsync passes false because onPostExecute notifies after it.
        if (isNotify) {
            notifyAdapter(true);
        }
    }

    /**
     * Compares lower-cased full names, so case is ignored: "bob" and "Alice" sort as Alice, bob.
     */
    private void sortBy() {
        Collections.sort(model.getArrayList(), new Comparator<EmployeeDataModel>() {
            @Override
            public int compare(EmployeeDataModel employeeDataModel, EmployeeDataModel t1) {
                return employeeDataModel.getRowModel().getFullName().toLowerCase().compareTo(t1.getRowModel().getFullName().toLowerCase());
            }
        });
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setRecycler() {

    }

    /**
     * Results other than RESULT_OK leave both lists and the selection state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL:
                    updateList(data);
                    break;

                case Constants.REQUEST_CODE_MARK_ATTENDANCE:
                    updateListAttendance(data);
                    break;

                // The same request code that openMultipleAttendance uses.
                case 1001:
                    refreshList(data);
                    break;
            }
        }
    }

    /**
     * If the multiple attendance screen reports an update, the whole list is reloaded from the
     * database; otherwise selection mode is simply left.
     */
    private void refreshList(Intent data) {
        if (data != null && data.getBooleanExtra(AddEditMultipleAttendanceActivity.EXTRA_IS_UPDATE, false)) {
            refreshList();
        } else {
            enableAndSelectionAll(false);
        }
    }

    /**
     * Both lists are cleared before fillDataAsync because fillFromDB appends. The selection flags
     * are reset here directly, since the reloaded rows come fresh from the database.
     */
    private void refreshList() {
        model.getArrayList().clear();
        mainList.clear();
        employeeIdList.clear();
        model.setSelectAll(false);
        model.setMultiSelectionEnable(false);
        fillDataAsync(false);
    }

    /**
     * pos is the row's index in the filtered list, as sent by openItemDetail. A deletion or edit
     * uses that index together with an id lookup in mainList; an addition appends. The list is
     * then sorted again by name.
     */
    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditEmployeeActivity.EXTRA_MODEL)) {
                EmployeeDataModel model = data.getParcelableExtra(AddEditEmployeeActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditEmployeeActivity.EXTRA_POSITION, 0);
                if (data.getBooleanExtra(AddEditEmployeeActivity.EXTRA_IS_DELETED, false)) {
                    removeFromList(pos, model);
                } else if (data.getBooleanExtra(AddEditEmployeeActivity.EXTRA_IS_EDIT, false)) {
                    updateToList(pos, model);
                } else {
                    addToList(model);
                }
                notifyAdapter(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned row replaces the listed one only when its attendance date equals today's
     * date-only value; attendance saved for another day leaves the row as shown.
     */
    private void updateListAttendance(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditEmployeeActivity.EXTRA_MODEL)) {
                EmployeeDataModel model = data.getParcelableExtra(AddEditEmployeeActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditEmployeeActivity.EXTRA_POSITION, 0);
                if (model.getAttendanceDataModel().getRowModel().getAttendanceDate() == AppConstants.getDateOnly(System.currentTimeMillis())) {
                    updateToList(pos, model);
                }
                notifyAdapter(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row from mainList by id and from the filtered list by position.
     */
    private void removeFromList(int pos, EmployeeDataModel model) {
        int oldPos = getMainListPos(model);
        if (oldPos != -1) {
            mainList.remove(oldPos);
        }
        this.model.getArrayList().remove(pos);
    }

    /**
     * The old row is looked up by the id of the row currently at pos. If the edited row no longer
     * matches the search, it is dropped from the visible list while mainList keeps the new
     * version.
     */
    private void updateToList(int pos, EmployeeDataModel model) {
        int oldPos = getMainListPos(this.model.getArrayList().get(pos));
        if (oldPos != -1) {
            mainList.set(oldPos, model);
        }

        if (isContains(model)) {
            this.model.getArrayList().set(pos, model);
        } else {
            this.model.getArrayList().remove(pos);
        }
    }

    /**
     * A new row always joins mainList but appears in the visible list only if it matches the
     * current search.
     */
    private void addToList(EmployeeDataModel model) {
        mainList.add(model);
        if (isContains(model)) {
            this.model.getArrayList().add(model);
        }
    }

    /**
     * A row matches when its id ends with the given id, so equal ids match; returns -1 when no row
     * matches.
     */
    private int getMainListPos(EmployeeDataModel model) {
        int p = -1;
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getRowModel().getId().endsWith(model.getRowModel().getId())) {
                return i;
            }
        }
        return p;
    }

    /**
     * Case-insensitive substring match on the employee id, the full name or the designation,
     * tested in that order.
     */
    private boolean isContains(EmployeeDataModel dataModel) {
        return dataModel.getRowModel().getEmployeeId().toLowerCase().contains(searchText) ||
                dataModel.getRowModel().getFullName().toLowerCase().contains(searchText) ||
                dataModel.getRowModel().getDesignation().toLowerCase().contains(searchText);
    }
}
