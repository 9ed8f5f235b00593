/*
 * Lists per-category statistics by binding every StatisticRowModel, in list order, into a row
 * inflated from row_statistic_category. Rows are display-only, because the holder registers no
 * click listener.
 */
package com.calnera.attendance.officeexpense.expensesManager.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowStatisticCategoryBinding;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;

import java.util.ArrayList;

public class StatisticCategoryAdapter extends RecyclerView.Adapter
{
    private Context context;
    private OnRecyclerItemClick recyclerItemClick;
    private ArrayList<StatisticRowModel> arrayList;

    public StatisticCategoryAdapter(Context context, ArrayList<StatisticRowModel> arrayList, OnRecyclerItemClick recyclerItemClick)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_statistic_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position)
    {
        if (holder1 instanceof RowHolder)
        {
            RowHolder holder = (RowHolder) holder1;
            // The item count and each bind read the constructor's list directly, so position must
            // stay below its current size. Shrinking the list without notifying the adapter can
            // make this lookup run past its end.
            holder.binding.setRowModel(arrayList.get(position));
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder
    {
        private RowStatisticCategoryBinding binding;
        public RowHolder(View itemView)
        {
            super(itemView);
            // DataBindingUtil.bind attaches the generated RowStatisticCategoryBinding to the
            // inflated view once per holder, and every later bind reuses it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
