/*
 * Card back handler: it disables the button while closeCard runs and re-enables it right after, so
 * a click re-entering during closeCard is ignored.
 */
package com.melronia.epichero;

import android.view.View;

final class RestClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    RestClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.cardBackButton.isEnabled()) {
            host.cardBackButton.setEnabled(false);
            host.activity.closeCard();
            host.cardBackButton.setEnabled(true);
        }
    }
}
