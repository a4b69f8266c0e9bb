/*
 * Click handler that opens info for its stored hero through BattleScreen.current's activity,
 * passing that screen's log dialog; it ignores the clicked view.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class HeroClickAltListener
implements View.OnClickListener
{
  private final BattleScreen battle;
  private final PowerInfo hero;
  
  HeroClickAltListener(BattleScreen givenBattle,
    PowerInfo givenHero)
  {
    battle = givenBattle;
    hero = givenHero;
  }

  @SuppressWarnings("static-access")
  @Override
  public void onClick(View v)
  {
    BattleScreen.current.activity.showHeroInfo(BattleScreen.current.logDialog, hero);   
  }
}
