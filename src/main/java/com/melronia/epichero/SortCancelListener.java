/*
 * Cancel handler for the sort dialog. It reports the cancel and re-enables the sort button; unlike
 * the other cancel listeners it has no button guard.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

final class SortCancelListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  SortCancelListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Toast.makeText(owner.activity.getApplicationContext(), "Sort Canceled", Toast.LENGTH_SHORT).show();
    owner.sortButton.setEnabled(true);
  }
}
