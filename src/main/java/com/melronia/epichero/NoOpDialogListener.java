/*
 * Click handler that does nothing, for a dialog button that only needs to close the dialog.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
  final RestoreDialogClickListener owner;

  NoOpDialogListener(RestoreDialogClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
