/*
 * Dialog click handler with an empty onClick body; the activity passed to the constructor is only
 * stored.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class DialogNoopClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;

    DialogNoopClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
