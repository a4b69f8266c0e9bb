/*
 * Same action as TabOneClickListener: any click on its view calls selectTab(1) on the activity.
 */
package com.melronia.epichero;

import android.view.View;

final class TabOneFourthClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    TabOneFourthClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectTab(1);
    }
}
