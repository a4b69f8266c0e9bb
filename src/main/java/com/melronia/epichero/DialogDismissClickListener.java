/*
 * Dialog click handler with an empty onClick: a press changes no activity state through this
 * class.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;

    DialogDismissClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
