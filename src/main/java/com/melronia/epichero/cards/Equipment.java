/*
 * Base for card kind 0 items that SpellInventory keeps equipped: bind records the owning and
 * targeted Hero, and onApply and onRemove are empty hooks a subclass may override for a
 * BattleUnit.
 */
package com.melronia.epichero.cards;

import com.melronia.epichero.Hero;
import com.melronia.epichero.battle.BattleUnit;

public abstract class Equipment extends AbstractPower {
    protected Hero owner;
    protected Hero target;

    @Override
    public final int getCardKind() {
        return 0;
    }

    public abstract int getType();

    public void onApply(final BattleUnit unit) {
    }

    public void bind(final Hero owner, final Hero target) {
        this.owner = owner;
        this.target = target;
    }

    public void onRemove(final BattleUnit unit) {
    }
}
