/*
 * Focus listener that selects tab 1 when its view gains focus; losing focus leaves the selected
 * tab unchanged.
 */
package com.melronia.epichero;

import android.view.View;

final class TabOneFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabOneFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(1);
        }
    }
}
