/*
 * Readiness poll between the fade-in and fade-out of a card pulse; a unit at zero health ends the
 * loop. While there is no battle, selection is running or the team is blocked, it deselects the
 * team and retries in 200 ms. Otherwise, at the first ready unit it selects the team and starts
 * the fade-out unless the battle is over.
 */
package com.melronia.epichero.battle;

final class ReadyCheckRunnable
implements Runnable
{
  private final FadeInListener listener;
  
  ReadyCheckRunnable(FadeInListener given)
  {
    listener = given;    
  }
  
  @Override
  public void run()
  {    
    if (listener.card.team.stats.getHealth() == 0)
    {     
      return;
    }
    else if (listener.card.battle == null || listener.card.battle.isSelecting()
      || listener.card.team.getBlocked())
    {
      listener.card.team.setSelected(false);
      if (listener.card.imageView != null)
      {
        listener.card.imageView.postDelayed(this, 200);
      }
    }
    else
    {
      int count = 0; 
      for (Object entry : listener.card.team.getUnits().entrySet())
      {        
        if (!listener.card.team.getReady(count))
        {         
          // count rises only past non-ready entries, so it equals the unit total only when none
          // was ready.
          count++;
          continue;
        }
        if (listener.card.battle == null || listener.card.battle.isBattleOver())
        {
          return;
        }
        listener.card.team.setSelected(true);
        if (listener.card.imageView != null)
        {
          listener.card.imageView.startAnimation(listener.animation);            
        }
        break;        
      }
      // No unit was ready: check again later
      if (count == listener.card.team.getUnits().size())
      {
        if (listener.card.imageView != null)
        {
          listener.card.imageView.postDelayed(this, 200);
        }
      }
    }
  }
}
