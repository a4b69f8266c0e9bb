/*
 * Long-click twin of ItemActionClickListener: shows hero info for the bound PowerInfo and returns
 * true, so the long press counts as consumed.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class ItemActionLongClickListener implements View.OnLongClickListener {

    final AlphaActivity activity;
    final PowerInfo item;

    ItemActionLongClickListener(AlphaActivity alphaActivity, PowerInfo powerInfo) {
        activity = alphaActivity;
        item = powerInfo;
    }

    @Override
    public final boolean onLongClick(View v) {
        activity.showHeroInfo(activity.dialog, item);
        return true;
    }
}
