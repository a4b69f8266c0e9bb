/*
 * Negative-button (-2) handler: it disables all three dialog buttons, shows a cancel toast and
 * re-enables sacrificeButton, which RefreshClick disabled.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

final class SacrificeCancelClick implements DialogInterface.OnClickListener {
    final MainMidPanel host;

    SacrificeCancelClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Once disabled, repeat taps fail this check, so only one toast appears.
        if(host.dialog.getButton(-2).isEnabled()) {
            host.dialog.getButton(-2).setEnabled(false);
            host.dialog.getButton(-1).setEnabled(false);
            host.dialog.getButton(-3).setEnabled(false);
            Toast.makeText(host.activity.getApplicationContext(), "Sacrifice Canceled", Toast.LENGTH_SHORT).show();
            host.sacrificeButton.setEnabled(true);
        }
    }
}
