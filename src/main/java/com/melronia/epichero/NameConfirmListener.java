/*
 * Positive-button handler for the name prompt. A name shorter than 3 or longer than 20 characters
 * gets a toast and a fresh prompt with its own listener. A valid name closes the prompt, sets the
 * portrait and top name, then opens the text-size dialog, whose two sample texts hand off to
 * SmallTextSizeListener and LargeTextSizeListener.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

final class NameConfirmListener implements DialogInterface.OnClickListener {
  final NameDialogListener owner;
  final EditText input;

  NameConfirmListener(NameDialogListener owner, EditText input) {
    this.owner = owner;
    this.input = input;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the first click acts; both buttons are disabled before any branch runs.
    if (owner.owner.dialog.getButton(-1).isEnabled()) {
      owner.owner.dialog.getButton(-1).setEnabled(false);
      owner.owner.dialog.getButton(-2).setEnabled(false);
      String name = input.getText().toString();
      // Length is counted in chars and spaces count: e.g. "Al" is 2, so it is rejected, while "Al
      // " is 3 and passes.
      if (name.length() < 3) {
        Toast.makeText(owner.owner.activity.getApplicationContext(), "That name is too short.", Toast.LENGTH_SHORT)
            .show();
        // A new dialog is built because the platform dismisses an AlertDialog after its positive
        // button is clicked, so the old prompt cannot be reused.
        AlertDialog.Builder m = new AlertDialog.Builder(owner.owner.activity);
        m.setCancelable(false);
        m.setTitle("Name");
        m.setIcon(android.R.drawable.ic_dialog_info);
        m.setMessage("Please enter your Hero's name:"
            + "\n(Please choose an appropriate name. Minimum of 3 characters)");
        EditText nInput = new EditText(owner.owner.activity);
        nInput.setSingleLine(true);
        m.setView(nInput);
        // Each retry gets a new EditText and a new listener bound to it, so the length check
        // always reads the text box that is on screen.
        m.setPositiveButton(android.R.string.ok, new NameConfirmListener(owner, nInput));
        owner.owner.dialog = m.create();
        owner.owner.dialog.show();
      } else if (name.length() > 20) {
        Toast.makeText(owner.owner.activity.getApplicationContext(), "That name is too long.", Toast.LENGTH_SHORT)
            .show();
        AlertDialog.Builder m = new AlertDialog.Builder(owner.owner.activity);
        m.setCancelable(false);
        m.setTitle("Name");
        m.setIcon(android.R.drawable.ic_dialog_info);
        m.setMessage("Please enter your Hero's name:"
            + "\n(Please choose an appropriate name. Minimum of 3 characters)");
        EditText nInput = new EditText(owner.owner.activity);
        nInput.setSingleLine(true);
        m.setView(nInput);
        m.setPositiveButton(android.R.string.ok, new NameConfirmListener(owner, nInput));
        owner.owner.dialog = m.create();
        owner.owner.dialog.show();
      } else {
        // From here on the name has 3 to 20 chars, e.g. "Aria" (4).
        owner.owner.dialog.cancel();
        // The portrait is chosen from the value the gender listener stored with setStunned.
        owner.owner.updateHeroPortrait(owner.owner.hero.isStunned());
        owner.owner.setTopName(name);
        AlertDialog.Builder m = new AlertDialog.Builder(owner.owner.activity);
        m.setCancelable(false);
        m.setTitle("Select Minimum Text Reading Size");
        m.setIcon(android.R.drawable.ic_dialog_info);
        LinearLayout l = new LinearLayout(owner.owner.activity);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        l.setLayoutParams(lParams);
        l.setOrientation(LinearLayout.VERTICAL);
        TextView sText = new TextView(owner.owner.activity);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        sText.setLayoutParams(lParams);
        // The vertical padding of 25 on each sample gives a larger tap target, since the texts
        // themselves act as the choice buttons.
        sText.setPadding(0, 25, 0, 25);
        // 11 dip matches the textSize value stored by SmallTextSizeListener; the 13 dip sample
        // below matches LargeTextSizeListener.
        sText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
        sText.setText("sample text (small)");
        l.addView(sText);
        TextView lText = new TextView(owner.owner.activity);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        lText.setLayoutParams(lParams);
        lText.setPadding(0, 25, 0, 25);
        lText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
        lText.setText("sample text (larger)");
        l.addView(lText);
        m.setView(l);
        // The dialog has no buttons and cannot be cancelled, so it closes only when a listener
        // below calls cancel on it.
        AlertDialog d = m.create();
        // The dialog is created before the listeners because each listener needs a reference to it
        // in order to close it.
        sText.setOnClickListener(new SmallTextSizeListener(this, d));
        lText.setOnClickListener(new LargeTextSizeListener(this, d));
        d.show();
      }
    }
  }
}
