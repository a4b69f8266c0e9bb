/*
 * Positive-button handler for the gender dialog. It records the choice with setStunned(true),
 * closes the dialog and opens the same name prompt that GenderFemaleListener opens.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class GenderMaleListener implements DialogInterface.OnClickListener {
  final NameDialogListener owner;

  GenderMaleListener(NameDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Checks the positive (-1) button, the one this listener is attached to. Disabling both makes
    // repeat taps no-ops.
    if (owner.owner.dialog.getButton(-1).isEnabled()) {
      owner.owner.dialog.getButton(-1).setEnabled(false);
      owner.owner.dialog.getButton(-2).setEnabled(false);
      owner.owner.dialog.cancel();
      owner.owner.hero.setStunned(true);
      AlertDialog.Builder m = new AlertDialog.Builder(owner.owner.activity);
      m.setCancelable(false);
      m.setTitle("Name");
      m.setIcon(android.R.drawable.ic_dialog_info);
      m.setMessage("Please enter your Hero's name:"
          + "\n(Please choose an appropriate name. Minimum of 3 characters)");
      EditText input = new EditText(owner.owner.activity);
      input.setSingleLine(true);
      m.setView(input);
      m.setPositiveButton(android.R.string.ok, new NameConfirmListener(owner, input));
      // Storing the new dialog in the panel lets NameConfirmListener find its buttons through
      // owner.owner.dialog.
      owner.owner.dialog = m.create();
      owner.owner.dialog.show();
    }
  }
}
