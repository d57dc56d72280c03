/*
 * Linear layout that hands any touch with four or more pointers to an optional MultiTouchListener
 * and leaves all other touches to the normal View handling. The listener stays null until
 * setMultiTouchListener is called, and while it is null every touch goes to the superclass.
 */
package com.ixdadex.newremote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ixdadex.newremote.DevelopGroupException;

public class DevelopGroup extends LinearLayout {
    private MultiTouchListener multiTouchListener;

    public DevelopGroup(Context context) {
        this(context, null, 0);
    }

    public DevelopGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DevelopGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.multiTouchListener = null;
        // Being clickable makes View.onTouchEvent return true for the first finger, so the layout
        // keeps receiving the gesture's later events, where the extra pointers appear.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // A touch with four or more fingers is reported to the listener
            if (motionEvent.getPointerCount() < 4 || this.multiTouchListener == null) {
                return super.onTouchEvent(motionEvent);
            }
            this.multiTouchListener.onMultiTouch();
            return true;
        } catch (DevelopGroupException e) {
            return false;
        }
    }

    public void setMultiTouchListener(MultiTouchListener listener) {
        try {
            this.multiTouchListener = listener;
        } catch (DevelopGroupException e) {
        }
    }

    public interface MultiTouchListener {
        void onMultiTouch();
    }
}
