/*
 * Negative-button handler for the mass-sacrifice dialog. It reports the cancel and re-enables the
 * sacrifice button.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

final class MassSacrificeCancelListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  MassSacrificeCancelListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The guard plus disabling both buttons makes repeat clicks no-ops, so the toast shows only
    // once.
    if (owner.dialog.getButton(-2).isEnabled()) {
      owner.dialog.getButton(-2).setEnabled(false);
      owner.dialog.getButton(-1).setEnabled(false);
      Toast.makeText(owner.activity.getApplicationContext(), "Mass Sacrifice Canceled", Toast.LENGTH_SHORT).show();
      owner.sacrificeButton.setEnabled(true);
    }
  }
}
