/*
 * Focus listener with the same effect as ResetCycleClickListener. When its view gains focus it
 * resets the cycle and selects tab 0, and losing focus does nothing.
 */
package com.melronia.epichero;

import android.view.View;

final class ResetCycleFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    ResetCycleFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.resetCycle();
            activity.selectTab(0);
        }
    }
}
