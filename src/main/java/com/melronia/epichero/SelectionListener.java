package com.melronia.epichero;

import android.content.DialogInterface;

/**
 * Item-click handler that enables the positive button and maps the clicked row to a power key
 * through values; e.g. row 1 with values {7, 9} sets deactivateIndex to 9.
 */
final class SelectionListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final int[] values;

  SelectionListener(MainMidPanel owner, int[] values) {
    this.owner = owner;
    this.values = values;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.dialog.getButton(-1).setEnabled(true);
    owner.deactivateIndex = values[which];
  }
}
