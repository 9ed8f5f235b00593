/*
 * Shows the list of backups in a RecyclerView and turns a tap on a row into a position callback.
 * The adapter reads the caller's list directly, so the caller must change that same list and then
 * call notifyDataSetChanged for the rows to change. Each row holder registers itself as its row's
 * click listener and forwards the adapter position with type 0.
 */
package com.calnera.attendance.officeexpense.backupRestore;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * One row per backup, its name and when it was written, on the platform's two-line row. A tap
 * reports the row's position to the caller.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RowHolder> {
    /**
     * Held by reference: getItemCount and onBindViewHolder read whatever this list holds at that
     * moment, so a refill by the caller shows after a notify.
     */
    private final ArrayList<RestoreRowModel> arrayList;
    private final OnRecyclerItemClick recyclerItemClick;

    public RestoreAdapter(ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.txtTitle.setText(arrayList.get(position).getTitle());
        holder.txtDate.setText(arrayList.get(position).getDateModifiedFormatted());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView txtTitle;
        private final TextView txtDate;

        RowHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews of simple_list_item_2, used here for the title
            // line and the date line.
            txtTitle = itemView.findViewById(android.R.id.text1);
            txtDate = itemView.findViewById(android.R.id.text2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is NO_POSITION while the row is being removed.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                recyclerItemClick.onClick(getAdapterPosition(), 0);
        }
    }
}
