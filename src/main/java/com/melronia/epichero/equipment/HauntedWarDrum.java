/*
 * Defines an equipment card that raises a hero's Attack and lowers Defense when bound, and
 * supplies the rows shown for it in a stat list. The three stat arrays are read together by index:
 * bind and onRemove pass entries to the inherited applyEffect, while getEntries and getEntryValues
 * turn them into label and value arrays of equal length. The getters only return constant fields.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public final class HauntedWarDrum extends Equipment {

	private final int nameResId = R.string.name_equipment_haunted_war_drum;
	/**
	 * itemId, slot, weight and tier reach callers only through getCardId, getType, getBonusValue
	 * and getRarity; nothing else in the class reads them.
	 */
	private final int itemId = 27;
	private final int iconResId = R.drawable.equipment_haunted_war_drum;
	private final int slot = 1;
	private final float weight = 2.5f;
	private final int descriptionResId = R.string.description_equipment_haunted_war_drum;
	private final int loreResId = R.string.lore_equipment_haunted_war_drum;
	private final int tier = 0;

	/**
	 * Increase Attack, Decrease Defense
	 */
	private final int[] statIds = {0, 1};
	private final String[] statNames = {"Attack", "Defense"};
	/**
	 * Parallel to statIds and statNames: index 0 is +25 Attack, index 1 is -15 Defense. All three
	 * arrays must keep one length, since every loop runs to statIds.length and indexes the others.
	 */
	private final int[] statValues = {25, -15};

	public HauntedWarDrum() {
		super();
	}

	@Override
	public final float getBonusValue() {
		return weight;
	}

	@Override
	public final int getRarity() {
		return tier;
	}

	@Override
	public final int getCardId() {
		return itemId;
	}

	@Override
	public final Integer getImageResId() {
		return iconResId;
	}

    @Override
    public final int getType() {
		return slot;
	}

	@Override
	public final int getLoreResId() {
		return loreResId;
	}

	@Override
	public final int getNameResId() {
		return nameResId;
	}

	@Override
	public final void bind(Hero owner, Hero target) {
		super.bind(owner, target);
		// Both stats go into the owner's stats with null lists; the two calls differ only in the
		// stat, the value and the final flag, which is true for Attack and false for Defense.
		applyEffect(owner, target, null, null, owner.getStats(), statIds[0], statValues[0], true);
		applyEffect(owner, target, null, null, owner.getStats(), statIds[1], statValues[1], false);
	}

	@Override
	public final void onRemove(BattleUnit target) {
		super.onRemove(target);
		// The removed unit is wrapped in a one-element list and passed with an empty list, and the
		// Attack entry (id 0, 25, flag true) is applied to that unit's stats; owner and
		// this.target are inherited fields.
		ArrayList<BattleUnit> units = new ArrayList<>();
		units.add(target);
		applyEffect(owner, this.target, new ArrayList<>(), units, target.getStats(), statIds[0], statValues[0], true);
	}

	@Override
	public final CharSequence[] getEntries() {
		ArrayList<CharSequence> des = new ArrayList<>();
		Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
		// The description row is added only when its parsed text is non-empty; getEntryValues
		// checks the same condition, so both arrays have matching rows.
		if (!spanned.toString().equals("")) {
			des.add(new SpannableString(spanned));
		}
		for (int i = 0; i < statIds.length; i++) {
			des.add(new SpannableString(Html.fromHtml(statNames[i])));
		}
		return des.toArray(new CharSequence[des.size()]);
	}

	@Override
	public final CharSequence[] getEntryValues() {
		ArrayList<CharSequence> des = new ArrayList<>();
		// A "*" stands in the description's place so each label lines up with its value.
		if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
			des.add(new SpannableString(Html.fromHtml("*")));
		}
		for (int i = 0; i < statIds.length; i++) {
			String value;
			// Only positive values get a "+" here. Every value is scaled by getTier(), the
			// -15 Defense included.
			if (statValues[i] > 0) {
				value = "+" + getTier() * statValues[i];
			} else {
				value = "" + getTier() * statValues[i];
			}
			// These stats are shown as flat values, all others as percentages
			if (statIds[i] != 0 && statIds[i] != 1 && statIds[i] != 14 && statIds[i] != 15 && statIds[i] != 17) {
				value += "%";
			}
			des.add(new SpannableString(Html.fromHtml(value)));
		}
		return des.toArray(new CharSequence[des.size()]);
	}

}
