/*
 * Dialog button handler that, whichever button is pressed, only schedules a refresh of the battle
 * it was built with.
 */
package com.melronia.epichero.battle;

import android.content.DialogInterface;

final class DismissDialogListener
implements DialogInterface.OnClickListener
{
  private final BattleScreen battle;
  
  DismissDialogListener(BattleScreen given)
  {
   battle = given;
  }
  
  @Override
  public void onClick(DialogInterface givenDialog, int givenButton)
  {
    battle.scheduleRefresh();    
  }
}
