/*
 * Builds its whole view tree in code, once, in init: a header with arrows, a week-day row and a
 * fixed grid of 42 cells, each a day number over a dot. Afterwards only draw changes these views.
 * The state is shownMonth, selectedDay and mainList; every setter and arrow press first updates
 * that state and then calls draw, which re-renders all cells from it. A tap reads the day stored
 * on the cell, selects it and reports a midnight Calendar for that day; a long press reports the
 * Date without selecting it. The arrows move one month and clear the selection before the listener
 * hears of it.
 */
package com.calnera.attendance.officeexpense.expensesManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar of the transaction list's calendar tab: a title with previous and next month
 * buttons, the week day names and one cell per day of the shown month. A day that holds a
 * transaction of the main list carries a dot; the tapped day is highlighted and reported to the
 * listener. Each day cell is tagged "day_" + its day of month.
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Calendar calendar);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    /**
     * Six weeks cover any month. A 31-day month whose first day falls in the last column needs 6 +
     * 31 = 37 cells, within the 42 available.
     */
    private static final int WEEKS = 6;

    private RobotoCalendarListener listener;
    /**
     * Held on day 1 of the shown month. This lets draw read the weekday the month starts on, and
     * lets adding months never skip a short month.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * -1 means no selection. It never matches a day number from 1 to 31 in draw.
     */
    private int selectedDay = -1;
    private boolean shortWeekDays = true;
    /**
     * Never null, because setMainList replaces null with an empty list.
     */
    private ArrayList<TransactionRowModel> mainList = new ArrayList<>();

    private TextView txtTitle;
    private final TextView[] weekDayViews = new TextView[7];
    private final LinearLayout[] dayCells = new LinearLayout[WEEKS * 7];

    public RobotoCalendarView(Context context) {
        super(context);
        init();
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(color(R.color.white));
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = headerButton(R.id.calendarLeftButton, "<");
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new month is already drawn when the listener is called.
                moveMonth(-1);
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        txtTitle = new TextView(getContext());
        txtTitle.setId(R.id.calendarDateTitle);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(color(R.color.textColorRegular));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        TextView right = headerButton(R.id.calendarRightButton, ">");
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
                if (listener != null) {
                    listener.onRightButtonClick();
                }
            }
        });
        header.addView(left);
        header.addView(txtTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(right);
        addView(header);

        LinearLayout weekRow = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            weekDayViews[i] = new TextView(getContext());
            weekDayViews[i].setGravity(Gravity.CENTER);
            weekDayViews[i].setTextColor(color(R.color.textColorLight));
            weekDayViews[i].setPadding(0, dp(6), 0, dp(6));
            weekRow.addView(weekDayViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekRow);

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                LinearLayout cell = new LinearLayout(getContext());
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(0, dp(6), 0, dp(6));
                TextView txtDay = new TextView(getContext());
                txtDay.setGravity(Gravity.CENTER);
                cell.addView(txtDay);
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(color(R.color.colorAccent));
                dot.setBackground(circle);
                LayoutParams dotParams = new LayoutParams(dp(6), dp(6));
                dotParams.topMargin = dp(2);
                cell.addView(dot, dotParams);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // draw stores the day number under calendarDay for each cell it shows, so
                        // this reads a value from 1 to the month's length.
                        selectDay((Integer) v.getTag(R.id.calendarDay));
                    }
                });
                cell.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onDayLongClick(dayCalendar((Integer) v.getTag(R.id.calendarDay)).getTime());
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also select the day.
                        return true;
                    }
                });
                // Row-major index: week 2, column 3 is cell 17. draw maps the same index to day i
                // - offset + 1.
                dayCells[week * 7 + i] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }

        // shownMonth starts at the current time. Moving it to day 1 before the first draw gives
        // the correct offset.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The labels depend on shownMonth's first day of week, so they are set once the week-row
        // views exist.
        setShortWeekDays(shortWeekDays);
        draw();
    }

    private TextView headerButton(int id, String text) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(color(R.color.colorPrimary));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        return button;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Short names are one letter ("M"), long ones the abbreviated name ("Mon").
     */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDay = shownMonth.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // The weekday array is indexed 1 (Sunday) to 7 (Saturday). With a first day of 2
            // (Monday), i = 0 gives (1 + 0) % 7 + 1 = 2, Monday, and i = 6 gives (1 + 6) % 7 + 1 =
            // 1, Sunday.
            String name = names[(firstDay - 1 + i) % 7 + 1];
            weekDayViews[i].setText(shortWeekDays ? name.substring(0, 1) : name);
        }
    }

    public void showDateTitle(boolean show) {
        // INVISIBLE rather than GONE keeps the title's height in the header.
        txtTitle.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows the month of the given date, with no day selected.
     */
    public void setDate(Date date) {
        shownMonth.setTime(date);
        // Resets to day 1, as in init, for the same offset reason.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        selectedDay = -1;
        draw();
    }

    public void clearSelectedDay() {
        selectedDay = -1;
        draw();
    }

    /**
     * Keeps the list by reference and marks the shown month's days that hold one of its rows.
     */
    public void setMainList(ArrayList<TransactionRowModel> mainList) {
        // The list is kept by reference, so later changes to the caller's list show only at the
        // next draw.
        this.mainList = mainList != null ? mainList : new ArrayList<TransactionRowModel>();
        draw();
    }

    private void moveMonth(int months) {
        shownMonth.add(Calendar.MONTH, months);
        selectedDay = -1;
        draw();
    }

    private void selectDay(int day) {
        selectedDay = day;
        draw();
        if (listener != null) {
            listener.onDayClick(dayCalendar(day));
        }
    }

    /**
     * The given day of the shown month, at midnight.
     */
    private Calendar dayCalendar(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the result is midnight of
        // that day in the default time zone.
        calendar.clear();
        calendar.set(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH), day);
        return calendar;
    }

    private Set<Integer> markedDays() {
        Set<Integer> days = new HashSet<>();
        Calendar rowDate = Calendar.getInstance();
        // Each row's timestamp is split in the device's default time zone, so its marked day
        // follows local time.
        for (TransactionRowModel row : mainList) {
            rowDate.setTimeInMillis(row.getDateTimeInMillis());
            if (rowDate.get(Calendar.YEAR) == shownMonth.get(Calendar.YEAR) && rowDate.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH)) {
                // Several rows on one day collapse into a single entry, giving one dot.
                days.add(rowDate.get(Calendar.DAY_OF_MONTH));
            }
        }
        return days;
    }

    private void draw() {
        txtTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        Set<Integer> marked = markedDays();
        Calendar today = Calendar.getInstance();
        boolean isThisMonth = today.get(Calendar.YEAR) == shownMonth.get(Calendar.YEAR) && today.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
        // Cells before the first day of the month (counted from the first day of the week) stay
        // empty.
        int offset = (shownMonth.get(Calendar.DAY_OF_WEEK) - shownMonth.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            LinearLayout cell = dayCells[i];
            TextView txtDay = (TextView) cell.getChildAt(0);
            View dot = cell.getChildAt(1);
            // Example: a month starting on Wednesday (DAY_OF_WEEK 4) with Monday (2) as the first
            // day gives an offset of (4 - 2 + 7) % 7 = 2. Cells 0 and 1 stay blank, cell 2 shows
            // day 1, and in a 31-day month day 31 lands in cell 32.
            int day = i - offset + 1;
            if (day < 1 || day > daysInMonth) {
                cell.setVisibility(INVISIBLE);
                // Both tags are cleared, so a blank cell is never found as "day_" plus some day
                // and carries no stale day number.
                cell.setTag(null);
                cell.setTag(R.id.calendarDay, null);
                continue;
            }
            cell.setVisibility(VISIBLE);
            cell.setTag("day_" + day);
            cell.setTag(R.id.calendarDay, day);
            txtDay.setText(String.valueOf(day));
            boolean selected = day == selectedDay;
            boolean isToday = isThisMonth && day == today.get(Calendar.DAY_OF_MONTH);
            // Selection takes priority over today for the colours, but today keeps its bold type
            // even when selected.
            cell.setBackgroundColor(selected ? color(R.color.colorPrimary) : Color.TRANSPARENT);
            txtDay.setTextColor(selected ? color(R.color.white) : isToday ? color(R.color.colorPrimary) : color(R.color.textColorRegular));
            txtDay.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            dot.setVisibility(marked.contains(day) ? VISIBLE : INVISIBLE);
        }
    }

    private int color(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    private int dp(int value) {
        // Truncates toward zero: 6dp at density 1.5 gives 9px, and at density 1.33 gives 7.98,
        // which becomes 7px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
