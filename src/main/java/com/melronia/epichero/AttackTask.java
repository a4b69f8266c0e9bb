/*
 * Resolves one hero attack on a battle unit. A failed hit roll is a miss and a passed block roll
 * is a block; otherwise a skill roll wipes out the target's health, or computed damage is taken
 * off it, clamped at zero. The new health is written, the unit's progress bar gets the ratio in
 * thousandths, and a unit at zero is handed to the listener for removal. Afterwards a surviving
 * target may counter-attack, unless this attack is itself a counter.
 */
package com.melronia.epichero;

import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;

final class AttackTask implements Runnable {
    final Hero hero;
    final BattleUnit target;
    /**
     * When true, the closing check never starts a counter-attack, so counters cannot chain.
     */
    final boolean isCounterAttack;

    AttackTask(Hero attacker, BattleUnit unit, boolean counter) {
        this.hero = attacker;
        this.target = unit;
        this.isCounterAttack = counter;
    }

    @Override
    public final void run() {
        // Starts at zero, so the skill branch and any overkill both leave the target at exactly
        // zero health.
        int hp = 0;
        UnitStats stats = this.target.getStats();
        // A miss or a block changes no stats, but control still reaches the counter-attack check
        // below.
        if (!Hero.rollHitChance(this.hero, stats)) {
            new StringBuilder().append(this.hero.name).append(" misses ").append(this.target.getDisplayName()).append(".");
            AlphaActivity.debugLog();
        }
        else if(Hero.rollStatus(this.hero, stats)) {
            new StringBuilder().append(this.hero.name).append(" is blocked by ").append(this.target.getDisplayName()).append(".");
            AlphaActivity.debugLog();
        }
        else {
            int value;
            // This branch skips computeDamage entirely; value gets its first assignment from the
            // ratio below.
            if(Hero.rollSkillChance(this.hero)) {
                new StringBuilder().append(this.hero.name).append(" completely destroys ").append(this.target.getDisplayName()).append("!");
                AlphaActivity.debugLog();
            }
            else {
                value = Hero.computeDamage(this.hero, stats);
                new StringBuilder().append(this.target.getDisplayName()).append(" for ").append(value).append(" damage!");
                AlphaActivity.debugLog();
                // Example: health 40, damage 15 gives 25, which becomes hp. Damage 50 gives -10,
                // which fails the test, so hp stays 0.
                value = stats.getHealth() - value;
                if (value > 0) {
                    hp = value;
                }
            }

            new StringBuilder().append(this.target.getDisplayName()).append("'s health went from ").append(stats.getHealth()).append(" to ").append(hp).append(".");
            AlphaActivity.debugLog();
            stats.setHealth(hp);

            // Health over max health in thousandths, e.g. 25 of 100 gives 250. The bar is only set
            // and colored when the unit has one.
            value = (int) (((double) stats.getHealth()) / ((double) stats.getMaxHealth()) * 1000.0D);
            if (this.target.getProgressBar() != null) {
                this.target.getProgressBar().setProgress(value);
            }
            if (this.hero.listener != null && this.target.getProgressBar() != null) {
                BattleScreen.setBarColor(this.target.getProgressBar(), value);
            }

            if (stats.getHealth() <= 0) {
                // Targets whose position is a key in the opponent's attack-skill map go to a
                // front-unit removal; all others go to a rear-unit removal.
                if(this.hero.opponent != null && this.hero.opponent.getAttackSkills().containsKey(this.target.getPosition())) {
                    // When opponentSide is set, the unit is removed from the player's side;
                    // otherwise it is removed from the opponent's.
                    if(this.hero.opponentSide) {
                        if (this.hero.listener != null) {
                            this.hero.listener.removePlayerFrontUnit(this.target);
                        }
                    }
                    else if (this.hero.listener != null) {
                        this.hero.listener.removeOpponentFrontUnit(this.target);
                    }
                }
                else {
                    if(this.hero.opponentSide) {
                        if(this.hero.listener != null) {
                            this.hero.listener.removePlayerRearUnit(this.target);
                        }
                    }
                    else if(this.hero.listener != null) {
                        this.hero.listener.removeOpponentRearUnit(this.target);
                    }
                }
            }
        }

        // Reached after every branch, including a miss or a block. It is skipped without a
        // listener, once the battle is over, or for a counter-attack.
        if(!(this.hero.listener == null || this.hero.listener.isBattleOver() || this.isCounterAttack)) {
            // The health check keeps a unit at zero from striking back. rollAvoid then decides
            // from the target's own stats.
            if (stats.getHealth() > 0 && Hero.rollAvoid(stats)) {
                this.target.attackLeader(true);
                new StringBuilder().append(this.target.getDisplayName()).append(" counter-attacks!");
                AlphaActivity.debugLog();
            }
        }
    }
}
