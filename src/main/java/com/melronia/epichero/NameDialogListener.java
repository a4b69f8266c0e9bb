/*
 * Positive-button handler that starts hero setup: it closes the current dialog and opens a dialog
 * that cannot be cancelled, with Male on the positive button and Female on the negative one.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class NameDialogListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;

  NameDialogListener(MainMidPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the first click acts; disabling both buttons keeps a double tap from opening two gender
    // dialogs.
    if (owner.dialog.getButton(-1).isEnabled()) {
      owner.dialog.getButton(-1).setEnabled(false);
      owner.dialog.getButton(-2).setEnabled(false);
      owner.dialog.cancel();
      AlertDialog.Builder m = new AlertDialog.Builder(owner.activity);
      m.setCancelable(false);
      m.setTitle("Gender");
      m.setIcon(android.R.drawable.ic_dialog_info);
      m.setMessage("Please choose your gender:");
      m.setPositiveButton("Male", new GenderMaleListener(this));
      m.setNegativeButton("Female", new GenderFemaleListener(this));
      // Later listeners reach this dialog through owner.dialog, so it has to be stored before
      // show.
      owner.dialog = m.create();
      owner.dialog.show();
    }
  }
}
