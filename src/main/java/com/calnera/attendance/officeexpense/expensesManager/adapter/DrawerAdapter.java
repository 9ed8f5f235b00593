/*
 * Fills a drawer list by binding each DrawerRowModel into a row inflated from row_drawer_item. A
 * tap on the row, or on its linMain view, reports the row's adapter position to the callback with
 * the fixed code 1. The list is read by reference on each count and bind, so the caller's list
 * must match what the adapter was last told about.
 */
package com.calnera.attendance.officeexpense.expensesManager.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter
{
    private Context context;
    private OnRecyclerItemClick recyclerItemClick;
    private ArrayList<DrawerRowModel> arrayList;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList, OnRecyclerItemClick recyclerItemClick)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position)
    {
        if (holder1 instanceof RowHolder)
        {
            RowHolder holder = (RowHolder) holder1;
            // executePendingBindings applies the new model immediately, so a reused holder does
            // not show the old entry for a frame.
            holder.binding.setRowModel(arrayList.get(position));
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private RowDrawerItemBinding binding;
        public RowHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
            // linMain gets the same listener as the whole row, so a tap on it is reported as well.
            // Because linMain consumes that touch, the row's own listener does not fire a second
            // time for it.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The linMain case takes no action, so every click, whichever view it came from, falls
            // through to the callback below with the same arguments.
            switch (view.getId())
            {
                case R.id.linMain:
                    break;
            }

            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

}
