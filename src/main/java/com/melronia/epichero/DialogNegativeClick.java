/*
 * Negative-button (-2) handler: it disables the negative and positive buttons of the panel's
 * dialog, then posts NegativeReenableTask to re-enable the explore button after 500 ms.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogNegativeClick implements DialogInterface.OnClickListener {
    final MainMidPanel host;

    DialogNegativeClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Once disabled, repeat taps fail this check and do nothing.
        if(host.dialog.getButton(-2).isEnabled()) {
            host.dialog.getButton(-2).setEnabled(false);
            host.dialog.getButton(-1).setEnabled(false);
            host.exploreButton.postDelayed(new NegativeReenableTask(this), 500L);
        }
    }
}
