// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** The bars of one series, with their colour and whether their values are written on them; the label is for a legend, which this stand-in does not draw. */
public class BarDataSet {
    private final List<BarEntry> mValues;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
    }

    public List<BarEntry> getValues() {
        return mValues;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
