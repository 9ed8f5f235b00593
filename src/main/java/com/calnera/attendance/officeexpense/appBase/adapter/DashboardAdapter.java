/*
 * Lists DrawerRowModel entries as row_dashboard_item rows in a RecyclerView and reports taps
 * through the shared click callback. Each holder binds its view once, and both the whole row and
 * its linMain child send clicks to the same handler.
 */
package com.calnera.attendance.officeexpense.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowDashboardItemBinding;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DashboardAdapter(Context context, ArrayList<DrawerRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Pushes the row model into the views before the row is laid out, so recycled rows
            // don't show stale entries.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, so a change to that list only shows after a
        // notify call.
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDashboardItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // A tap on linMain and a tap elsewhere on the row both end in the same onClick.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The switch has no cases, so the view id plays no part and every tap reports the
            // adapter position with click type 1.
            switch (v.getId()) {
            }

            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

}
