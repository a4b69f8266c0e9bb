/*
 * Blanks every power image on the screen held by the retry listener, and does nothing when that
 * screen has no power views.
 */
package com.melronia.epichero.battle;

import android.widget.ImageView;

final class ImageClearTask implements Runnable {
    final RetryClickListener listener;

    ImageClearTask(RetryClickListener rcl) {
        listener = rcl;
    }

    @Override
    public final void run() {
        if (listener.activity.powerViews != null) {
            for (ImageView f : listener.activity.powerViews) {
                f.setImageBitmap(null);
            }
        }
    }
}
