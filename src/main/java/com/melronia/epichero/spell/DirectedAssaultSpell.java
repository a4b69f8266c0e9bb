/*
 * Defines a timed spell card that passes a Bonus Chance value and negative Defense and Attack
 * Speed values to each target's stats, and records target data on the owner's stats. It overrides
 * applyAll and removeAll. applyAll walks items as Hero and buffs as BattleUnit, setting the
 * owner's target id and bonus before calling applyEffect on each one's stats. removeAll clears
 * both owner fields to 0 and then calls removeEffect on the same lists. applyEffect and
 * removeEffect pass each statTypes and statValues pair to the inherited overload, with removal
 * negated. The display rows follow the description, stats, Duration layout.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;

public final class DirectedAssaultSpell  extends TimedSpell {
    private final int id = 4020;
    private final float cooldown = 4;
    private final int nameRes = R.string.name_spell_directed_assault;
    private final int descriptionRes = R.string.description_spell_directed_assault;
    private final int loreRes = R.string.lore_spell_directed_assault;
    private final int iconRes = R.drawable.spell_directed_assault;
    private final int maxLevel = 10;
    private final int targetType = 0;
    private final int duration = 20000;
    private final String[] statLabels = { "Bonus Chance", "Defense", "Attack Speed" };
    /**
     * Type -1 also passes through the applyEffect loop. Its value is used separately in applyAll as
     * the per-tier assault bonus.
     */
    private final int[] statTypes = { -1,  1, 2 };
    /**
     * Bonus Chance is +10 per tier, Defense is -40 and Attack Speed is -35. removeEffect flips
     * each sign again, so removal passes -10, +40 and +35.
     */
    private final int[] statValues = {10, -40, -35 };

    @Override protected final void applyEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], this.statValues[i], true);
        }
    }

    @Override protected final void removeEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], -this.statValues[i], true);
        }
    }

    @Override
    public final float getBonusValue() {
        return this.cooldown;
    }

    @Override
    public final int getCardId() {
        return this.id;
    }

    @Override
    public final Integer getImageResId() {
        return this.iconRes;
    }

    /**
     * Label rows are the description if it is non-empty, then Bonus Chance, Defense, Attack Speed
     * and Duration, in the order getEntryValues fills its rows.
     */
    @Override
    public final CharSequence[] getEntries() {
        final List<CharSequence> entries = new ArrayList<CharSequence>();

        // Reads AlphaActivity.instance, so the activity must already be set. A description that is
        // empty after HTML parsing adds no row.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(desc));
        }
        for (int i = 0; i < this.statTypes.length; i++) {
            entries.add(new SpannableString(Html.fromHtml(this.statLabels[i])));
        }

        entries.add(new SpannableString(Html.fromHtml("Duration")));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final List<CharSequence> entryValues = new ArrayList<CharSequence>();

        // Same emptiness test as getEntries, so the "*" row lines up with the description label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            // Negative values skip the "+". At tier 2 the rows show Bonus Chance +20%, Defense
            // -80 and Attack Speed -70%.
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.getTier() * this.statValues[i])) : ("" + (this.getTier() * this.statValues[i]));
            // Types -1 and 2 get "%", and type 1 stays flat. At tier 1 the rows read +10%, -40 and
            // -35%.
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1)  && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

        // format receives 20.0. The field is read directly, so the shown time does not scale with
        // tier.
        entryValues.add(new SpannableString(Html.fromHtml(format(this.duration / 1000d) + "s")));

        return entryValues.toArray(new CharSequence[entryValues.size()]);
    }

    @Override
    public final int getLoreResId() {
        return this.loreRes;
    }

    @Override
    public final int getNameResId() {
        return this.nameRes;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    /**
     * Replaces the base applyAll so that each target's position is recorded on the owner
     * before its effects are applied.
     */
    @Override
    protected final void applyAll() {
        // the message is built but never used
        new StringBuilder().append(this.owner.getName()).append(": Applying effects for spell: ")
                .append(AlphaActivity.instance.getString(this.nameRes));
        AlphaActivity.debugLog();

        // setTargetId runs before applyEffect for each entry, so the owner's target id equals that
        // entry's position while its effects are applied. It is overwritten on every pass.
        for (final Hero hero : (ArrayList<Hero>) this.items) {
            this.owner.getStats().setTargetId(hero.getPosition());
            // The bonus is 10 × tier, so tier 10 gives 100. It is set again on every pass
            // with the same value.
            this.owner.getStats().setTargetBonus(this.statValues[0] * this.getTier());
            this.applyEffect(hero.getStats());
        }

        // Handled after items, so when both lists have entries the owner ends up holding the last
        // buff's position.
        for (final BattleUnit unit : (ArrayList<BattleUnit>) this.buffs) {
            this.owner.getStats().setTargetId(unit.getPosition());
            this.owner.getStats().setTargetBonus(this.statValues[0] * this.getTier());
            this.applyEffect(unit.getStats());
        }
    }

    @Override
    protected final long getDuration() {
        return this.duration;
    }

    /**
     * Returns maxLevel, 10.
     */
    @Override
    public final int getPower() {
        return this.maxLevel;
    }

    @Override
    public final boolean isStackable() {
        return false;
    }

    /**
     * Replaces the base removeAll so that the owner's target data is cleared before the stat
     * effects are undone.
     */
    @Override
    protected final void removeAll() {
        // the message is built but never used
        new StringBuilder().append(this.owner.getName()).append(": Removing effects for spell: ")
                .append(AlphaActivity.instance.getString(this.nameRes));
        AlphaActivity.debugLog();

        // Both owner fields are reset once, before the loops, because applyAll left them holding
        // the last entry's values.
        this.owner.getStats().setTargetId(0);
        this.owner.getStats().setTargetBonus(0);

        // Walks the same two lists in the same order as applyAll, so each stats object that
        // received the effect gets the negated values.
        for (final Hero hero : (ArrayList<Hero>) this.items) {
            this.removeEffect(hero.getStats());
        }

        for (final BattleUnit unit : (ArrayList<BattleUnit>) this.buffs) {
            this.removeEffect(unit.getStats());
        }
    }
}
