/*
 * Defines a spell card that, on a random roll, creates a new BattleUnit for each entry of buffs
 * whose stats object is the one passed to applyEffect. It places that unit on a battle line
 * through the owner's listener. The success threshold grows by 10 per tier, and getEntryValues
 * shows that same threshold rather than tier times value. A failed roll shows a short toast only
 * when the owner is not on the opponent side. removeEffect is empty, getDuration returns the 0
 * field, and the display lists no Duration row.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CreateTwinSpell extends TimedSpell {
    private final int id = 4005;
    private final float cooldown = 3.5f;
    private final int nameRes = R.string.name_spell_create_twin;
    private final int descriptionRes = R.string.description_spell_create_twin;
    private final int loreRes = R.string.lore_spell_create_twin;
    private final int iconRes = R.drawable.spell_create_twin;
    private final int maxLevel = 13;
    private final int targetType = 3;
    private final int duration = 0;
    private final String[] statLabels = { "Success Chance" };
    /**
     * Type -1 is not passed to any stat call here. statValues[0], 60, is only the base of the
     * success threshold, read directly in applyEffect and getEntryValues.
     */
    private final int[] statTypes = { -1 };
    private final int[] statValues = { 60 };

    @Override protected final void applyEffect(final UnitStats ignoredValue) {
        // A new unseeded Random is made on every cast.
        final Random rea = new Random();
        // The roll is 1 to 100, and it succeeds when the roll is at most 60 + 10 × tier. Tier 1
        // gives 70%. From tier 4 on the threshold is 100 or more, so it always succeeds.
        if ((rea.nextInt(100) + 1) <= statValues[0] + this.getTier() * 10) {
            // Casts buffs to a list of BattleUnit. A twin is made for each entry whose stats
            // object is the same instance as the argument. If several entries match, several twins
            // are made, and if none match, nothing is placed even on a successful roll.
            for (final BattleUnit twin : (ArrayList<BattleUnit>) this.buffs) {
                if (ignoredValue == twin.getStats()) {
                    if (twin.isVisible()) {
                        // A stopped owner sends the new unit to the opponent's front line whatever
                        // its visibility. Otherwise the unit goes to the front or rear line,
                        // matching the source unit.
                        if (this.owner.isOpponentSide()) {
                            // The new unit takes the matched entry's stage and side, and the owner
                            // and target are passed through. Each branch builds its own instance.
                            this.owner.getListener().placeOpponentFront(new BattleUnit(this.owner.getListener(), twin.getStage(), twin.isOpponentSide(), this.owner, this.target));
                        } else {
                            this.owner.getListener().placeUnitFront(new BattleUnit(this.owner.getListener(), twin.getStage(), twin.isOpponentSide(), this.owner, this.target));
                        }
                    } else {
                        if (this.owner.isOpponentSide()) {
                            this.owner.getListener().placeOpponentFront(new BattleUnit(this.owner.getListener(), twin.getStage(), twin.isOpponentSide(), this.owner, this.target));
                        } else {
                            this.owner.getListener().placeUnitRear(new BattleUnit(this.owner.getListener(), twin.getStage(), twin.isOpponentSide(), this.owner, this.target));
                        }
                    }
                }
            }
        } else {
            // The toast appears only for an owner not on the opponent side. A failed roll for an
            // opponent-side owner is silent.
            if (!this.owner.isOpponentSide()) {
                // Needs the listener's activity to obtain the application context for the toast.
                Toast.makeText(this.owner.getListener().getActivity().getApplicationContext(), "Twin creation failed!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty, so units placed by applyEffect are not taken away by this spell.
     */
    @Override
    protected final void removeEffect(final UnitStats ignoredValue) {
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
     * Lists the description and the single Success Chance label with no Duration row, matching
     * getEntryValues.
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

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final List<CharSequence> entryValues = new ArrayList<CharSequence>();

        // Same emptiness test as getEntries, so the "*" row stays aligned with the description
        // label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            // Shows the same threshold as the roll, not tier × value. Tier 2 shows +80%. Type -1
            // is not in the flat list, so it gets a percent sign, and tier 5 shows +110%.
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.statValues[i] + this.getTier() * 10)) : ("" + (this.statValues[i] + this.getTier() * 10));
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1) && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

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
        return 3;
    }

    /**
     * Returns the duration field, 0.
     */
    @Override
    protected final long getDuration() {
        return this.duration;
    }

    @Override
    public final int getPower() {
        // Returns maxLevel, 13. At that tier the displayed threshold is +190%.
        return this.maxLevel;
    }

    @Override
    public final boolean isStackable() {
        return true;
    }
}
