/*
 * Skills report an id, a battle effect, a target location and target ids, level bounds, card kind,
 * slot, and visibility, usability and retention flags.
 */
package com.melronia.epichero.skills;

import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.cards.Location;

public interface Skill {
    int getId();
    BattleBase getEffect();
    Location getTarget();
    int[] getTargetIds();

    int getLevel();
    int getMinLevel();
     int getCardKind();

     boolean isHidden();
    boolean isUsable();

    int getSlot();
     boolean isRetained();
}
