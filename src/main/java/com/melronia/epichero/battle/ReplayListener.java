/*
 * Loops an animation on an image view for the rest of the battle. Each end restarts it until
 * battleOver is set, after which the next end leaves it stopped. Start and repeat events are
 * ignored.
 */
package com.melronia.epichero.battle;

import android.view.animation.Animation;
import android.widget.ImageView;

final class ReplayListener
implements Animation.AnimationListener
{  
  private final BattleScreen battle;
  private final Animation animation;
  private final ImageView imageView;
  
  ReplayListener(BattleScreen givenBattle,
    ImageView givenView,
    Animation givenAnimation)
  {
    battle = givenBattle;
    imageView = givenView;
    animation = givenAnimation;
  }
  
  @Override
  public void onAnimationEnd(Animation given)
  { 
    if (!battle.battleOver)
    {
      imageView.startAnimation(animation);
    }
  }
  @Override
  public void onAnimationRepeat(Animation given) { }
  @Override
  public void onAnimationStart(Animation given) { }   
}
