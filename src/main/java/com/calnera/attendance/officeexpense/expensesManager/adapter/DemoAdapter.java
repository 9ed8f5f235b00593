/*
 * Shows a list of DemoRowModel entries in a RecyclerView, inflating row_demo for each entry and
 * handing the entry to that row's data binding. The adapter reads the list it was given on every
 * count and bind. Each tapped row reports its adapter position, with the fixed code 2, to the
 * supplied OnRecyclerItemClick.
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
import com.calnera.attendance.officeexpense.databinding.RowDemoBinding;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

import java.util.ArrayList;

public class DemoAdapter extends RecyclerView.Adapter
{
    private Context context;
    private OnRecyclerItemClick recyclerItemClick;
    private ArrayList<DemoRowModel> arrayList;

    public DemoAdapter(Context context, ArrayList<DemoRowModel> arrayList, OnRecyclerItemClick recyclerItemClick)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while leaving RecyclerView to attach the view itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_demo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position)
    {
        if (holder1 instanceof RowHolder)
        {
            RowHolder holder = (RowHolder) holder1;
            holder.binding.setRowModel(arrayList.get(position));
            // Runs the binding at once rather than on the next frame, so a recycled holder does
            // not briefly show the previous entry's values.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private RowDemoBinding binding;
        public RowHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is pending,
            // and that value is passed on unchanged.
            recyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}
