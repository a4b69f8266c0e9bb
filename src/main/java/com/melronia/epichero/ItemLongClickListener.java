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
            // The list position indexes getTeam() directly, so the adapter must keep the same
            // order.
            activity.showCard((PowerInfo) activity.game.getHero().getTeam().get(position));
        }
        // Always consumed, even when ignored.
        return true;
    }
}
