// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served by the
// registry): the members the app calls. Without data, or with slices that sum to nothing, it
// draws the no-data text; with data, one slice per entry, its share of the circle being its share
// of the sum, in the data set's colours, with the entry's label inside the slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        slicePaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shown at the next draw; call invalidate() to redraw at once. Null clears the chart.
     */
    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = data != null ? data.getYValueSum() : 0;
        if (sum <= 0) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Slices run clockwise from the top.
        float angle = 270f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float value = dataSet.getEntryForIndex(i).getValue();
            if (value <= 0) {
                continue;
            }
            float sweep = 360f * value / sum;
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            String label = dataSet.getEntryForIndex(i).getLabel();
            if (label != null) {
                double middle = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(label, centerX + (float) Math.cos(middle) * radius * 0.6f,
                        centerY + (float) Math.sin(middle) * radius * 0.6f, labelPaint);
            }
            angle += sweep;
        }
    }
}
