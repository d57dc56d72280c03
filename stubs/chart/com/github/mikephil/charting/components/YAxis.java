// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
