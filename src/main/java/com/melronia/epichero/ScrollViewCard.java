/*
 * ScrollView for a card that reports each intercepted touch to the activity as a card touch. It
 * scrolls only while gestureEnabled is set or the activity allows scrolling. setActivity must run
 * before any touch arrives, because both touch paths call into the activity.
 */
package com.melronia.epichero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewCard extends ScrollView {

    private AlphaActivity activity;
    private final GestureDetector gestureDetector = new GestureDetector(new CardGestureListener(this));
    boolean gestureEnabled = false;

    public ScrollViewCard(Context context) {
        super(context);
    }

    public ScrollViewCard(Context context, AttributeSet attrs) {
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
        activity.setCardTouched(true);
        // Because && short-circuits, the gesture detector only sees events that ScrollView itself
        // would intercept.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Swallow the touch without scrolling while scrolling is not allowed
        if (!gestureEnabled && !activity.isScrollAllowed()) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
