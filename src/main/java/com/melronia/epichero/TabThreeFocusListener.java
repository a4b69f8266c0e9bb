/*
 * Focus listener that selects tab 3 when its view gains focus; losing focus leaves the selected
 * tab as it is.
 */
package com.melronia.epichero;

import android.view.View;

final class TabThreeFocusListener implements View.OnFocusChangeListener {

    final AlphaActivity activity;

    TabThreeFocusListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (focused) {
            activity.selectTab(3);
        }
    }
}
