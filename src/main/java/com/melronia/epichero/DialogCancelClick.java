/*
 * Dialog button handler that only cancels the HeroDatabase's current dialog, whichever button
 * fired it.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogCancelClick implements android.content.DialogInterface.OnClickListener {
    final HeroDatabase host;

    DialogCancelClick(HeroDatabase herodatabase) {
        host = herodatabase;
    }

    public final void onClick(DialogInterface dialog, int which) {
        host.dialog.cancel();
    }
}
