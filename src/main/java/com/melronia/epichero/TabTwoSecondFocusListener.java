/*
 * Calls selectTab(2) on the activity only when its view gains focus, not when the view loses it.
 */
package com.melronia.epichero;

import android.view.View;

final class TabTwoSecondFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabTwoSecondFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(2);
        }
    }
}
