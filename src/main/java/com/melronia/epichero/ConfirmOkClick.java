/*
 * Positive-button (-1) handler: it disables the positive and negative buttons, explores the
 * selected card, then posts ConfirmReenableTask to re-enable the explore button after 500 ms.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

import com.melronia.epichero.cards.Location;

final class ConfirmOkClick implements DialogInterface.OnClickListener {
    final MainMidPanel host;

    ConfirmOkClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if(host.dialog.getButton(-1).isEnabled()) {
            host.dialog.getButton(-1).setEnabled(false);
            host.dialog.getButton(-2).setEnabled(false);
            // selectedCard must be a Location here, or the cast throws ClassCastException.
            host.activity.explore((Location) host.selectedCard);
            host.exploreButton.postDelayed(new ConfirmReenableTask(this), 500L);
        }
    }

}
