// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** An axis: its range (NaN until set), labels and grid. */
public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum = Float.NaN;
    private float mAxisMaximum = Float.NaN;
    private int mLabelCount = 6;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private IndexAxisValueFormatter mValueFormatter;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * The library clamps the count to between 2 and 25; this stub stores any count as given.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
