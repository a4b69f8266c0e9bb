/*
 * Dialog click handler whose onClick body is empty; it only keeps the activity reference it was
 * built with.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogCloseClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;

    DialogCloseClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
