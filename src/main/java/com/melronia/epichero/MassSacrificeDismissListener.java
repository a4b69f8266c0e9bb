/*
 * When the mass-sacrifice dialog is cancelled, the sacrifice button is re-enabled.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class MassSacrificeDismissListener implements DialogInterface.OnCancelListener {
  final MainMidPanel owner;

  MassSacrificeDismissListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    owner.sacrificeButton.setEnabled(true);
  }
}
