/*
 * Click handler that calls resetCycle on the activity and only then selects tab 0, so the tab
 * switch follows the reset.
 */
package com.melronia.epichero;

import android.view.View;

final class ResetCycleClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    ResetCycleClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.resetCycle();
        activity.selectTab(0);
    }
}
