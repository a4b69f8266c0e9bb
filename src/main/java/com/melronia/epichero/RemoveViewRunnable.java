/*
 * Removes the stored view from the activity's rootLayout, then invalidates rootLayout so it is
 * redrawn without that view.
 */
package com.melronia.epichero;

import android.view.View;

final class RemoveViewRunnable implements Runnable {

    final AlphaActivity activity;
    final View view;

    RemoveViewRunnable(AlphaActivity alphaActivity, View v) {
        activity = alphaActivity;
        view = v;
    }

    @Override
    public final void run() {
        activity.rootLayout.removeView(view);
        activity.rootLayout.invalidate();
    }
}
