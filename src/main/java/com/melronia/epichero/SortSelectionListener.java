package com.melronia.epichero;

import android.content.DialogInterface;

/**
 * Item-click handler that stores the picked option's text in pendingText and enables the positive
 * button. Its body is the same as SortOptionListener's.
 */
final class SortSelectionListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  SortSelectionListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.dialog.getButton(-1).setEnabled(true);
    owner.pendingText = (CharSequence) owner.dialogOptions.get(which);
  }
}
