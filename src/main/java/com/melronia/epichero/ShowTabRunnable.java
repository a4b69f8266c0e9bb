/*
 * Makes currentFragment's root view visible; the fragment's view must already exist, since getView
 * returns null otherwise.
 */
package com.melronia.epichero;

import android.view.View;

final class ShowTabRunnable implements Runnable {

    final AlphaActivity activity;

    ShowTabRunnable(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void run() {
        activity.currentFragment.getView().setVisibility(View.VISIBLE);
    }
}
