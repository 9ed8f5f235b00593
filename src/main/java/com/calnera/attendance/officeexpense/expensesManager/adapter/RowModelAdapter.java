/*
 * Shows a caller-owned list of items of any type in one caller-chosen row layout and reports taps
 * on whole rows. Each holder binds its inflated layout once. Each bind sets the item at that
 * position as the layout's rowModel variable and runs the binding at once. A tap sends the current
 * adapter position and the layout id to the callback, so one callback can serve lists built on
 * different layouts.
 */
package com.calnera.attendance.officeexpense.expensesManager.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Category and payment mode rows of the transaction screens: each item is bound to one row layout
 * through its rowModel variable (row_category and row_mode in the pickers, row_category_filter and
 * row_mode_filter in the filter). A tap reports the position; the caller changes the item.
 */
public class RowModelAdapter extends RecyclerView.Adapter {
    private Context context;
    private int layoutId;
    private ArrayList<?> arrayList;
    private OnRecyclerItemClick recyclerItemClick;

    public RowModelAdapter(Context context, int layoutId, ArrayList<?> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.layoutId = layoutId;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        // The row layout must declare a rowModel variable, or setVariable returns false and the
        // row stays blank.
        rowHolder.binding.setVariable(BR.rowModel, arrayList.get(position));
        rowHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the row root gets a listener, so a child view that handles its own clicks does
            // not reach this handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout id takes the second argument's place, where ManageRowAdapter sends a
            // click type; the picker callbacks in AddEditTransactionActivity ignore it. The
            // position is -1 (NO_POSITION) while a layout change is pending.
            recyclerItemClick.onClick(getAdapterPosition(), layoutId);
        }
    }
}
