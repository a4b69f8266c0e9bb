/*
 * Focus listener that selects tab 0 when its view gains focus; losing focus leaves the selected
 * tab unchanged.
 */
package com.melronia.epichero;

import android.view.View;

final class TabZeroFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabZeroFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(0);
        }
    }
}
