/*
 * Power aimed at one battle unit, stored by setTarget; it always reports isTargeted true, unlike
 * ActivePower.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.battle.BattleUnit;

public abstract class TargetedPower extends AbstractPower {
    protected BattleUnit target = null;

    public final void setTarget(BattleUnit target) {
        this.target = target;
    }

    @Override
    public final boolean isTargeted() {
        return true;
    }
}
