package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Confirm handler for the sort dialog. It compares the option picked earlier with the four labels
 * it was given and sets sort mode 0 to 3 on the selected card, then reports the sort and selects
 * the first card.
 */
final class SortConfirmListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final CharSequence secondOption;
  final CharSequence firstOption;
  final CharSequence thirdOption;
  final CharSequence fourthOption;

  SortConfirmListener(
      MainMidPanel owner,
      CharSequence firstOption,
      CharSequence secondOption,
      CharSequence thirdOption,
      CharSequence fourthOption) {
    this.owner = owner;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // If pendingText matches none of the four labels, no sort mode is set, but the toast and the
    // reselect below still run.
    if (owner.pendingText.equals(firstOption))       owner.selectedCard.setSortMode(0);
    else if (owner.pendingText.equals(secondOption)) owner.selectedCard.setSortMode(1);
    else if (owner.pendingText.equals(thirdOption))  owner.selectedCard.setSortMode(2);
    else if (owner.pendingText.equals(fourthOption)) owner.selectedCard.setSortMode(3);
    Toast.makeText(owner.activity.getApplicationContext(), "Cards Sorted " + owner.pendingText, Toast.LENGTH_SHORT)
        .show();
    // After sorting, the selection goes back to position 0.
    owner.activity.selectCard(0, false);
  }
}
