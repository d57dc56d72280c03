// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.data;

/** The data of a combined chart; HistoryFragment gives it bars only. */
public class CombinedData {
    private BarData mBarData;

    public void setData(BarData data) {
        mBarData = data;
    }

    public BarData getBarData() {
        return mBarData;
    }
}
