package com.melronia.epichero.battle;

import android.content.DialogInterface;

/**
 * Dialog handler that stops the retry animation, clears the power images after 250 ms, and
 * refreshes only once the battle is over.
 */
final class RetryClickListener implements DialogInterface.OnClickListener {
    final BattleScreen activity;

    RetryClickListener(BattleScreen screen) {
        activity = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        BattleScreen.clearAttackFlag(activity);
        
        activity.logContent.postDelayed(new ImageClearTask(this), 250);
        
        if (BattleScreen.current.battleOver) {
        	activity.scheduleRefresh();
        }
    }
}
