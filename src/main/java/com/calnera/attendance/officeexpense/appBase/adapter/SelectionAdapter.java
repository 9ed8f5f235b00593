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
import com.calnera.attendance.officeexpense.databinding.RowSelectionItemBinding;

import java.util.ArrayList;

/**
 * Selectable rows ("label (value)" and a check image) over a list shared with the caller. A click
 * is handed to the caller, which flips the row's selected flag; the binding observes the row, so
 * the check image follows without a notify. isSingleSelection is stored but not read in this
 * class; its one caller passes false.
 */
public class SelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private boolean isSingleSelection;
    private ArrayList<SelectionRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public SelectionAdapter(Context context, boolean isSingleSelection, ArrayList<SelectionRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.isSingleSelection = isSingleSelection;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSelectionItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
