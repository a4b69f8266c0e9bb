package com.melronia.epichero;

import android.content.DialogInterface;

/**
 * Item-click handler that enables the positive button once an option is picked and stores that
 * option's text in pendingText for the confirm listener to compare.
 */
final class SortOptionListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  SortOptionListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.dialog.getButton(-1).setEnabled(true);
    owner.pendingText = (CharSequence) owner.dialogOptions.get(which);
  }
}
