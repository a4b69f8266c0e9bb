/*
 * Stores the chosen item's index as unequipIndex and enables the dialog's positive button (-1,
 * BUTTON_POSITIVE) so the choice can be confirmed.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class ChoiceSelectClick implements android.content.DialogInterface.OnClickListener {
    final MainMidPanel host;

    ChoiceSelectClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        host.dialog.getButton(-1).setEnabled(true);
        host.unequipIndex = which;
    }
}
