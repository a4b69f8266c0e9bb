package com.melronia.epichero.battle;

import com.melronia.epichero.Hero;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tears down the battle screen in one pass. It clears the selection, detaches the effect view,
 * empties the player's skill tables, drops every view listener and cached state, and then requests
 * a garbage collection.
 */
final class MemoryCleaner implements Runnable {
    final BattleScreen activity;

    MemoryCleaner(BattleScreen screen) {
        activity = screen;
    }

    @Override
    public final void run() {
        activity.resetSelection();
        // The static effect view is detached and then cleared, so after this run the field is null.
        BattleScreen.effectView.detach();
        BattleScreen.effectView = null;
        BattleScreen.clearPowerIds(activity);
        
        // The player gets fresh empty lists and maps rather than null, so later reads find an
        // empty collection.
        activity.player.setSpecialKeys(new ArrayList < Integer > ());
        activity.player.setSpecialSkills(new HashMap < Integer, Integer > ());
        activity.player.setAttackKeys(new ArrayList < Integer > ());
        activity.player.setAttackSkills(new HashMap < Integer, Integer > ());
        activity.player.setDefenseKeys(new ArrayList < Integer > ());
        activity.player.setDefenseSkills(new HashMap < Integer, Integer > ());
        BattleScreen.releaseViews(BattleScreen.current);
        BattleScreen.current.activity.release();

        BattleScreen.clearPowerViews(BattleScreen.current);

        // clear power icons
        activity.clearPowerIcons();

        BattleScreen.clearOpponent(BattleScreen.current);

        BattleScreen.current.player.setHealthBar(null);
        // The opponent is replaced with a new blank Hero instead of null.
        BattleScreen.current.player.setOpponent(new Hero());
        BattleScreen.clearActivity(BattleScreen.current);
        // Nulling listeners and clearing animations stops the views from holding the screen's
        // handlers.
        BattleScreen.current.rearLineText.setOnClickListener(null);
        BattleScreen.current.frontLineText.setOnClickListener(null);
        BattleScreen.current.rearLineText.clearAnimation();
        BattleScreen.current.frontLineText.clearAnimation();
        BattleScreen.current.cancelButton.setOnClickListener(null);
        BattleScreen.current.drawButton.setOnClickListener(null);
        BattleScreen.current.logButton.setOnClickListener(null);
        BattleScreen.current.pauseButton.setOnClickListener(null);
        BattleScreen.current.retreatButton.setOnClickListener(null);
        BattleScreen.current.discardButton.setOnClickListener(null);
        BattleScreen.current.heroImage.setOnClickListener(null);
        BattleScreen.current.opponentImage.setOnClickListener(null);
        BattleScreen.current.heroImage.setOnLongClickListener(null);
        BattleScreen.current.opponentImage.setOnLongClickListener(null);
        BattleScreen.clearPlayer(BattleScreen.current);
        BattleScreen.clearLogScroll(BattleScreen.current);
        BattleScreen.clearHeroImage(BattleScreen.current);
        BattleScreen.clearOpponentImage(BattleScreen.current);
        BattleScreen.clearCurrent();
        // This only asks the runtime to collect and does not guarantee a collection.
        System.gc();
    }
}
