/*
 * Sacrifice button handler: it disables the button, then shows the sacrifice confirmation;
 * SacrificeCancelClick and SacrificeDismissListener re-enable it.
 */
package com.melronia.epichero;

import android.view.View;

final class RefreshClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    RefreshClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.sacrificeButton.isEnabled()) {
            host.sacrificeButton.setEnabled(false);
            host.showSacrificeConfirm();
        }
    }
}
