/*
 * Base for timed powers that change the stats of chosen heroes and battle units and later undo the
 * change. setTargets picks the lists, and apply calls applyToUnit on each target and starts a 100
 * ms tick chain on the Handler. EffectTimeoutTask counts remainingMs down and calls removeEffects
 * when it runs out. pause stops the chain at its next tick and resume restarts it; clear cancels
 * it and undoes any active effect.
 */
package com.melronia.epichero.research;

import android.os.Handler;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ActivePower extends AbstractPower {

    private final boolean initialized;
    private final NumberFormat formatter;

    /** Milliseconds remaining until effects are removed. */
    long remainingMs;

    /** Whether the timer is paused. */
    boolean paused;

    protected boolean active;
    protected Hero source;
    protected Hero target;
    protected ArrayList targetUnits;
    protected ArrayList targetItems;

    private final Runnable removeTask = new EffectTimeoutTask(this);

    final Handler handler;

    public ActivePower() {
        initialized = true;
        paused = false;
        this.targetUnits = new ArrayList();
        this.targetItems = new ArrayList();
        formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        handler = new Handler();
    }

    /** Applies this power's effect to the given stats. */
    protected abstract void applyToUnit(UnitStats unit);

    @Override
    public final void apply(Hero source, Hero target) {
        this.source = source;
        this.target = target;
        // Reapplying while active first cancels the pending tick and undoes the current effect, so
        // stats change once instead of stacking.
        if (active) {
            active = false;
            handler.removeCallbacks(removeTask);
            removeEffects();
        }
        remainingMs = (long) (this.getDurationMs() * 1.0);
        new StringBuilder().append((Object) this.source.getName()).append(": Applying effects for power: ").append(AlphaActivity.instance.getString(this.getNameResource()));
        AlphaActivity.debugLog();
        // targetUnits must hold Hero objects and targetItems BattleUnit objects, and each target's
        // stats go to applyToUnit.
        for (Iterator it = this.targetUnits.iterator(); it.hasNext(); applyToUnit(((Hero)it.next()).getStats()));
        for (Iterator it1 = this.targetItems.iterator(); it1.hasNext(); applyToUnit(((BattleUnit)it1.next()).getStats()));
        active = true;
        // A duration of 0 posts no tick, so the effect lasts until clear or another apply.
        if (remainingMs != 0) handler.postDelayed(removeTask, 100);
    }

    public final void setTargets(ArrayList targetUnits, ArrayList targetItems) {
        this.targetUnits = targetUnits;
        this.targetItems = targetItems;
    }

    /** Removes this power's effect from the given stats. */
    protected abstract void removeFromUnit(UnitStats unit);

    public final String formatValue(double value) {
        return formatter.format(value);
    }

    public final void clear() {
        // The tick is always cancelled, but effects are undone and the references dropped only
        // when active. After that the lists are null, so setTargets must be called again before
        // apply.
        this.handler.removeCallbacks(this.removeTask);
        if (this.active) {
            this.active = false;
            this.removeEffects();
            this.source = null;
            this.target = null;
            this.targetUnits = null;
            this.targetItems = null;
        }
    }

    protected abstract long getDurationMs();

    public abstract int getCooldownMs();

    public abstract int getCategory();

    public final boolean isActive() {
        return active;
    }

    @Override
    public final boolean isTargeted() {
        return false;
    }

    protected final void removeEffects() {
        new StringBuilder().append((Object) this.source.getName()).append(": Removing effects for power: ").append(AlphaActivity.instance.getString(this.getNameResource()));
        AlphaActivity.debugLog();
        // Needs an earlier apply, since it reads the source's name. It must also see the same
        // target lists, so the change is undone on the stats it altered.
        for (Iterator it = this.targetUnits.iterator(); it.hasNext(); removeFromUnit(((Hero)it.next()).getStats()));
        for (Iterator it1 = this.targetItems.iterator(); it1.hasNext(); removeFromUnit(((BattleUnit)it1.next()).getStats()));
    }

    public final void resume() {
        this.paused = false;
        // Removing the callback before posting keeps a single tick chain running, even if one is
        // still pending.
        this.handler.removeCallbacks(this.removeTask);
        this.handler.postDelayed(this.removeTask, 100);
    }

    public final void pause() {
        this.paused = true;
    }
}
