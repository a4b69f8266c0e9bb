/*
 * Base for card kind 2 spells whose effects apply to Hero and BattleUnit targets for a limited
 * time. start runs applyEffect on every target and posts a ticker on an Android Handler, which
 * counts remainingMillis down in 100 ms steps and calls removeAll at zero. pause, resume and stop
 * control that countdown, and setTargets fills the lists applyAll and removeAll read.
 */
package com.melronia.epichero.cards;

import android.os.Handler;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;

import java.text.NumberFormat;
import java.util.ArrayList;

public abstract class TimedSpell extends AbstractPower {
    protected boolean active;
    protected Hero owner;
    protected Hero target;
    protected ArrayList items;
    protected ArrayList buffs;
    private final NumberFormat formatter;
    private Runnable tick;
    private boolean enabled;
    boolean paused;
    long remainingMillis;
    Handler handler;

    public TimedSpell() {
        this.items = new ArrayList();
        this.buffs = new ArrayList();
        this.formatter = NumberFormat.getInstance();
        this.tick = new SpellTicker(this);
        this.enabled = true;
        this.paused = false;
        this.formatter.setMaximumFractionDigits(2);
        // new Handler() binds to the current thread's Looper, so a spell has to be constructed on
        // a thread that has one.
        this.handler = new Handler();
    }

    /**
     * Only the flag changes; the next tick returns without reposting, ending the chain while
     * remainingMillis is kept for resume.
     */
    public final void pause() {
        this.paused = true;
    }

    public final String format(final double value) {
        return this.formatter.format(value);
    }

    public final void start(final Hero newOwner, final Hero newTarget) {
        this.owner = newOwner;
        this.target = newTarget;
        // Restarting an active spell cancels its pending tick and removes its effects first, so
        // effects are not applied twice.
        if (this.active) {
            this.active = false;
            this.handler.removeCallbacks(this.tick);
            this.removeAll();
        }
        this.remainingMillis = this.getDuration();
        this.applyAll();
        this.active = true;
        // A duration of 0 posts no tick, so the effects stay until stop is called.
        if (this.remainingMillis != 0L) {
            this.handler.postDelayed(this.tick, 100L);
        }
    }

    protected abstract void applyEffect(final UnitStats p0);

    /**
     * removeAll uses whatever lists are current, so replacing them while active removes effects
     * from the new targets rather than the old ones.
     */
    public final void setTargets(final ArrayList items, final ArrayList buffs) {
        this.items = items;
        this.buffs = buffs;
    }

    protected abstract void removeEffect(final UnitStats p0);

    @Override
    public  Object clone() {
        final TimedSpell copy = (TimedSpell)super.clone();
        // The copy gets its own handler, empty target lists and a ticker bound to itself, so its
        // countdown and removeCallbacks never touch the original.
        copy.handler = new Handler();
        copy.items = new ArrayList();
        copy.buffs = new ArrayList();
        copy.tick = new ClonedSpellTicker(copy);
        return copy;
    }

    @Override
    public final int getCardKind() {
        return 2;
    }

    protected void applyAll() {
        new StringBuilder().append((Object)this.owner.getName()).append(": Applying effects for spell: ").append(AlphaActivity.instance.getString(this.getNameResId()));
        AlphaActivity.debugLog();
        for (final Hero item : (ArrayList<Hero>) this.items) {
            this.applyEffect(item.getStats());
        }
        for (final BattleUnit buff : (ArrayList<BattleUnit>) this.buffs) {
            this.applyEffect(buff.getStats());
        }
    }

    public final void stop() {
        // The pending tick is cancelled before the check, and the active check keeps a second stop
        // from removing effects again.
        this.handler.removeCallbacks(this.tick);
        if (this.active) {
            this.active = false;
            this.removeAll();
        }
    }

    protected abstract long getDuration();

    public abstract int getPower();

    public final boolean isActive() {
        return this.active;
    }

    public abstract boolean isStackable();

    protected void removeAll() {
        new StringBuilder().append((Object)this.owner.getName()).append(": Removing effects for spell: ").append(AlphaActivity.instance.getString(this.getNameResId()));
        AlphaActivity.debugLog();
        for (final Hero item : (ArrayList<Hero>) this.items) {
            this.removeEffect(item.getStats());
        }
        for (final BattleUnit buff : (ArrayList<BattleUnit>) this.buffs) {
            this.removeEffect(buff.getStats());
        }
    }

    public final void resume() {
        this.paused = false;
        // Removing first leaves only one tick chain running, even if resume is called while ticks
        // are still scheduled.
        this.handler.removeCallbacks(this.tick);
        if (this.active) {
            this.handler.postDelayed(this.tick, 100L);
        }
    }
}
