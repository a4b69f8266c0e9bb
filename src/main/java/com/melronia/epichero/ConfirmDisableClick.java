/*
 * Guarded by the dialog's neutral button (-3): it disables the neutral, positive and negative
 * buttons so no second choice fires, then opens the sacrifice dialog.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class ConfirmDisableClick implements DialogInterface.OnClickListener {
    final MainMidPanel host;

    ConfirmDisableClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if(host.dialog.getButton(-3).isEnabled()) {
            host.dialog.getButton(-3).setEnabled(false);
            host.dialog.getButton(-1).setEnabled(false);
            host.dialog.getButton(-2).setEnabled(false);
            host.showSacrificeDialog();
        }
    }
}
