/*
 * Runs the transactions screen, which keeps a list fragment and a calendar fragment in one
 * container and switches between them by hiding and showing instead of replacing. setBinding
 * creates the binding, the database handle and both fragments, which the other methods then use.
 * fillData loads every transaction from the Room database on a background thread, attaches each
 * row's category and mode, sorts the rows newest first into mainList and hands the result to both
 * fragments. Add, edit and filter open other activities for a result, and onActivityResult routes
 * what comes back into mainList and the fragments, with dataUpdated recording whether the caller
 * should be told.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseActivityRecyclerBinding;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.databinding.ActivityTransationListBinding;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TransactionListActivity extends BaseActivityRecyclerBinding {


    /**
     * Master list shared by both fragments: fillFromDB appends to it, updateItem and deleteItem
     * change it in place, and the calendar fragment receives this same list object.
     */
    public ArrayList<TransactionRowModel> mainList = new ArrayList<>();
    private ToolbarModel toolbarModel;
    private ActivityTransationListBinding binding;
    private CategoryRowModel catDetail = null;
    private ModeRowModel modeDetail = null;

    /**
     * The fragment currently shown; loadFragment hides it before showing the next one, so it has
     * to point at a fragment already added to the container.
     */
    Fragment activeFragment;
    FragmentManager fragmentManager;
    AllTransactionFragment fragment;
    CalendarFragment calendarFragment;
    /**
     * Set by an edit or delete result, and read in onBackPressed to decide whether RESULT_OK is
     * returned.
     */
    boolean dataUpdated=false;
    private AppDataBase db;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transation_list);
        db = AppDataBase.getAppDatabase(context);

        binding.recordView.setSelected(true);
        fragment = new AllTransactionFragment();
        calendarFragment = new CalendarFragment();

        fragmentManager = getSupportFragmentManager();
        // Both fragments are added once and hidden, so later switches only toggle visibility and
        // each fragment keeps its state and list.
        fragmentManager.beginTransaction().add(R.id.frameContainer, fragment).hide(fragment).commit();
        fragmentManager.beginTransaction().add(R.id.frameContainer, calendarFragment).hide(calendarFragment).commit();

        // Starts as the list fragment so the first loadFragment call has a fragment to hide.
        activeFragment = fragment;
        // Runs the two add transactions now, so both fragments exist before fillData reads their
        // models and lists.
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.transactions));
        toolbarModel.setDelete(true);
        // The imgDelete button is used as the filter button; its icon comes from a fresh model
        // here and can be refreshed later through setupFilterIcon.
        setupFilterIcon(new TransactionListModel());
        toolbarModel.setOtherMenu(true);
        // The imgOther button serves as the export button.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.export);
        binding.includedToolbar.setModel(toolbarModel);
    }

    /**
     * Uses the filled filter drawable when the model's filter is on and the empty one otherwise.
     */
    public void setupFilterIcon(TransactionListModel model) {
        binding.includedToolbar.imgDelete.setImageResource(model.getFilterModel().isFilter()?R.drawable.filter_filled:R.drawable.filter_empty);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Calendar tab: hides the toolbar menu, marks this tab selected and the record tab
            // unselected, then shows the calendar fragment.
            case R.id.calendarView:
                binding.includedToolbar.linMenu.setVisibility(View.GONE);
                binding.recordView.setSelected(false);
                binding.calendarView.setSelected(true);
                loadFragment(calendarFragment);
                break;
            case R.id.fabAdd:
                addItem();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                openFilter();
                break;
            case R.id.imgOther:
                // Export runs only while the list fragment is shown; in calendar view this click
                // does nothing.
                if (activeFragment instanceof  AllTransactionFragment){
                    fragment.checkPermExport();
                }
                break;
            // Record tab: the reverse of the calendar case, restoring the toolbar menu and showing
            // the list fragment.
            case R.id.recordView:
                binding.includedToolbar.linMenu.setVisibility(View.VISIBLE);
                binding.recordView.setSelected(true);
                binding.calendarView.setSelected(false);
                loadFragment(fragment);
                break;


        }

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        //fill from DB in background thread as querying needs background thread
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // Runs on the UI thread before the query, so the screen shows the list view while
                // data loads.
                loadFragment(fragment);
            }

            @Override
            public void doInBackground() {
                fillFromDB();
            }

            @Override
            public void onPostExecute() {
                // Runs on the UI thread after fillFromDB, re-sorting mainList newest first before
                // it is copied out.
                sortByDateAndTime(mainList);
                if (fragment instanceof AllTransactionFragment) {
                    // The fragment's own list is cleared and refilled instead of replaced, so the
                    // adapter keeps the same list object; the calendar is given mainList itself.
                    fragment.model.getArrayList().clear();
                    fragment.model.getArrayList().addAll(mainList);
                    fragment.notifyAdapter();
                }
                if (calendarFragment instanceof CalendarFragment) {
                    calendarFragment.setList(mainList);
                }
            }
        }).execute();
    }

    /**
     * Sorts in place, newest first: comparing model2 against model1 reverses the order, so rows at
     * times 100 and 200 end up as [200, 100]. Any exception thrown while sorting is printed and
     * swallowed.
     */
    public void sortByDateAndTime(ArrayList<TransactionRowModel> mainList) {
        try {
            Collections.sort(mainList, new Comparator<TransactionRowModel>() {

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public int compare(TransactionRowModel model1, TransactionRowModel model2) {
                    return Long.compare(model2.getDateTimeInMillis(), model1.getDateTimeInMillis());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The transaction is committed, not executed at once, so the visible switch happens later
     * while activeFragment changes immediately.
     */
    private void loadFragment(Fragment fragment) {
        fragmentManager.beginTransaction().hide(activeFragment).show(fragment).commit();
        activeFragment = fragment;
    }


    /**
     * Called from doInBackground; it fetches all transactions, looks up each row's category and
     * mode by id, marks the row as a plain row and appends it to mainList. If getAll throws,
     * nothing is appended.
     */
    private void fillFromDB() {
        ArrayList<TransactionRowModel> array = new ArrayList<>();
        try {
            array.addAll(db.transactionDao().getAll());
        }catch (Exception e){
            e.printStackTrace();
        }
        TransactionRowModel viewDateModel = new TransactionRowModel();
        for (int i = 0; i < array.size(); i++) {
            TransactionRowModel eachModel = array.get(i);

            try {
                // A failed lookup is printed and the loop carries on with the next steps for this
                // row.
                catDetail = db.categoryDao().getDetail(eachModel.getCategoryId());
            }catch (Exception e){
                e.printStackTrace();
            }
            eachModel.setCategoryRowModel(new CategoryRowModel());
            eachModel.setCategoryRowModel(catDetail);
            try {
                modeDetail = db.modeDao().getDetail(eachModel.getModeId());
            }catch (Exception e){
                e.printStackTrace();
            }
            eachModel.setModeRowModel(new ModeRowModel());
            eachModel.setModeRowModel(modeDetail);

            // Every loaded transaction becomes a plain row; no month header rows are inserted
            // here.
            eachModel.setViewType(Constants.VIEW_TYPE_ROW);
            mainList.add(eachModel);
        }

        // Sorts by date and time, newest first, with the same reversed comparison as
        // sortByDateAndTime.
        Collections.sort(mainList, new Comparator<TransactionRowModel>() {

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public int compare(TransactionRowModel object1, TransactionRowModel object2) {
                return Long.compare(object2.getDateTimeInMillis(), object1.getDateTimeInMillis());
            }
        });
    }

    // builds a month header row for the given transaction
    private TransactionRowModel getDateHeader(TransactionRowModel model) {
        TransactionRowModel headerModel = new TransactionRowModel();
        // The header's time is set to the month value of the given transaction, and its view type
        // marks it as a header row.
        headerModel.setDateTimeInMillis(model.getMonthOnly());
        headerModel.setViewType(Constants.VIEW_TYPE_HEADER);
        return headerModel;
    }

    //<editor-fold desc="Add ,EDit and Delete">
    private void addItem() {
        // Builds a new transaction with a fresh unique id, the default business category and the
        // default cash mode, each with its details looked up in the database.
        TransactionRowModel model = new TransactionRowModel();
        model.setId(AppConstants.getUniqueId());
        String categoryId = AppConstants.getDefaultCategoryId(Constants.CAT_TYPE_BUSINESS);
        model.setCategoryId(categoryId);
        model.setCategoryRowModel(db.categoryDao().getDetail(categoryId));
        String modeId = AppConstants.getDefaultModeId(Constants.MODE_TYPE_CASH);
        model.setModeId(modeId);
        model.setModeRowModel(db.modeDao().getDetail(modeId));
        // Position -1 with isEdit false opens the editor in add mode.
        openItemDetail(-1, model, false);
    }

    /**
     * Sends the position, the model and the edit flag to AddEditTransactionActivity.
     */
    public void openItemDetail(int position, TransactionRowModel model, boolean isEdit) {
        Intent intent = new Intent(context, AddEditTransactionActivity.class);
        intent.putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditTransactionActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // REQUEST_CODE_DETAIL is matched in onActivityResult to route the result to updateList.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL:
                    updateList(data);
                    break;
                case Constants.REQUEST_CODE_FILTER:
                    updateListFilter(data);
                    break;
            }
        }
    }
    /**
     * The deleted flag is checked before the edit flag, so a result carrying both is treated as a
     * delete; a result with neither changes no row but still refreshes the totals. Any exception
     * is printed and swallowed.
     */
    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionRowModel model = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
                if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_DELETED, false)) {
                    deleteItem(model);
                } else if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false)) {
                    updateItem(model);
                }
                try {
                    fragment.setTotalSummary();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void updateItem(TransactionRowModel model) {
        dataUpdated=true;
        // indexOf finds the old row by TransactionRowModel equality; if none matches it returns
        // -1, set throws, and the exception is caught and printed in updateList.
        mainList.set(mainList.indexOf(model), model);
        fragment.updateItem(model);
        // The calendar always gets the whole list again, and is also told about the single item
        // when it is the fragment on screen.
        calendarFragment.setList(mainList);

        if (activeFragment instanceof CalendarFragment) {
            ((CalendarFragment) activeFragment).updateItem(model);
        }
    }

    private void deleteItem(TransactionRowModel model) {
        dataUpdated=true;
        // remove also matches by equality, and leaves the list unchanged when no row matches.
        mainList.remove(model);
        fragment.removeItem(model);
        calendarFragment.setList(mainList);

        if (activeFragment instanceof CalendarFragment) {
            ((CalendarFragment) activeFragment).removeItem(model);
        }
    }
    //</editor-fold>


    private void openFilter() {
        Intent intent = new Intent(context, AddEditTransactionFilterActivity.class);
        if (fragment instanceof AllTransactionFragment) {
            // The current filter is passed so the filter screen opens with the settings already
            // applied.
            intent.putExtra(AddEditTransactionFilterActivity.EXTRA_MODEL, fragment.model.getFilterModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTER);
    }

    /**
     * The filter is applied to the list fragment only, and any exception is printed and swallowed.
     */
    private void updateListFilter(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionFilterModel filterModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);

                if (fragment instanceof AllTransactionFragment) {
                    fragment.applyFilter(filterModel);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK only after an edit or delete; otherwise the caller gets the default
        // result.
        if(dataUpdated) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        finish();
    }
}
