/*
 * Waits until a unit is no longer selected before animating. It rechecks every 50 ms and starts
 * the animation on the image once getSelected is false. After the battle ends, a run does nothing
 * and polling stops.
 */
package com.melronia.epichero.battle;

import android.view.animation.Animation;
import android.widget.ImageView;

final class WaitAnimateRunnable
implements Runnable
{
  private final BattleScreen battle;
  private final BattleUnit team;
  private final Animation animation;
  private final ImageView imageView;
  
  WaitAnimateRunnable(BattleScreen givenBattle,
    BattleUnit givenTeam,
    ImageView givenView,
    Animation givenAnimation)
  {
    battle = givenBattle;
    team = givenTeam;
    imageView = givenView;
    animation = givenAnimation;
  }
  
  @Override
  public void run()
  {
    if (!battle.battleOver)
    {  
      if (!team.getSelected())
      {
        imageView.startAnimation(animation);
      }
      else
      {
        imageView.postDelayed(this, 50);
      }
    }    
  }
}
