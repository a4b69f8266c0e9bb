/*
 * Restarts its animation on a plain View whenever it ends, for as long as the battle is not over.
 * Once battleOver turns true, the animation plays to its end and stays stopped.
 */
package com.melronia.epichero.battle;

import android.view.View;
import android.view.animation.Animation;

final class ReplayViewListener
implements Animation.AnimationListener
{
  private final BattleScreen battle;
  private final Animation animation;
  private final View view;
  
  ReplayViewListener(BattleScreen givenBattle,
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
    if (!battle.battleOver)
    {
      view.startAnimation(animation);
    }
  }
  @Override
  public void onAnimationRepeat(Animation given) { }
  @Override
  public void onAnimationStart(Animation given) { }   
}
