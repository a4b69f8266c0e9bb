/*
 * Dialog click handler that only sets the activity's dialogScroll to null; which dialog and which
 * item was clicked are both ignored.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class ClearDialogClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;

    ClearDialogClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        activity.dialogScroll = null;
    }
}
