/*
 * Second half of the card pulse loop built in HeroCard.bind. The stored animation is the fade-in,
 * whose own listener later restarts this fade-out once a unit is ready. The null check ends the
 * loop after HeroCard.clear.
 */
package com.melronia.epichero.battle;

import android.view.animation.Animation;

/**
 * Restarts the fade-in animation when the fade-out ends.
 */
final class FadeOutListener
implements Animation.AnimationListener
{
  private final HeroCard card;
  private final Animation animation;
  
  FadeOutListener(HeroCard givenCard, Animation givenAnimation)
  {
    card = givenCard;
    animation = givenAnimation;
  }
  
  @Override
  public void onAnimationEnd(Animation givenAnimation)
  {    
    if (card.imageView != null)
    {
      card.imageView.startAnimation(animation);
    }    
  }

  @Override
  public void onAnimationRepeat(Animation givenAnimation) { }
  @Override
  public void onAnimationStart(Animation givenAnimation)
  {
    card.animating = true;   
  }
}
