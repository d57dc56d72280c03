// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in draws none. */
public class Description extends ComponentBase {
}
