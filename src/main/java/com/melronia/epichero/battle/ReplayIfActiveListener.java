/*
 * Keeps a target-selection animation looping on a view. Each time the animation ends it is
 * restarted, but only while the battle is not over and target selection is still running;
 * otherwise the loop stops for good.
 */
package com.melronia.epichero.battle;

import android.view.View;
import android.view.animation.Animation;

final class ReplayIfActiveListener
implements Animation.AnimationListener
{
  private final BattleScreen battle;
  private final Animation animation;
  private final View view;
  
  ReplayIfActiveListener(BattleScreen givenBattle,
    View givenView,
    Animation givenAnimation)
  {
    battle = givenBattle;
    view = givenView;
    animation = givenAnimation;
  }
  
  @Override
  public void onAnimationEnd(Animation given)
  { 
    if (!battle.battleOver && battle.selectingTarget)
    {
      view.startAnimation(animation);
    }
  }
  @Override
  public void onAnimationRepeat(Animation given) { }
  @Override
  public void onAnimationStart(Animation given) { }   
}
