/*
 * Number picker whose entries are text labels built as a geometric series, with any EditText child
 * drawn at a larger text size. Each constructor passes its arguments to NumberPicker and then
 * calls setValueRange(5, 20, 2), so every instance starts with the labels 5, 10 and 20. The
 * addView overloads send each added child through enlargeEditTextSize.
 */
package com.ixdadex.newremote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ixdadex.newremote.AddViewException;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context){
        super(context);
        setValueRange(5, 20, 2);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs){
        super(context, attrs);
        setValueRange(5, 20, 2);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValueRange(5, 20, 2);
    }

    /**
     * Only EditText children change, and setTextSize(float) takes scaled pixels, so the 36 follows
     * the user's font scale.
     */
    private final void enlargeEditTextSize(View child){
        if(child instanceof EditText){
            ((EditText)child).setTextSize(36);
        }
    }

    @Override
    public void addView(View child) {
        try {
            super.addView(child);
            enlargeEditTextSize(child);
        } catch (AddViewException e) {
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        try {
            super.addView(child, index, params);
            enlargeEditTextSize(child);
        } catch (AddViewException e) {
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        try {
            super.addView(child, params);
            enlargeEditTextSize(child);
        } catch (AddViewException e) {
        }
    }

    /**
     * Displays the values from minValue up to maxValue, each one multiplied by step.
     */
    public void setValueRange(int minValue, int maxValue, int step){

        String[] textValue;
        int index = 0;
        int maxIndex;
        String str = "";
        if (Integer.parseInt("0") != 0) {
            maxIndex = 1;
        } else {
            // The picker's index range becomes 0..2, three slots, and setDisplayedValues needs at
            // least that many labels.
            setMinValue(0);
            maxIndex = 2;
        }
        setMaxValue(maxIndex);

        while(minValue <= maxValue){
            StringBuilder builder = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                index = 1;
            } else {
                builder.append(str);
                index = minValue;
            }
            // Each pass appends the current value to the text so far: with (5, 20, 2), str goes
            // "5," then "5,10," then "5,10,20", while minValue goes 5, 10, 20, 40 and the loop
            // stops.
            str = builder.append(index).toString();
            if(minValue != maxValue){
                str = str + ",";
            }
            minValue *= step;
        }

        // Splitting on commas gives one label per slot, here {"5", "10", "20"}.
        textValue = str.split(",");
        setDisplayedValues(textValue);
    }
}
