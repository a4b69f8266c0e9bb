/*
 * Sends every click, from whichever view, to the activity as selectOption(0, 0).
 */
package com.melronia.epichero;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final AlphaActivity activity;

    ButtonClickListener(AlphaActivity alphaActivity) {
        this.activity = alphaActivity;
    }

    @Override
    public final void onClick(View pendingView) {
        this.activity.selectOption(0, 0);
    }
}
