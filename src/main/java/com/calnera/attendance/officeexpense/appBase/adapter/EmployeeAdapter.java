/*
 * Lists employees in a RecyclerView and supplies the alphabet index used for fast scrolling. Each
 * row shows the employee's profile image or, when the path is empty, the capitalised first letter
 * of the full name. getSections must run before getPositionForSection: it records the first list
 * position of each distinct initial and maps each of the 27 labels A to Z and # onto one of those
 * positions. The mapping walks the initials in the order they first appear, so its jumps make
 * sense when the list is sorted by name.
 */
package com.calnera.attendance.officeexpense.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.RowEmployeeBinding;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * First list index of each distinct initial, in order of first appearance; null until
     * getSections runs.
     */
    private ArrayList<Integer> mSectionPositions;
    private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    /**
     * Maps a label index from 0 to 26 to an index into mSectionPositions.
     */
    private HashMap<Integer, Integer> sectionsTranslator = new HashMap<>();
    private Context context;
    private ArrayList<EmployeeDataModel> arrayList;
    private boolean isAttendance;
    private OnRecyclerItemClick onRecyclerItemClick;

    public EmployeeAdapter(Context context, ArrayList<EmployeeDataModel> arrayList, boolean isAttendance, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.isAttendance = isAttendance;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setDataModel(arrayList.get(position));
            // Requires a non-empty full name, since substring(0, 1) throws on an empty one. For
            // "maria" the initial is "M".
            String initial = String.valueOf(arrayList.get(position).getRowModel().getFullName().substring(0, 1).toUpperCase());
            Log.d("firstTwoChars", "firstTwoChars" + initial);
            // without a profile image the initial is shown instead
            if (arrayList.get(position).getRowModel().getProfileImagePath().isEmpty()) {
                rowHolder.binding.name.setText(initial);
                rowHolder.binding.imgProfile.setVisibility(View.GONE);
                rowHolder.binding.name.setVisibility(View.VISIBLE);
            } else {
                rowHolder.binding.imgProfile.setVisibility(View.VISIBLE);
                rowHolder.binding.name.setVisibility(View.GONE);
            }

            // Flushed after the visibility changes so the row appears complete when it is laid
            // out.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<String>(27);
        List<String> sectionList = new ArrayList<>(27);

        // remembers the first position of every distinct initial
        mSectionPositions = new ArrayList<Integer>(27);
        for (int i = 0, size = arrayList.size(); i < size; i++) {

            String section = String.valueOf(arrayList.get(i).getRowModel().getFullName().charAt(0)).toUpperCase();
            if (!sectionList.contains(section)) {
                sectionList.add(section);
                mSectionPositions.add(i);
            }
        }


        // each label points at the first initial at or after it, else at the last initial
        sectionsTranslator.clear();
        for (int i = 0; i < mSections.length(); i++) {
            sections.add(String.valueOf(mSections.charAt(i)));
            int section = 0;
            // Example: the names Amy, Bob and Dan give initials A, B, D at positions 0, 1, 2.
            // Label C walks past A and B and stops at D, position 2; Z stops at the last initial,
            // D; # compares below A, so it stays at A, position 0.
            while (section < sectionList.size() - 1 && sectionList.get(section).charAt(0) < mSections.charAt(i))
                section++;
            sectionsTranslator.put(i, section);
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Throws if getSections has not run yet (the list is null) or the list is empty.
        return mSectionPositions.get(sectionsTranslator.get(sectionIndex));
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowEmployeeBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports row taps with Constants.CLICK_TYPE_ROW as the click type.
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }

}
