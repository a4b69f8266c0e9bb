/*
 * Negative-button handler for the equip dialog that cancels the equip, tells the user so and
 * re-enables the panel's equip button so equipping can start again.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

final class EquipCancelListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  EquipCancelListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Checking and disabling both buttons (-2 negative, -1 positive) makes any repeated click on
    // this dialog do nothing.
    if (owner.dialog.getButton(-2).isEnabled()) {
      owner.dialog.getButton(-2).setEnabled(false);
      owner.dialog.getButton(-1).setEnabled(false);
      Toast.makeText(owner.activity.getApplicationContext(), "Equip Canceled", Toast.LENGTH_SHORT).show();
      owner.equipButton.setEnabled(true);
    }
  }
}
