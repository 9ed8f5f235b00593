package com.calnera.attendance.officeexpense.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.AttendanceSummaryModel;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TmpLayoutsBTest {
    private LayoutInflater inf() {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(c);
    }
    private String text(android.view.View v) { return ((TextView) v).getText().toString(); }

    @Test
    public void rows() {
        RowSummaryBinding s = DataBindingUtil.inflate(inf(), R.layout.row_summary, null, false);
        SummaryReportDataModel m = new SummaryReportDataModel();
        m.setFullName("Ann"); m.setEmployeeId("7"); m.setDesignation("Clerk");
        m.setSummaryModel(new AttendanceSummaryModel(20, 2, 1, 3, 4, 0, 50, 10));
        s.setRowModel(m); s.executePendingBindings();
        ViewGroup root = (ViewGroup) s.getRoot();
        assertEquals("Ann (7)", text(root.getChildAt(0)));
        assertEquals("Clerk", text(root.getChildAt(1)));
        ViewGroup r1 = (ViewGroup) root.getChildAt(2);
        assertEquals("20", text(((ViewGroup) r1.getChildAt(0)).getChildAt(1)));
        assertEquals("4", text(((ViewGroup) r1.getChildAt(4)).getChildAt(1)));
        System.out.println("summary total=" + text(((ViewGroup) ((ViewGroup) root.getChildAt(3)).getChildAt(2)).getChildAt(1)));

        RowSelectionItemBinding sel = DataBindingUtil.inflate(inf(), R.layout.row_selection_item, null, false);
        SelectionRowModel sm = new SelectionRowModel("1", "Bob"); sm.setValue("E1");
        sel.setRowModel(sm); sel.executePendingBindings();
        assertEquals("Bob (E1)", text(((ViewGroup) sel.getRoot()).getChildAt(0)));
        android.graphics.drawable.Drawable d1 = sel.imgSelect.getDrawable();
        sm.setSelected(false); sel.executePendingBindings();
        assertNotSame(d1, sel.imgSelect.getDrawable());

        RowDayOfWeekItemBinding day = DataBindingUtil.inflate(inf(), R.layout.row_day_of_week_item, null, false);
        SelectionRowModel dm = new SelectionRowModel("Mon"); day.setRowModel(dm); day.executePendingBindings();
        assertEquals("Mon", text(day.linMain.getChildAt(0)));
        int c1 = ((TextView) day.linMain.getChildAt(0)).getCurrentTextColor();
        dm.setSelected(false); day.executePendingBindings();
        assertNotEquals(c1, ((TextView) day.linMain.getChildAt(0)).getCurrentTextColor());

        RowDemoBinding demo = DataBindingUtil.inflate(inf(), R.layout.row_demo, null, false);
        DemoRowModel n = new DemoRowModel(); n.setNote("hello"); demo.setRowModel(n); demo.executePendingBindings();
        assertEquals("hello", text(((ViewGroup) demo.getRoot()).getChildAt(0)));
        n.setNote("bye"); demo.executePendingBindings();
        assertEquals("bye", text(((ViewGroup) demo.getRoot()).getChildAt(0)));

        RowStatisticCategoryBinding st = DataBindingUtil.inflate(inf(), R.layout.row_statistic_category, null, false);
        StatisticRowModel sr = new StatisticRowModel(); sr.setName("Food"); sr.setCatTotal(12.5);
        st.setRowModel(sr); st.executePendingBindings();
        assertEquals("Food", text(((ViewGroup) st.getRoot()).getChildAt(0)));
        System.out.println("stat total=" + text(((ViewGroup) st.getRoot()).getChildAt(1)));
    }
}
