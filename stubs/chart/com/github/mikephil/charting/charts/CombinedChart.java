// Stand-in for the chart library (not served); only what HistoryFragment uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

/**
 * A chart view that keeps its axes and data and draws the bars of its BarData: the x range is the
 * x axis's minimum and maximum (else the bars' own), the y range runs from 0 (or the lowest bar) to
 * the highest bar, and the x axis gets its label count of labels. It neither scales nor pans;
 * descriptions and legends are not drawn.
 */
public class CombinedChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData mData;
    private boolean mDrawBarShadow;
    private boolean mTouchEnabled = true;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(CombinedData data) {
        mData = data;
    }

    public CombinedData getData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** This chart never scales, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData barData = mData == null ? null : mData.getBarData();
        if (barData == null) {
            return;
        }
        float half = barData.getBarWidth() / 2;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0;
        float maxY = 0;
        for (BarDataSet set : barData.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX() - half);
                maxX = Math.max(maxX, entry.getX() + half);
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        minX = Float.isNaN(mXAxis.getAxisMinimum()) ? minX : mXAxis.getAxisMinimum();
        maxX = Float.isNaN(mXAxis.getAxisMaximum()) ? maxX : mXAxis.getAxisMaximum();
        if (maxX <= minX) {
            return;
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        float textSize = 10 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(textSize);
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = mXAxis.isEnabled() && labelsOnTop ? textSize * 1.5f : 0;
        float bottom = getHeight() - (mXAxis.isEnabled() && !labelsOnTop ? textSize * 1.5f : 0);
        float scaleX = getWidth() / (maxX - minX);
        float scaleY = (bottom - top) / (maxY - minY);
        float zero = bottom + minY * scaleY;
        for (BarDataSet set : barData.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                float left = (entry.getX() - half - minX) * scaleX;
                float right = (entry.getX() + half - minX) * scaleX;
                float y = zero - entry.getY() * scaleY;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(y, zero), right, Math.max(y, zero), mPaint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(String.valueOf(entry.getY()), left, Math.min(y, zero), mPaint);
                }
            }
        }
        mPaint.setColor(Color.DKGRAY);
        // Spaces the labels evenly over the whole range, using at least two. The library instead
        // rounds the step to a readable interval. Here a range of -0.5 to 6.5 with count 8 puts
        // labels at -0.5, 0.5, up to 6.5.
        int count = Math.max(mXAxis.getLabelCount(), 2);
        for (int i = 0; mXAxis.isEnabled() && i < count; i++) {
            float value = minX + (maxX - minX) * i / (count - 1);
            float x = (value - minX) * scaleX;
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter() != null
                        ? mXAxis.getValueFormatter().getFormattedValue(value) : String.valueOf(Math.round(value));
                canvas.drawText(label, Math.min(x, getWidth() - mPaint.measureText(label)),
                        labelsOnTop ? textSize : getHeight(), mPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, 0, top, bottom, minY, maxY);
        drawYLabels(canvas, mAxisRight, getWidth() - mPaint.measureText(String.valueOf(maxY)), top, bottom, minY, maxY);
    }

    /**
     * Writes only the top and bottom values of the bar range. The library writes its label count
     * of spaced values and honours the axis's own minimum and maximum, which this stub ignores for
     * y axes.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, float x, float top, float bottom, float minY, float maxY) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            canvas.drawText(String.valueOf(maxY), x, top + mPaint.getTextSize(), mPaint);
            canvas.drawText(String.valueOf(minY), x, bottom, mPaint);
        }
    }
}
