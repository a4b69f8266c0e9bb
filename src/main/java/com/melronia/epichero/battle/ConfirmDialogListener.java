/*
 * Dialog button handler that shows card previews on the static BattleScreen.current, and does
 * nothing when that reference is null.
 */
package com.melronia.epichero.battle;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
  private final BattleScreen battle;
  
  ConfirmDialogListener(BattleScreen givenBattle)
  {
    battle = givenBattle;
  }

  public void onClick(DialogInterface argument, int givenId)
  { 
    if (BattleScreen.current != null)
    {
      BattleScreen.current.showCardPreviews();
    }
  }
}
