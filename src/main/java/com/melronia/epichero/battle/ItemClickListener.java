/*
 * Click handler that shows the stored power's info through the static BattleScreen.current, using
 * its activity and log dialog; the clicked view is ignored.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.research.Power;

final class ItemClickListener
implements View.OnClickListener
{
  private final BattleScreen battle;
  private final Power card;
  
  ItemClickListener(BattleScreen givenBattle, Power givenCard)
  {
    battle = givenBattle;    
    card = givenCard;
  }
    
  @SuppressWarnings("static-access")
  @Override
  public void onClick(View v)
  { 
    BattleScreen.current.activity.showPowerInfo(BattleScreen.current.logDialog, card);    
  }
}
