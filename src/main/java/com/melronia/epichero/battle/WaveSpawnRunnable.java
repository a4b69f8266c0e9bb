/*
 * Target-highlighting poll for a timed spell. Each run adds player ids matching the spell's power
 * that are not yet valid targets and highlights just those. It repeats every 100 ms on the battle
 * handler while selection is active.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;

final class WaveSpawnRunnable
implements Runnable
{
  private final BattleScreen battle;
  private final TimedSpell source;
  
  WaveSpawnRunnable(BattleScreen givenBattle, TimedSpell givenSource)
  {
    battle = givenBattle;
    source = givenSource;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void run()
  {    
    ArrayList targets = battle.player.collectIds(source.getPower());		    
    targets.removeAll(battle.validTargets);
    battle.validTargets.addAll(targets);
    battle.highlightTargets(targets);    
    if (battle.selectingTarget)
    {
      battle.handler.postDelayed(this, 100);
    }
  }
}
