package com.melronia.epichero;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lets the card scroll view intercept a touch only once it moves more vertically than
 * horizontally, so taps and sideways swipes reach the views inside.
 */
final class CardGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ScrollViewCard view;

    CardGestureListener(ScrollViewCard scrollViewCard) {
        view = scrollViewCard;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
