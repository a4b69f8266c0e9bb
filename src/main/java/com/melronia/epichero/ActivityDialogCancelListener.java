package com.melronia.epichero;

import android.content.DialogInterface;

final class ActivityDialogCancelListener implements DialogInterface.OnClickListener {
  final AlphaActivity activity;

  ActivityDialogCancelListener(AlphaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Disables both dialog buttons on the first negative click. selectedIndex is not reset.
    if (activity.dialog.getButton(-2).isEnabled()) {
      activity.dialog.getButton(-2).setEnabled(false);
      activity.dialog.getButton(-1).setEnabled(false);
    }
  }
}
