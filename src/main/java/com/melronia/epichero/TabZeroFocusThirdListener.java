/*
 * Selects tab 0 on the activity only when its view gains focus; a focus loss skips the call.
 */
package com.melronia.epichero;

import android.view.View;

final class TabZeroFocusThirdListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabZeroFocusThirdListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(0);
        }
    }
}
