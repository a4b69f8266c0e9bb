package com.melronia.epichero.battle;

import android.view.animation.Animation;

/**
 * When the fade-in ends, schedules a check that starts the fade-out
 * animation once one of the team's units is ready.
 */
final class FadeInListener
implements Animation.AnimationListener
{
  final HeroCard card;
  final Animation animation;
  
  FadeInListener(HeroCard givenCard, Animation givenAnimation)
  {
    card = givenCard;
    animation = givenAnimation;    
  }

  @Override
  public void onAnimationEnd(Animation given)
  { 
    if (card.imageView != null)
    {      
      // The ready check is posted 1 ms later instead of being run inside the animation callback.
      card.imageView.postDelayed(new ReadyCheckRunnable(this), 1);      
    }
  }

  @Override
  public void onAnimationRepeat(Animation given) { }
  @Override
  public void onAnimationStart(Animation given)
  {
    // Marks the card as animating. Neither fade listener ever sets it back.
    card.animating = true;    
  }
}
