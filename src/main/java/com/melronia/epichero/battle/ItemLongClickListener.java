/*
 * Long-click handler that shows the stored power's info through BattleScreen.current's activity
 * and log dialog. It then returns true so the press is consumed.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.research.Power;

final class ItemLongClickListener
implements View.OnLongClickListener
{
  private final BattleScreen battle;
  private final Power card;
  
  ItemLongClickListener(BattleScreen givenBattle, Power givenCard)
  {
    battle = givenBattle;
    card = givenCard;
  }
  
  @SuppressWarnings("static-access")
  @Override
  public boolean onLongClick(View v)
  { 
    BattleScreen.current.activity.showPowerInfo(BattleScreen.current.logDialog, card);
    return true;    
  }
}
