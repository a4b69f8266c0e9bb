/*
 * Click handler that selects tab 0 on the activity for any click on its view.
 */
package com.melronia.epichero;

import android.view.View;

final class TabZeroHintClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabZeroHintClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(0);
    }
}
