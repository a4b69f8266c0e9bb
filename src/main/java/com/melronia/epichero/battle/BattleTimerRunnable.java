/*
 * Ticks every 100 ms on the battle area's message queue, draining the shared queued action time
 * and showing what is left on the draw progress bar. The loop stops once the player's turn is
 * ready or the battle is over.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class BattleTimerRunnable
implements Runnable
{
  private final BattleScreen battle;
  
  BattleTimerRunnable(BattleScreen givenBattle)
  {
    battle = givenBattle;
  }
  
  @Override
  public void run()
  {    
    if (battle.paused)
    {      
      battle.battleArea.postDelayed(this, 100);
      return;
    }
    if (battle.queuedActions <= 0)
    {
      if (battle.player.isTurnReady())
      {
        // With exactly seven team members the draw button is not enabled.
        if (battle.player.getTeam().size() != 7)
        {
          battle.drawButton.setEnabled(true);
        }        
        battle.drawProgress.setVisibility(View.GONE);
      }
      else
      {
        battle.battleArea.postDelayed(this, 100);
      }
    }
    else
    {
      if (battle.isBattleOver())
      {
        battle.drawProgress.setVisibility(View.GONE);
      }
      else
      {
        battle.queuedActions -= 100;
        // Remaining time as a fraction of the turn duration, times 1000; e.g. 1500 left of 3000
        // gives 500.
        int capped = (int)((double)battle.queuedActions / battle.player.getTurnDuration()
          * 1000.0);
        battle.drawProgress.setProgress(capped);        
        battle.battleArea.postDelayed(this, 100);
      }      
    }
  }
}
