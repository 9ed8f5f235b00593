/*
 * Shows a list of attendance records in a RecyclerView, one row_attendance row per entry of the
 * list passed in. The holder binds its view once when created, and each bind then sets the record,
 * flushes the binding and shows the divider on every row but the last. A tap on a row goes to the
 * shared click callback with its adapter position.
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
import com.calnera.attendance.officeexpense.databinding.RowAttendanceBinding;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;

import java.util.ArrayList;

public class AttendanceAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<AttendanceDataModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public AttendanceAdapter(Context context, ArrayList<AttendanceDataModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setDataModel(arrayList.get(position));

            // Pushes the new record into the views right away instead of on the next frame, so a
            // recycled row never shows the previous record.
            rowHolder.binding.executePendingBindings();

            // the last row has no divider
            if (position < getItemCount() - 1) {
                // With 3 rows, positions 0 and 1 show the divider and position 2 hides it.
                rowHolder.binding.divider.setVisibility(View.VISIBLE);
            } else {
                rowHolder.binding.divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowAttendanceBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The second argument, 1, is the click type reported for a row tap.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

}
