package com.melronia.epichero.battle;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * If battle is not over yet and the battler is still selecting a target,
 * simply restarts the animation. Schedules unblocking the team otherwise.
 */
final class BlinkListener
implements Animation.AnimationListener
{
  final BattleUnit team;
  private final BattleScreen battle;
  private final Animation animation;
  private final ImageView imageView;
  
  BlinkListener(BattleScreen givenBattle,
    ImageView givenView,
    Animation givenAnimation,
    BattleUnit givenTeam)
  {
    battle = givenBattle;
    imageView = givenView;
    animation = givenAnimation;
    team = givenTeam;
  }
  
  @Override
  public void onAnimationEnd(Animation given)
  { 
    // Once the battle is over nothing restarts, so a team blocked at that point stays blocked.
    if (!battle.battleOver)
    {
      if (battle.selectingTarget)
      {
        imageView.startAnimation(animation);
      }
      else
      {
        // The team is unblocked 20 ms later, outside this callback, instead of right away.
        imageView.postDelayed(new ResetSlotRunnable(this), 20);
      }
    }    
  }
  @Override
  public void onAnimationRepeat(Animation given) { }
  @Override
  public void onAnimationStart(Animation given) { }   
}
