/*
 * Base for card kind 3 cards that describe the stat changes reported by getStats. getEntries and
 * getEntryValues build two parallel arrays, labels and their values, by comparing getStats against
 * a freshly reset UnitStats. Health, Attack and Defense always appear with absolute values, and
 * each other stat appears only when it differs from that reset baseline, shown as a signed
 * percentage.
 */
package com.melronia.epichero.cards;

import android.text.SpannableString;

import com.melronia.epichero.UnitStats;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class StatDiff extends AbstractPower {
    public StatDiff() {
    }

    /**
     * Zero adds nothing; a positive delta gets an explicit plus sign, while a negative one already
     * carries its minus: 5 gives "+5%" and -3 gives "-3%".
     */
    private static void addDelta(final ArrayList labels, final int delta) {
        if (delta != 0) {
            if (delta > 0) {
                labels.add(new SpannableString("+" + delta + "%"));
            } else {
                labels.add(new SpannableString(delta + "%"));
            }
        }
    }

    @Override
    public final int getCardKind() {
        return 3;
    }

    @Override
    public final CharSequence[] getEntries() {
        final UnitStats calculated = new UnitStats();
        calculated.reset();
        final UnitStats actual = this.getStats();
        final ArrayList labels = new ArrayList();
        // These three are unconditional, matching the three absolute values getEntryValues adds
        // first.
        labels.add(new SpannableString("Health"));
        labels.add(new SpannableString("Attack"));
        labels.add(new SpannableString("Defense"));
        // Each label from here on is added under the same inequality that makes addDelta add a
        // value in getEntryValues, so index i of both arrays names the same stat; the two stat
        // orders must stay identical.
        if (calculated.getAttackSpeed() != actual.getAttackSpeed()) {
            labels.add(new SpannableString("Attack Speed"));
        }
        if (calculated.getHit() != actual.getHit()) {
            labels.add(new SpannableString("Hit"));
        }
        if (calculated.getParry() != actual.getParry()) {
            labels.add(new SpannableString("Parry"));
        }
        if (calculated.getBlock() != actual.getBlock()) {
            labels.add(new SpannableString("Block"));
        }
        if (calculated.getCounter() != actual.getCounter()) {
            labels.add(new SpannableString("Counter"));
        }
        if (calculated.getUnstoppableStrike() != actual.getUnstoppableStrike()) {
            labels.add(new SpannableString("Unstoppable Strike"));
        }
        if (calculated.getComboAttack() != actual.getComboAttack()) {
            labels.add(new SpannableString("Combo Attack"));
        }
        if (calculated.getAttackAll() != actual.getAttackAll()) {
            labels.add(new SpannableString("Attack All"));
        }
        if (calculated.getCriticalStrike() != actual.getCriticalStrike()) {
            labels.add(new SpannableString("Critical Strike"));
        }
        if (calculated.getCriticalDamage() != actual.getCriticalDamage()) {
            labels.add(new SpannableString("Critical Damage"));
        }
        if (calculated.getAvoidCritical() != actual.getAvoidCritical()) {
            labels.add(new SpannableString("Avoid Critical"));
        }
        if (calculated.getDestroyUnit() != actual.getDestroyUnit()) {
            labels.add(new SpannableString("Destroy Unit"));
        }
        return (CharSequence[]) labels.toArray(new CharSequence[labels.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        // getStats is called separately here and in getEntries, and both calls must report the
        // same values or labels and values fall out of step.
        final UnitStats calculated = new UnitStats();
        calculated.reset();
        final UnitStats actual = this.getStats();
        final ArrayList labels = new ArrayList();
        // Absolute values rather than differences, with no percent sign.
        labels.add(new SpannableString(String.valueOf(actual.getHealth())));
        labels.add(new SpannableString(String.valueOf(actual.getAttack())));
        labels.add(new SpannableString(String.valueOf(actual.getDefense())));
        // Each difference is actual minus baseline: if hit is 10 above the reset value and attack
        // speed is unchanged, "+10%" follows Defense's value.
        addDelta(labels, actual.getAttackSpeed() - calculated.getAttackSpeed());
        addDelta(labels, actual.getHit() - calculated.getHit());
        addDelta(labels, actual.getParry() - calculated.getParry());
        addDelta(labels, actual.getBlock() - calculated.getBlock());
        addDelta(labels, actual.getCounter() - calculated.getCounter());
        addDelta(labels, actual.getUnstoppableStrike() - calculated.getUnstoppableStrike());
        addDelta(labels, actual.getComboAttack() - calculated.getComboAttack());
        addDelta(labels, actual.getAttackAll() - calculated.getAttackAll());
        addDelta(labels, actual.getCriticalStrike() - calculated.getCriticalStrike());
        addDelta(labels, actual.getCriticalDamage() - calculated.getCriticalDamage());
        addDelta(labels, actual.getAvoidCritical() - calculated.getAvoidCritical());
        addDelta(labels, actual.getDestroyUnit() - calculated.getDestroyUnit());
        return (CharSequence[]) labels.toArray(new CharSequence[labels.size()]);
    }

    public abstract boolean isActive();

    public abstract UnitStats getStats();

    public abstract HashMap getPenalties();

    public abstract HashMap getBonuses();
}
