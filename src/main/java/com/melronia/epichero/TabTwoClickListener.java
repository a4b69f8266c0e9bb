/*
 * Click handler that selects tab 2 on the activity whenever its view is clicked.
 */
package com.melronia.epichero;

import android.view.View;

final class TabTwoClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabTwoClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(2);
    }
}
