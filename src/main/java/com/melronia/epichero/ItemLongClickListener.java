package com.melronia.epichero;

import android.view.View;
import android.widget.AdapterView;

import com.melronia.epichero.cards.PowerInfo;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final AlphaActivity activity;

    ItemLongClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
        if (activity.powersClickable) {
            // The list position indexes getPowers() directly, so the adapter must keep the same
            // order.
            activity.showPowerInfo((PowerInfo) activity.game.getHero().getPowers().get(position));
        }
        // Always consumed, even when ignored.
        return true;
    }
}
