/*
 * Shows days of the week as selectable rows built from a list of SelectionRowModel entries. A tap
 * on a day's linMain area first reports the tap through the click callback, then flips that
 * entry's selected flag and redraws every row, so the list passed in is changed in place. Taps
 * elsewhere on the row are only reported.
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
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowDayOfWeekItemBinding;

import java.util.ArrayList;

public class DaysOfWeekAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SelectionRowModel> arrayList;
    private OnRecyclerItemClick recyclerItemClick;

    public DaysOfWeekAdapter(Context context, ArrayList<SelectionRowModel> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is given, so layout attributes on the row's root element are not applied and
        // RecyclerView gives the row its default layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_of_week_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Flushing here makes the redraw after a toggle show the new selected state at once.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDayOfWeekItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap between the full refresh and the next layout has no position yet.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The callback runs before the toggle, so it still sees the old selected value.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
            // toggle the selection of the tapped day
            if (v.getId() == R.id.linMain) {
                arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                // A full redraw rebinds each row, which is also why a tap can briefly find no
                // position.
                notifyDataSetChanged();
            }
        }
    }

}
