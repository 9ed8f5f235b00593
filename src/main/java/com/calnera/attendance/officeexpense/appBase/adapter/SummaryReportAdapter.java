/*
 * Binds each SummaryReportDataModel in the shared list to an inflated row_summary layout and
 * passes row taps to the caller's OnRecyclerItemClick. Holders are created once per inflated row
 * and refilled by index on each bind. getItemCount reads the same list, so rows and count stay in
 * step only while the caller notifies after changing it.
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
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowSummaryBinding;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

import java.util.ArrayList;

/**
 * One row per employee of the summary report: name and code, designation, days of each
 * attendance type, debit, bonus and total salary. The list is shared with the caller, which
 * notifies this adapter after refilling it.
 */
public class SummaryReportAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied here, so the caller's later edits show up after its notify.
     */
    private ArrayList<SummaryReportDataModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public SummaryReportAdapter(Context context, ArrayList<SummaryReportDataModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // executePendingBindings applies the new row at once, so a recycled holder shows this
            // position's values before it is drawn, not the previous employee's.
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSummaryBinding binding;

        /**
         * The binding is made once per holder and reused on every rebind; the whole row view takes
         * the click.
         */
        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current index, which can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending; the second argument is
            // always 1.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
