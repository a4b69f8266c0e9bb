/*
 * Focus listener that selects tab 2 when its view gains focus; losing focus leaves the selection
 * unchanged.
 */
package com.melronia.epichero;

import android.view.View;

final class TabTwoFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabTwoFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(2);
        }
    }
}
