package com.melronia.epichero.skills;

import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.cards.Location;

/**
 * A quest on offer: its giver asks the hero to face one opponent at one location. Once accepted,
 * exploring that location always meets that opponent (hidden, chance 100), and the battle gives
 * its rewards.
 */
public final class Quest implements Skill {
    private final int id;
    private final BattleBase giver;
    private final Location location;
    private final int opponentId;
    private final int nameResId;
    private final int descriptionResId;

    public Quest(int id, BattleBase giver, Location location, int opponentId, int nameResId, int descriptionResId) {
        this.id = id;
        this.giver = giver;
        this.location = location;
        this.opponentId = opponentId;
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
    }

    public int getId() { return id; }
    public BattleBase getEffect() { return giver; }
    public Location getTarget() { return location; }
    /** OpponentRegistry ids the encounter becomes. */
    public int[] getTargetIds() { return new int[] { opponentId }; }

    /** The quest's name, a string resource. */
    public int getLevel() { return nameResId; }
    public int getMinLevel() { return 0; }
    /** The quest's description, a string resource. */
    public int getCardKind() { return descriptionResId; }

    public boolean isHidden() { return true; }
    public boolean isUsable() { return true; }

    /** Chance in percent that exploring the location triggers the accepted quest. */
    public int getSlot() { return 100; }
    /** Every quest stays on offer. */
    public boolean isRetained() { return true; }
}
