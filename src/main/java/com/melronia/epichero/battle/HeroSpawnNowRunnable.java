/*
 * Re-runs every 100 ms on the battle handler while target selection lasts. Each run adds the
 * player ids for the hero's category that are not yet valid targets to the shared list, and
 * highlights only those new ones.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;

final class HeroSpawnNowRunnable
implements Runnable
{
  private final BattleScreen battle;
  private final ActivePower hero;
  
  HeroSpawnNowRunnable(BattleScreen givenBattle, ActivePower givenHero)
  {    
    battle = givenBattle;    
    hero = givenHero;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void run()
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
