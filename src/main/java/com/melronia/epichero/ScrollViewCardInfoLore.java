/*
 * ScrollView for card info or lore text. While gestureEnabled is true, it sets the activity's
 * card-touched flag to false on each touch, the opposite of ScrollViewCard, and scrolls normally.
 * When disabled, it neither intercepts nor consumes touches, so they go on to child or parent
 * views.
 */
package com.melronia.epichero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewCardInfoLore extends ScrollView {

    private AlphaActivity activity;
    private final GestureDetector gestureDetector = new GestureDetector(new InfoLoreGestureListener(this));
    /**
     * Starts true, unlike ScrollViewCard, so this view handles touches until disabled.
     */
    boolean gestureEnabled = true;

    public ScrollViewCardInfoLore(Context context) {
        super(context);
    }

    public ScrollViewCardInfoLore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setActivity(AlphaActivity acty) {
        activity = acty;
    }

    public final void setGestureEnabled(boolean value) {
        gestureEnabled = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureEnabled) {
            activity.setCardTouched(false);
            // The detector only sees events that ScrollView already intercepts, because &&
            // short-circuits.
            return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
        } else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (gestureEnabled) {
            activity.setCardTouched(false);
            return super.onTouchEvent(ev);
        } else {
            return false;
        }

    }
}
