/*
 * Selects tab 1 on the activity when its view gains focus; a focus loss changes nothing.
 */
package com.melronia.epichero;

import android.view.View;

final class TabOneFourthFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabOneFourthFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(1);
        }
    }
}
