/*
 * Cancels BattleScreen.current's dialog and goes back to tab 1, through showScreen(0, 1) when
 * screen 0 is not current and selectTab(1) when it is. The stored battle then schedules a refresh.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class CancelRetreatListener
implements View.OnClickListener
{
  private final BattleScreen battle;
  
  CancelRetreatListener(BattleScreen given)
  {
    battle = given;    
  }
  
  @Override
  public void onClick(View given)
  { 
    BattleScreen.current.currentDialog.cancel();
    int current = BattleScreen.current.activity.getCurrentScreen();
    if (current != 0)
    {
      BattleScreen.current.activity.showScreen(0, 1);                
    }
    else
    {
      BattleScreen.current.activity.selectTab(1); 
    }
    battle.scheduleRefresh();
  }
}
