/*
 * Long-click handler that opens hero details for the card's unit unless target selection is
 * running or the card has no battle. It always returns true, consuming the press either way.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class HeroLongClickListener
implements View.OnLongClickListener
{
  private final HeroCard card;
  private final PowerInfo hero;
  private final BattleUnit team;
  
  HeroLongClickListener(HeroCard givenCard,
    PowerInfo givenHero,
    BattleUnit givenTeam)
  {
    card = givenCard;
    hero = givenHero;
    team = givenTeam;
  }

  @Override
  public boolean onLongClick(View v)
  {
    if (card.battle != null && !card.battle.isSelecting())
    {
      card.activity.showHeroDetails(hero, team);
    }    
    return true;
  }
}
