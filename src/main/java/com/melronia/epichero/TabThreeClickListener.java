/*
 * Click handler that selects tab 3 on the activity whenever its view is clicked.
 */
package com.melronia.epichero;

import android.view.View;

final class TabThreeClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabThreeClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(3);
    }
}
