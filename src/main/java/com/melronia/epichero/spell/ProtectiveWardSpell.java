/*
 * Defines a timed ward card that adds a flat amount of stat type 17, labelled damage absorption
 * and scaled by tier, then takes the same amount away when the effect ends. getEntries builds a
 * label column and getEntryValues builds a value column, and the two must stay row-aligned for
 * display. applyEffect and removeEffect mirror each other through the inherited eight-argument
 * applyEffect. The fixed getters report the card's id, rarity, power, cast time and duration.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;

public final class ProtectiveWardSpell extends TimedSpell {
	
	/**
	 * Read in parallel with effectValues and effectLabels: index i of each array describes one
	 * effect, so all three arrays need the same length.
	 */
	private final int[] effectTypes = new int[] { 17, };
	
	@Override
	public CharSequence[] getEntries() {
		List<CharSequence> entryList = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(description_resource));
		// The description row is added only when its HTML renders to non-empty text;
		// getEntryValues uses the same test, so its "*" lines up with this row.
		if (!description.toString().equals(""))
			entryList.add(new SpannableString(description));
		
		for (int i = 0; i < effectTypes.length; i++) {
			entryList.add(new SpannableString(Html.fromHtml(effectLabels[i])));	
		}
		// Fixed last label, paired with the duration value that getEntryValues appends last.
		entryList.add(new SpannableString(Html.fromHtml("Duration")));
		return entryList.toArray(new CharSequence[entryList.size()]);
	}
	@Override
	public CharSequence[] getEntryValues() {
		List<CharSequence> valueList = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(description_resource));
		if (!description.toString().equals(""))
			valueList.add(new SpannableString(Html.fromHtml("*")));
		
		for (int i = 0; i < effectTypes.length; i++) {
			String entryValue;
			// Worked case: at tier 2 the value is 2 * 1500 = 3000, giving "+3000"; type 17 is in
			// the flat list below, so no "%" is added.
			if (effectValues[i] > 0) entryValue = "+" + getTier() * effectValues[i];
			else entryValue = "" + getTier() * effectValues[i];
			// these stat types are flat values, all others are shown as percentages
			if (effectTypes[i] != 0
					&& effectTypes[i] != 1 
					&& effectTypes[i] != 14 
					&& effectTypes[i] != 15 
					&& effectTypes[i] != 17) entryValue += "%"; 
			valueList.add(new SpannableString(Html.fromHtml(entryValue)));
		}
		// duration is in milliseconds: 20000 / 1000d = 20.0 goes to format, and "s" is appended
		// after it.
		valueList.add(new SpannableString(Html.fromHtml(format(duration / 1000d) + "s")));
		return valueList.toArray(new CharSequence[valueList.size()]);
	}
	
	@Override
	public boolean isStackable() {
		return false;
	}
	
	private final int description_resource = R.string.description_spell_protective_ward;
	private final int lore_resource = R.string.lore_spell_protective_ward;
	private final int name_resource = R.string.name_spell_protective_ward;
	private final int icon_resource = R.drawable.spell_protective_ward;
	private final int spellId = 4013;
	private final float castTime = 3.5f;
	private final int duration = 20000;
	private final int power = 9;
	private final int rarity = 0;
	
	@Override
	public int getLoreResId() {
		return lore_resource;
	}
	
	@Override
	public Integer getImageResId() {
		return icon_resource;
	}
	
	@Override
	public int getNameResId() {
		return name_resource;
	}
	
	/**
	 * Returns a literal rather than the duration field, so a change to one must be copied to the
	 * other for the shown duration to match.
	 */
	@Override
	protected long getDuration() {
		return 20000L;
	}

	@Override
	protected void applyEffect(UnitStats target) {
		for (int i = 0; i < effectTypes.length; i++)
		applyEffect(this.owner, this.target, items, buffs, target, effectTypes[i], effectValues[i], true);
		
	}
	
	private final int[] effectValues = new int[] { 1500, };

	private final String[] effectLabels = new String[] { "Damage Absorption", }; 

	@Override
	protected void removeEffect(UnitStats target) {
		// Passes the negated value with the same type and flag as applyEffect, so a +1500 applied
		// earlier is taken back as -1500.
		for (int i = 0; i < effectTypes.length; i++)
			applyEffect(this.owner, this.target, items, buffs, target, effectTypes[i], -effectValues[i], true);
		
	}

	@Override
	public int getRarity() {
		return 0;
	}

	@Override
	public int getPower() {
		return 9;
	}
	
	@Override
	public int getCardId() {
		return 4013;
	}
	
	/**
	 * Returns the same number as the castTime field; the two are kept separately, so change both
	 * together.
	 */
	@Override
	public float getBonusValue() {
		return 3.5f;
	}
}
