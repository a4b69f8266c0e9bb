/*
 * Builds the battle effect overlay from the hero and opponent images' screen positions and the
 * hero image's size. It stores the new BattleEffectView in the static BattleScreen.effectView and
 * adds it to the battle layout. Before layout these positions and sizes read as zero, so it must
 * run after layout.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.android.BattleEffectView;

final class HeroOverlayRunnable
implements Runnable
{
  private final BattleScreen battle;
  
  HeroOverlayRunnable(BattleScreen givenBattle)
  {    
    battle = givenBattle;
  }
  
  @Override
  public void run()
  {
    int[] givenHeroLoc = new int[2];
    battle.heroImage.getLocationOnScreen(givenHeroLoc);
    
    int[] givenOpponentLoc = new int[2];
    battle.opponentImage.getLocationOnScreen(givenOpponentLoc);

    String data = "givenHeroLoc:" + givenHeroLoc[0] + " givenHeroLoc:" 
        + givenHeroLoc[1] + " givenHeroW:" + battle.heroImage.getWidth()
        + " givenHeroH:" + battle.heroImage.getHeight();
    AlphaActivity.debugLog();
    BattleScreen.effectView = new BattleEffectView(battle.activity,
      BattleScreen.current, givenHeroLoc[0], givenHeroLoc[1], 
      givenOpponentLoc[0], givenOpponentLoc[1], battle.heroImage.getWidth(),
      battle.heroImage.getHeight());
    battle.activity.addViewToBattleLayout(BattleScreen.effectView);
  }
}
