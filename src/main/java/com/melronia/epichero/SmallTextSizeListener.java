/*
 * Tap handler for the small sample text in the text-size dialog. It stores size 11, checks the
 * matching radio button, closes the dialog and saves the hero.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

final class SmallTextSizeListener implements View.OnClickListener {
  final NameConfirmListener owner;
  final AlertDialog dialog;

  SmallTextSizeListener(NameConfirmListener owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Matches the 11 dip size of the small sample text built in NameConfirmListener.
    owner.owner.owner.textSize = 11;
    ((RadioButton) owner.owner.owner.activity.findViewById(R.id.radio_smallTextSize)).setChecked(true);
    dialog.cancel();
    owner.owner.owner.profileStore.saveHero(owner.owner.owner.hero, owner.owner.owner.activity.getMainMidPanel());
  }
}
