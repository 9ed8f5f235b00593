// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, not served by the
// registry): what a PieChart shows, one data set of slices.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /**
     * The sum of the slice values; each slice's share of the circle is its value over this.
     */
    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; dataSet != null && i < dataSet.getEntryCount(); i++) {
            sum += dataSet.getEntryForIndex(i).getValue();
        }
        return sum;
    }
}
