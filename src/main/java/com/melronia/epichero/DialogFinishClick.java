/*
 * Cancels the panel's current dialog and then finishes the hosting activity, reached through a
 * MainMidPanel rather than a HeroDatabase.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogFinishClick implements android.content.DialogInterface.OnClickListener {
    final MainMidPanel host;

    DialogFinishClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        host.dialog.cancel();
        host.activity.finish();
    }
}
