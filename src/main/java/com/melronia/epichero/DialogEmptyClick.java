/*
 * Dialog click listener with an empty body, so a click routed through it runs no game action.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogEmptyClick implements android.content.DialogInterface.OnClickListener {
    final MainMidPanel host;

    DialogEmptyClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
