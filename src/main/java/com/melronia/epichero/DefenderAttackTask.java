/*
 * The same hit, block and damage sequence as AttackTask, aimed at the hero's opponent stats
 * instead of a unit, with no skill roll. It returns at once when there is no opponent. Damage is
 * written unclamped, and only a result at or below zero is then reset to zero along with the bar.
 * The counter check at the end runs after misses and blocks too, but unlike AttackTask it has no
 * health test.
 */
package com.melronia.epichero;

import com.melronia.epichero.battle.BattleScreen;

/**
 * Resolves the hero's attack on the opponent's stats. Reaching zero health ends the battle, and it
 * counts as a victory only when opponentSide is false.
 */
final class DefenderAttackTask implements Runnable {
    final Hero hero;
    final boolean isCounterAttack;

    DefenderAttackTask(Hero hero, boolean bl) {
        this.hero = hero;
        this.isCounterAttack = bl;
    }

    @Override
    public final void run() {
        if (this.hero.opponent == null) {
            return;
        }
        UnitStats unitStats = this.hero.opponent.getStats();
        if (Hero.rollHitChance(this.hero, unitStats)) {
            if (!Hero.rollStatus(this.hero, unitStats)) {
                int damage = Hero.computeDamage(this.hero, unitStats);
                if (this.hero.opponent != null) {
                    new StringBuilder().append(this.hero.opponent.getName()).append(" for ").append(damage).append(" damage!");
                    AlphaActivity.debugLog();
                }
                // Clamped only for the log message; the subtraction below stores the raw
                // difference.
                int amount = unitStats.getHealth() - damage;
                if (amount <= 0) {
                    amount = 0;
                }
                if (this.hero.opponent != null) {
                    new StringBuilder().append(this.hero.opponent.getName()).append("'s health went from ").append(unitStats.getHealth()).append(" to ").append(amount).append(".");
                    AlphaActivity.debugLog();
                }
                // Example: health 10 and damage 25 store -15. That gives a ratio of -150, which
                // the zero-health block then replaces with 0.
                unitStats.setHealth(unitStats.getHealth() - damage);
                // Thousandths of max health, e.g. 30 of 120 gives 250.
                amount = (int)((double)unitStats.getHealth() / (double)unitStats.getMaxHealth() * 1000.0);
                if (this.hero.opponent != null) {
                    this.hero.opponent.getHealthBar().setProgress(amount);
                }
                if (this.hero.listener != null && this.hero.opponent != null) {
                    BattleScreen.setBarColor(this.hero.opponent.getHealthBar(), amount);
                }
                if (unitStats.getHealth() <= 0) {
                    unitStats.setHealth(0);
                    if (this.hero.opponent != null) {
                        this.hero.opponent.getHealthBar().setProgress(0);
                    }
                    // setVictory is called only when opponentSide is false, but endBattle is
                    // called either way.
                    if (!this.hero.opponentSide && this.hero.listener != null) {
                        this.hero.listener.setVictory();
                    }
                    if(this.hero.listener != null) {
                        this.hero.listener.endBattle();
                    }
                }
            } else if (this.hero.opponent != null) {
                new StringBuilder().append(this.hero.name).append(" is blocked by ").append(this.hero.opponent.getName()).append(".");
                AlphaActivity.debugLog();
            }
        } else if (this.hero.opponent != null) {
            new StringBuilder().append(this.hero.name).append(" misses ").append(this.hero.opponent.getName()).append(".");
            AlphaActivity.debugLog();
        }
        // Skipped for a counter-attack, so a counter never triggers another one.
        if (this.hero.listener != null && !this.hero.listener.isBattleOver() && !this.isCounterAttack && Hero.rollAvoid(unitStats)) {
            if(this.hero.opponent != null) {
                this.hero.opponent.triggerCounter(true);
            }

            if (this.hero.opponent != null) {
                new StringBuilder().append(this.hero.opponent.getName()).append(" counter-attacks!");
                AlphaActivity.debugLog();
            }
        }
    }
}
