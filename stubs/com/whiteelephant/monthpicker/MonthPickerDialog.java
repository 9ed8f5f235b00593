// Stand-in for com.whiteelephant.monthpicker.MonthPickerDialog (com.whiteelephant:monthpicker, not
// served by the registry): the members the app calls. A dialog with a month wheel and a year wheel.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/** Lets the user choose a month and a year; OK hands them to the listener. */
public class MonthPickerDialog extends AlertDialog {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    /** Told the month (0 for January, as Calendar.MONTH) and year that were chosen. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int year, int month) {
        super(context);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(month);

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(Math.min(MIN_YEAR, year));
        yearPicker.setMaxValue(Math.max(MAX_YEAR, year));
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);

        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                monthPicker.clearFocus();
                yearPicker.clearFocus();
                if (listener != null) {
                    listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;

        /** Starts on {@code activatedYear} and {@code activatedMonth} (0 for January). */
        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.year = activatedYear;
            this.month = activatedMonth;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, listener, year, month);
        }
    }
}
