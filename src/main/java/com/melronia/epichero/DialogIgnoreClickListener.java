/*
 * Dialog click handler whose onClick does nothing with the dialog, the clicked item or the stored
 * activity.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogIgnoreClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;

    DialogIgnoreClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {

    }
}
