/*
 * Any click on the attached view calls selectTab(0) on the activity, as TabZeroClickListener does.
 */
package com.melronia.epichero;

import android.view.View;

final class TabZeroSecondClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabZeroSecondClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(0);
    }
}
