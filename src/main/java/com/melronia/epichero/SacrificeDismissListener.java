/*
 * On dialog cancel, sacrificeButton is re-enabled so a sacrifice can be started again.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class SacrificeDismissListener implements DialogInterface.OnCancelListener {
    final MainMidPanel host;

    SacrificeDismissListener(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onCancel(DialogInterface dialog) {
        host.sacrificeButton.setEnabled(true);
    }
}
