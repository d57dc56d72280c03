// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels an axis position with the label of that index; positions without one get "". */
public class IndexAxisValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values.toArray(new String[0]);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length ? mValues[index] : "";
    }
}
