/*
 * Click handler that selects tab 0 on the activity whenever its view is clicked.
 */
package com.melronia.epichero;

import android.view.View;

final class TabZeroClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabZeroClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(0);
    }
}
