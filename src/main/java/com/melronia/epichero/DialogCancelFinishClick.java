/*
 * Cancels the HeroDatabase's dialog, then finishes its activity, closing the screen whichever
 * button was pressed.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogCancelFinishClick implements android.content.DialogInterface.OnClickListener {
    final HeroDatabase host;

    DialogCancelFinishClick(HeroDatabase herodatabase) {
        host = herodatabase;
    }

    public final void onClick(DialogInterface dialog, int which) {
        host.dialog.cancel();
        host.activity.finish();
    }
}
