/*
 * Feeds a Spinner from a list of SpinnerRowModel entries, using data binding for each row. The
 * closed spinner always shows row_custom_spinner_item, while the open drop-down uses one of two
 * layouts, chosen once by the isValueOnly flag given to the constructor. Every view is freshly
 * inflated and bound on each call, and convertView is not reused.
 */
package com.calnera.attendance.officeexpense.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemBinding;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemOpenBinding;
import com.calnera.attendance.officeexpense.databinding.RowCustomSpinnerItemOpenValueBinding;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    private ArrayList<SpinnerRowModel> list;
    /**
     * When true, the drop-down uses row_custom_spinner_item_open_value instead of
     * row_custom_spinner_item_open; getView ignores it.
     */
    private boolean isValueOnly;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isValueOnly) {
        this.context = context;
        this.list = list;
        this.isValueOnly = isValueOnly;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so the third entry has id 2.
        return position;
    }

    @Override
    public View getDropDownView(final int row, View convertView, ViewGroup parent) {
        if (!isValueOnly) {
            RowCustomSpinnerItemOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open, parent, false);
            binding.setRowModel(list.get(row));
            // Bindings are flushed before the view is returned so the drop-down row is drawn with
            // its model already applied.
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemOpenValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open_value, parent, false);
            binding.setRowModel(list.get(row));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowCustomSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item, parent, false);
        binding.setRowModel(list.get(position));
        // The same flush as in the drop-down, so the closed spinner shows the chosen row's content
        // at once.
        binding.executePendingBindings();
        return binding.getRoot();
    }

}
