// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in draws none. */
public class Legend extends ComponentBase {
}
