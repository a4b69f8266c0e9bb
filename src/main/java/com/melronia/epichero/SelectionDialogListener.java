package com.melronia.epichero;

import android.content.DialogInterface;

/**
 * Item-click handler for the activity's selection dialog. It enables the positive button once any
 * row is picked and records that row in selectedIndex.
 */
final class SelectionDialogListener implements DialogInterface.OnClickListener {
  final AlphaActivity activity;

  SelectionDialogListener(AlphaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.dialog.getButton(-1).setEnabled(true);
    activity.selectedIndex = which;
  }
}
