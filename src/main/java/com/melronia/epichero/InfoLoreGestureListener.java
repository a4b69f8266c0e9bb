package com.melronia.epichero;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lets the info/lore scroll view intercept a touch only once it moves more vertically than
 * horizontally, so taps and sideways swipes reach the views inside.
 */
final class InfoLoreGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ScrollViewCardInfoLore view;

    InfoLoreGestureListener(ScrollViewCardInfoLore scrollViewCardInfoLore) {
        view = scrollViewCardInfoLore;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
