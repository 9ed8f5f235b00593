/*
 * Binds a caller-owned list of items of any type to one caller-chosen row layout and reports taps
 * through one callback. onCreateViewHolder inflates the layout and builds a holder that binds it
 * and wires its three clickable views. onBindViewHolder hands the item at each position to that
 * binding. The holder turns the tapped view into a click type for the callback. The list is stored
 * as given, not copied, so the caller must notify the adapter after changing it.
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
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Rows of the manage screens (row_category_manage, row_mode_manage): each item is bound through
 * the layout's rowModel variable. A tap on the row or its edit icon reports
 * Constants.CLICK_TYPE_ROW, a tap on the delete icon (shown for rows that are not default)
 * Constants.CLICK_TYPE_BTN, each with the position.
 */
public class ManageRowAdapter extends RecyclerView.Adapter {
    private Context context;
    private int layoutId;
    private ArrayList<?> arrayList;
    private OnRecyclerItemClick recyclerItemClick;

    public ManageRowAdapter(Context context, int layoutId, ArrayList<?> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.layoutId = layoutId;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        // Every holder comes from onCreateViewHolder, so the cast to RowHolder holds. The layout
        // must declare a variable named rowModel, or setVariable returns false and nothing is
        // bound.
        rowHolder.binding.setVariable(BR.rowModel, arrayList.get(position));
        // Binding at once rather than at the next frame keeps a recycled row from briefly showing
        // the previous item's values.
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
            // The layout must be a data binding layout with views whose ids are imgEdit and
            // imgDelete. If either id is missing, findViewById returns null and the listener call
            // below throws.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.imgEdit).setOnClickListener(this);
            itemView.findViewById(R.id.imgDelete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows inserts and removals since the bind.
            // It is RecyclerView.NO_POSITION (-1) while a layout update is pending.
            recyclerItemClick.onClick(getAdapterPosition(), v.getId() == R.id.imgDelete ? Constants.CLICK_TYPE_BTN : Constants.CLICK_TYPE_ROW);
        }
    }
}
