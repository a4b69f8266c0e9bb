/*
 * View click handler bound to one PowerInfo: each click shows that item's hero info, using
 * whatever activity.dialog holds at click time.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class ItemActionClickListener implements View.OnClickListener {

    final AlphaActivity activity;
    final PowerInfo item;

    ItemActionClickListener(AlphaActivity alphaActivity, PowerInfo powerInfo) {
        activity = alphaActivity;
        item = powerInfo;
    }

    @Override
    public final void onClick(View v) {
        activity.showHeroInfo(activity.dialog, item);
    }
}
