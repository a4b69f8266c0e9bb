/*
 * Negative-button handler for the gender dialog. It records the choice, closes the dialog and
 * opens the name prompt, whose confirm listener carries on the setup.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class GenderFemaleListener implements DialogInterface.OnClickListener {
  final NameDialogListener owner;

  GenderFemaleListener(NameDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the first click acts; both buttons are disabled so a second tap cannot open a second
    // name prompt.
    if (owner.owner.dialog.getButton(-2).isEnabled()) {
      owner.owner.dialog.getButton(-2).setEnabled(false);
      owner.owner.dialog.getButton(-1).setEnabled(false);
      owner.owner.dialog.cancel();
      // Passes false here, while GenderMaleListener passes true; NameConfirmListener later reads
      // the value back through isStunned to pick the portrait.
      owner.owner.hero.setStunned(false);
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
      // The panel's dialog field is replaced so NameConfirmListener's button checks refer to the
      // name prompt, not the closed gender dialog.
      owner.owner.dialog = m.create();
      owner.owner.dialog.show();
    }
  }
}
