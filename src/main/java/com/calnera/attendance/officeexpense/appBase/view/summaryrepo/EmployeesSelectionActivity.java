/*
 * Lets the user tick rows from a list handed in through the launching Intent, and returns the
 * whole list with each row's selected flag as the activity result. mainList holds every row, while
 * model's array list holds only the rows shown, filtered by the search text. Both lists hold the
 * same row objects, so toggling a shown row also changes it in mainList. The select-all icon flips
 * every row, model's selectAll flag is recomputed after each single toggle, and the save icon
 * returns mainList with RESULT_OK and finishes.
 */
package com.calnera.attendance.officeexpense.appBase.view.summaryrepo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.adapter.SelectionAdapter;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.ActivityEmployeesSelectionBinding;

import java.util.ArrayList;

public class EmployeesSelectionActivity extends BaseActivityRecyclerBinding {

    public static String EXTRA_LIST = "EXTRA_LIST";

    private ToolbarModel toolbarModel;
    private ActivityEmployeesSelectionBinding binding;
    private EmployeeSelectionListModel model;
    private ArrayList<SelectionRowModel> mainList;
    /**
     * An empty value means no filter. Otherwise it holds the query trimmed and lowercased, as
     * onQueryTextChange stores it.
     */
    private String searchText = "";
    /**
     * Index in mainList of the row toggled last, or -1 when indexOf found no match.
     */
    private int mainPos = -1;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employees_selection);
        model = new EmployeeSelectionListModel();
        model.setArrayList(new ArrayList<SelectionRowModel>());
        mainList = new ArrayList<SelectionRowModel>();
        model.setNoDataIcon(R.drawable.dash_add_employee);
        model.setNoDataText(getString(R.string.noDataTitleEmployees));
        model.setNoDataDetail(getString(R.string.noDataDescEmployees));
        binding.setModel(model);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_LIST)){
            // Rows are copied only into mainList here; the shown list stays empty until fillData
            // or a search fills it.
            mainList.addAll(getIntent().<SelectionRowModel>getParcelableArrayListExtra(EXTRA_LIST));
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleEmployeesList));
        toolbarModel.setSearchMenu(true);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void initMethods() {
        setSearch();
        // An empty mainList counts as all selected, so selectAll starts true when no rows were
        // passed in.
        setAllSelectedImage();
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.imgSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
                openItemList();
                break;
            case R.id.imgSelectAll:
                setSelection();
                break;
        }
    }

    private void setSelection() {
        // The current flag picks the direction: if every row is ticked, the tap clears all rows,
        // otherwise it ticks all rows, including any that the search hides.
        if(model.isSelectAll()){
            selectionAll(mainList, false);
            selectionAll(model.getArrayList(), false);
            model.setSelectAll(false);
        } else {
            selectionAll(mainList, true);
            selectionAll(model.getArrayList(), true);
            model.setSelectAll(true);
        }
        notifyAdapter();
    }

    private void selectionAll(ArrayList<SelectionRowModel> arrayList, boolean selected) {
        for (int i = 0; i < arrayList.size(); i++){
            arrayList.get(i).setSelected(selected);
        }
    }

    private void openItemList() {
        Intent intent = new Intent();
        // The full mainList is returned rather than the filtered list, so rows hidden by the
        // search still come back with their flags.
        intent.putParcelableArrayListExtra(EXTRA_LIST, mainList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void fillData() {
        // doInBackground is empty; the list is filled in onPostExecute.
        new BackgroundAsync(this.context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
            }

            @Override
            public void onPostExecute() {
                fillFromDB();
                notifyAdapter();
            }

            @Override
            public void onPreExecute() {

            }
        }).execute();
    }

    private void fillFromDB() {
        // No adapter notify here; onPostExecute, which runs this on the main thread, refreshes the
        // adapter next.
        fillListData(false);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the reference to model's list. fillListData only clears and refills
        // that same list object, so notifyDataSetChanged is enough to show new rows.
        binding.recycler.setAdapter(new SelectionAdapter(context, false,model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // position indexes the filtered list, not mainList.
                model.getArrayList().get(position).setSelected(!model.getArrayList().get(position).isSelected());
                // The row is the same object that mainList holds, so its flag has already changed
                // there. The call finds it by indexOf and writes it back to the same index, and
                // writes nothing when no match is found.
                setSelectionToMainList(model.getArrayList().get(position));
                setAllSelectedImage();
            }
        }));
    }

    private void setAllSelectedImage() {
        model.setSelectAll(isAllSelected());
    }

    /**
     * A null or empty mainList returns true. With rows A ticked and B unticked, the loop reaches B
     * and returns false.
     */
    public boolean isAllSelected() {
        if(mainList != null && mainList.size() > 0){
            for(int i = 0; i < mainList.size(); i++){
                if(!mainList.get(i).isSelected()){
                    return false;
                }
            }
        }
        return true;
    }

    private void setSelectionToMainList(SelectionRowModel selectionRowModel) {
        try{
            mainPos = mainList.indexOf(selectionRowModel);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        try{
            if(mainPos != -1){
                mainList.set(mainPos, selectionRowModel);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void notifyAdapter() {
        if(binding.recycler.getAdapter() != null){
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setSearch() {
        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // For example, "  Abc " becomes "abc", and that value is matched by isContains.
                searchText = s.trim().toLowerCase();
                updateList();
                return false;
            }
        });
    }

    public void updateList() {
        fillListData(true);
    }

    private void fillListData(boolean notifyChanged) {
        // The list is cleared in place rather than replaced, because the adapter keeps this exact
        // list object.
        model.getArrayList().clear();
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                SelectionRowModel selectionRowModel = mainList.get(i);
                if (isContains(selectionRowModel)) {
                    model.getArrayList().add(selectionRowModel);
                }
            }
        } else {
            // With no search text, every row of mainList is shown in its original order.
            model.getArrayList().addAll(mainList);
        }
        if(notifyChanged){
            notifyAdapter();
        }
    }

    private boolean isContains(SelectionRowModel selectionRowModel) {
        // A row matches when its lowercased label or its lowercased value contains the search
        // text. For "ab", a label "Abdul" matches.
        return (selectionRowModel.getLabel().toLowerCase().contains(searchText) || selectionRowModel.getValue().toLowerCase().contains(searchText));
    }
}
