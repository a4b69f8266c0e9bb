/*
 * While target selection lasts, re-runs every 100 ms on the battle handler. Each run adds player
 * ids of the hero's category that are not yet valid targets and highlights just those. With no
 * player it does nothing and stops polling.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;

final class HeroSpawnRunnable
implements Runnable
{
  private final BattleScreen battle;
  private final ActivePower hero;
  
  HeroSpawnRunnable(BattleScreen givenBattle, ActivePower givenHero)
  {
    battle = givenBattle;
    hero = givenHero;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void run()
  {
    if (battle.player != null)
    {
      ArrayList targets
        = battle.player.collectIds(hero.getCategory());
      targets.removeAll(battle.validTargets);
      battle.validTargets.addAll(targets);
      battle.highlightTargets(targets);
      if (battle.selectingTarget)
      {
        battle.handler.postDelayed(this, 100);
      }               
    }
  }
}
