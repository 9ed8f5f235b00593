/*
 * Shows a month calendar whose day clicks filter a held list of transactions into a recycler list.
 * The host supplies the full list through setList, which also passes it to the calendar view. A
 * day click copies the rows dated that day into the adapter. Changing month or hiding the fragment
 * empties the shown list, and updateItem and removeItem let the host patch rows already on screen.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseFragmentBinding;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.FragmentCalendarBinding;
import com.calnera.attendance.officeexpense.expensesManager.RobotoCalendarView;
import com.calnera.attendance.officeexpense.expensesManager.adapter.TransactionAdapter;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends BaseFragmentBinding implements RobotoCalendarView.RobotoCalendarListener {
    FragmentCalendarBinding binding;
    AppDataBase db;
    TransactionAdapter adapter;
    /**
     * Full source list for day filtering; setList replaces the reference rather than copying it.
     */
    ArrayList<TransactionRowModel> mainList = new ArrayList<>();

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding( LayoutInflater inflater,  ViewGroup container) {
        // binding is only assigned here, and the other methods read it without a null check,
        // except onHiddenChanged.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar,container,false);
        db=AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initMethods() {
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        binding.robotoCalendarPicker.setShortWeekDays(false);
        binding.robotoCalendarPicker.showDateTitle(true);
        // Opens on the current month.
        binding.robotoCalendarPicker.setDate(new Date());

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty, so no rows show until a day is clicked.
        adapter=new TransactionAdapter(context, new ArrayList<>(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewType) {
                // Only a transaction row opens the detail screen, and only when the host is
                // TransactionListActivity. The position indexes the adapter's current list, so it
                // must be within that list's range.
                if(viewType==Constants.VIEW_TYPE_ROW && getActivity() instanceof TransactionListActivity){
                    ((TransactionListActivity)getActivity()).openItemDetail(position,adapter.getList().get(position),true);
                }
            }
        });
        adapter.setFromCalendar(true);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    public void onClick(View v) {

    }

    public void clearAdapter(){
        if(adapter!=null) {

            // Skips the reset and redraw when nothing is shown.
            if (adapter.getList().size() > 0) {
                adapter.setList(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void updateItem(TransactionRowModel item){
        // Needs initMethods to have run, since adapter is not null-checked. The lookup uses
        // TransactionRowModel equality, and notifyItemChanged redraws only that one row.
        if(adapter.getList().size()>0) {
            // the shown day may not contain the item
            int index = adapter.getList().indexOf(item);
            if (index >= 0) {
                adapter.getList().set(index, item);
                adapter.notifyItemChanged(index);
            }
        }
    }

    public void removeItem(TransactionRowModel item){
        if(adapter.getList().size()>0) {
            // Removing a row that is not shown changes nothing but still redraws all rows.
            // mainList is left as is, so clicking the day again brings the row back unless the
            // host also calls setList.
            adapter.getList().remove(item);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            clearAdapter();
            // The fragment can be hidden before its view is inflated.
            if(binding!=null)
            binding.robotoCalendarPicker.clearSelectedDay();
        }
    }

    @Override
    public void onDayClick(Calendar calendar) {
        // For example, if mainList holds three rows and two fall on the clicked day, the adapter
        // receives a new list of those two.
        ArrayList<TransactionRowModel> calendarList= new ArrayList<>();
        for (TransactionRowModel row : mainList) {
            if (row.isDateSame(calendar))
                calendarList.add(row);
        }
        adapter.setList(calendarList);
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick() {
        // Empties the list so the rows of a day in the previous month do not stay on screen.
        clearAdapter();
    }

    @Override
    public void onLeftButtonClick() {
        clearAdapter();
    }

    public void setList(ArrayList<TransactionRowModel> mainList){
        this.mainList= mainList;
        // The rows already shown are not filtered again here; they change only on the next day
        // click.
        binding.robotoCalendarPicker.setMainList(mainList);
    }
}
