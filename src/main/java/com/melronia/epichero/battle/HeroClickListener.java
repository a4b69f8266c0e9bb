/*
 * Click handler on a bound hero card. During target selection the click names the unit's position
 * as the target. Otherwise the image is disabled against repeat taps. On the player's side the
 * ready units' values go to choosePowerForUnit; the opponent's side, or a side with none ready,
 * opens hero details and re-enables the image.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

final class HeroClickListener
implements View.OnClickListener
{
  private final HeroCard card;
  private final BattleUnit team;
  private final PowerInfo hero;
  
  HeroClickListener(HeroCard givenCard, BattleUnit givenTeam, PowerInfo givenHero)
  { 
    card = givenCard;
    team = givenTeam;
    hero = givenHero;
  }
  
  @Override
  public void onClick(View argument)
  {  
    if (card.battle != null && card.battle.isSelecting())
    {
      card.battle.chooseTarget(team.getPosition());
    }
    else
    {
      if (!card.imageView.isEnabled())
      {
        return;
      }
      card.imageView.setEnabled(false);      
      if (!team.opponentSide)
      {
        int readyCounter = 0;
        int count = 0;
        ArrayList choices = new ArrayList();
        // count is the entry's index in map iteration order; e.g. with three units and only the
        // second ready, one choice is collected.
        for (Map.Entry entry : (Set<Map.Entry>) team.getUnits().entrySet())
        {
          if (team.getReady(count))
          {
            readyCounter++;
            choices.add(entry.getValue());
          } 
          count++;
        }
        if (readyCounter > 0)
        {
          if (card.battle != null)
          {
            card.battle.choosePowerForUnit(team, choices);
          }
        }
        else
        {
          card.activity.showHeroDetails(hero, team);
          card.imageView.setEnabled(true);
        }        
      }
      else
      {        
        card.activity.showHeroDetails(hero, team);
        card.imageView.setEnabled(true);                      
      }
    }
  }
}
