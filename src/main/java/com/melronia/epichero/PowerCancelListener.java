package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

final class PowerCancelListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  PowerCancelListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Negative (-2) button. Disabling both buttons makes repeated clicks no-ops. activateButton
    // is re-enabled so activating can start again.
    if (owner.dialog.getButton(-2).isEnabled()) {
      owner.dialog.getButton(-2).setEnabled(false);
      owner.dialog.getButton(-1).setEnabled(false);
      Toast.makeText(owner.activity.getApplicationContext(), "Power Activation Canceled", Toast.LENGTH_SHORT)
          .show();
      owner.activateButton.setEnabled(true);
    }
  }
}
