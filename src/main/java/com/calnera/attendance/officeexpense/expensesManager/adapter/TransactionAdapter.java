/*
 * Shows a transaction history in which header entries and transaction entries share one list, and
 * each entry's getViewType picks a header layout or a row layout. When a transaction row is bound,
 * the adapter compares its month and year with its neighbours. The entry above decides the status
 * visibility written into the row model. The entry below decides whether the card gets a white
 * background with a divider, or the bottom background that closes a month group. setFromCalendar
 * turns this grouping off and hides the status instead, and setList swaps the list and rebinds it.
 */
package com.calnera.attendance.officeexpense.expensesManager.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowTransactionBinding;
import com.calnera.attendance.officeexpense.databinding.RowTransactionHeaderBinding;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.util.ArrayList;
import java.util.Calendar;

public class TransactionAdapter extends RecyclerView.Adapter
{
    private Context context;
    private OnRecyclerItemClick recyclerItemClick;
    private ArrayList<TransactionRowModel> arrayList;
    /**
     * Read on each row bind; false means month grouping is applied.
     */
    boolean isFromCalendar = false;

    public TransactionAdapter(Context context, ArrayList<TransactionRowModel> arrayList, OnRecyclerItemClick recyclerItemClick)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than the header falls back to a transaction row.
        if (viewType == Constants.VIEW_TYPE_HEADER)
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_header, parent, false));
        else
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false));
    }

    /**
     * Only stores the flag, so rows already on screen keep their old look until they are bound
     * again.
     */
    public void setFromCalendar(boolean isFromCalendar)
    {
        this.isFromCalendar = isFromCalendar;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position)
    {
        if (holder1 instanceof RowHolder)
        {
            // The row model is changed in place below, so the status it carries reflects where it
            // was last bound.
            TransactionRowModel rowModel = arrayList.get(position);

            if (isFromCalendar)
            {
                rowModel.setStatus(View.GONE);
            }
            else
            {
                // Both calendars start from the current time and take month and year from an
                // entry. They then get DATE 0, which a lenient Calendar resolves to the last day
                // of the preceding month, plus zeroed minutes, seconds and milliseconds. The hour
                // stays the current hour on both, so equals follows month and year.
                Calendar currentDate = Calendar.getInstance();
                currentDate.set(Calendar.MONTH, rowModel.getTimeInMillisBase().get(Calendar.MONTH));
                currentDate.set(Calendar.YEAR, rowModel.getTimeInMillisBase().get(Calendar.YEAR));
                currentDate.set(Calendar.DATE, 0);
                currentDate.set(Calendar.MINUTE, 0);
                currentDate.set(Calendar.SECOND, 0);
                currentDate.set(Calendar.MILLISECOND, 0);

                // If the entry above falls in the same month and year, status becomes GONE. If it
                // falls in a different month, or this is position 0, status is VISIBLE, so only
                // the first row of each month shows it. The entry above may be a header, and its
                // getDateTimeInMillis is compared the same way.
                if (position > 0)
                {
                    Calendar preDate = Calendar.getInstance();
                    preDate.setTimeInMillis(arrayList.get(position - 1).getDateTimeInMillis());
                    Calendar preCalendar = Calendar.getInstance();
                    preCalendar.set(Calendar.MONTH, preDate.get(Calendar.MONTH));
                    preCalendar.set(Calendar.YEAR, preDate.get(Calendar.YEAR));
                    preCalendar.set(Calendar.DATE, 0);
                    preCalendar.set(Calendar.MINUTE, 0);
                    preCalendar.set(Calendar.SECOND, 0);
                    preCalendar.set(Calendar.MILLISECOND, 0);

                    if (currentDate.equals(preCalendar))
                        rowModel.setStatus(View.GONE);
                    else
                        rowModel.setStatus(View.VISIBLE);
                }
                else
                {
                    rowModel.setStatus(View.VISIBLE);
                }


                // The bounds check keeps position + 1 inside the list, so the last entry always
                // gets the bottom background and no divider.
                if (position < getItemCount() - 1)
                {
                    Calendar preDate = Calendar.getInstance();
                    preDate.setTimeInMillis(arrayList.get(position + 1).getDateTimeInMillis());
                    Calendar preCalendar = Calendar.getInstance();
                    preCalendar.set(Calendar.MONTH, preDate.get(Calendar.MONTH));
                    preCalendar.set(Calendar.YEAR, preDate.get(Calendar.YEAR));
                    preCalendar.set(Calendar.DATE, 0);
                    preCalendar.set(Calendar.MINUTE, 0);
                    preCalendar.set(Calendar.SECOND, 0);
                    preCalendar.set(Calendar.MILLISECOND, 0);

                    // When the next entry is in the same month, the card gets a white background
                    // and a visible divider, so rows of one month read as one block. Otherwise
                    // this row closes its group with transaction_bottom_bg.
                    if (currentDate.equals(preCalendar))
                    {
                        ((RowHolder) holder1).binding.cardview.setBackgroundColor(context.getResources().getColor(R.color.white));
                        ((RowHolder) holder1).binding.divider.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ((RowHolder) holder1).binding.cardview.setBackground(context.getResources().getDrawable(R.drawable.transaction_bottom_bg));
                        ((RowHolder) holder1).binding.divider.setVisibility(View.GONE);
                    }
                }
                else
                {
                    ((RowHolder) holder1).binding.cardview.setBackground(context.getResources().getDrawable(R.drawable.transaction_bottom_bg));
                    ((RowHolder) holder1).binding.divider.setVisibility(View.GONE);
                }
            }


            // Status is set before setRowModel, so the binding sees the value computed above when
            // executePendingBindings runs.
            RowHolder holder = (RowHolder) holder1;
            holder.binding.setRowModel(rowModel);
            holder.binding.executePendingBindings();
        }
        else if (holder1 instanceof HeaderHolder)
        {
            HeaderHolder holder = (HeaderHolder) holder1;
            holder.binding.setRowModel(arrayList.get(position));
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Each row's status and background depend on its neighbours, so a full notifyDataSetChanged is
     * used to recompute the visible rows against the new list.
     */
    public void setList(ArrayList<TransactionRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Returns the list object the adapter reads, not a copy, so edits to it need a notify call
     * before they show.
     */
    public ArrayList<TransactionRowModel> getList() {
        return arrayList;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The value returned here is what onCreateViewHolder receives as viewType.
        return arrayList.get(position).getViewType();
    }

    private class HeaderHolder extends RecyclerView.ViewHolder
    {
        private RowTransactionHeaderBinding binding;
        public HeaderHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private RowTransactionBinding binding;
        public RowHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Only transaction rows report clicks, always with VIEW_TYPE_ROW, because header
            // holders set no listener.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.VIEW_TYPE_ROW);
        }
    }

}
