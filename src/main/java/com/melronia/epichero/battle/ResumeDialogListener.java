/*
 * Uses the positive button's enabled state as a one-shot guard. The first press disables both
 * buttons so a repeat tap cannot resume again, shows a short toast, resumes the battle and
 * re-enables the pause button. Later presses find the button disabled and do nothing.
 */
package com.melronia.epichero.battle;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Toast;

/**
 * Handles the dialog button that resumes the battle. It works through BattleScreen.current, not
 * the stored battle.
 */
final class ResumeDialogListener
implements DialogInterface.OnClickListener
{
  private final BattleScreen battle;
  
  ResumeDialogListener(BattleScreen given)
  {
    battle = given;    
  }
  
  @Override
  public void onClick(DialogInterface arg0, int arg1)
  { 
    Button dParent = BattleScreen.current.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE);
    if (dParent.isEnabled())
    {      
      BattleScreen.current.currentDialog.getButton(
        DialogInterface.BUTTON_POSITIVE).setEnabled(false);      
      BattleScreen.current.currentDialog.getButton(
        DialogInterface.BUTTON_NEGATIVE).setEnabled(false);      
      Toast.makeText(BattleScreen.current.activity.getApplicationContext(),
        "The battle has resumed!",
          Toast.LENGTH_SHORT).show();
      BattleScreen.current.resumeBattle();
      BattleScreen.current.pauseButton.setEnabled(true);
    }    
  }
}
