/*
 * Long-click handler that shows info for its stored hero through BattleScreen.current's activity
 * and log dialog. It returns true so the press is consumed and no click follows.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class HeroLongClickAltListener
implements View.OnLongClickListener
{
  private final BattleScreen battle;
  private final PowerInfo hero;
  
  HeroLongClickAltListener(BattleScreen givenBattle,
    PowerInfo givenHero)
  {
    battle = givenBattle;
    hero = givenHero;
  }
  
  @SuppressWarnings("static-access")
  @Override
  public boolean onLongClick(View v)
  { 
    BattleScreen.current.activity.showHeroInfo(BattleScreen.current.logDialog, hero);
    return true; 
  }
}
