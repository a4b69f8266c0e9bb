/*
 * Defines a stackable card that lowers four stats of the target at once: attack as a flat amount,
 * and types 2, 3 and 10 as values shown in percent. Every method reads effectTypes, effectValues
 * and effectLabels by the same index, so each row yields one label, one value and one applyEffect
 * call. The duration is 0 and removeEffect is empty, so this class never reverses the reductions.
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

public final class ThunderSpell extends TimedSpell {

	@Override
	public boolean isStackable() {
		return true;
	}
	
	/**
	 * Adding or removing a type needs the matching change in effectValues and effectLabels; if
	 * either is shorter, the loops below throw ArrayIndexOutOfBoundsException.
	 */
	private final int[] effectTypes = new int[] { 0, 2, 3, 10,};
	
	
	@Override
	public CharSequence[] getEntries() {
		List<CharSequence> entryList = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(description_resource));
		if (!description.toString().equals(""))
			entryList.add(new SpannableString(description));
		
		for (int i = 0; i < effectTypes.length; i++) {
			entryList.add(new SpannableString(Html.fromHtml(effectLabels[i])));	
		}
		
		return entryList.toArray(new CharSequence[entryList.size()]);
	}
	@Override
	public CharSequence[] getEntryValues() {
		List<CharSequence> entryList = new ArrayList<CharSequence>();
		
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(description_resource));
		if (!description.toString().equals(""))
			entryList.add(new SpannableString(Html.fromHtml("*")));
		
		for (int i = 0; i < effectTypes.length; i++) {
			String entryValue;
			// At tier 1 the four rows read "-225", "-10%", "-15%" and "-25%"; only type 0 skips
			// the "%" suffix below.
			if (effectValues[i] > 0) entryValue = "+" + getTier() * effectValues[i];
			else entryValue = "" + getTier() * effectValues[i];
			// these stat types are flat values, all others are shown as percentages
			if (effectTypes[i] != 0
					&& effectTypes[i] != 1 
					&& effectTypes[i] != 14 
					&& effectTypes[i] != 15 
					&& effectTypes[i] != 17) entryValue += "%"; 
			entryList.add(new SpannableString(Html.fromHtml(entryValue)));	
		}
		return entryList.toArray(new CharSequence[entryList.size()]);
	}

	private final int description_resource = R.string.description_spell_thunder;
	private final int lore_resource = R.string.lore_spell_thunder;
	private final int name_resource = R.string.name_spell_thunder;
	private final int icon_resource = R.drawable.spell_thunder;
	private final int spellId = 4018;
	private final float castTime = 4f;
	private final int duration = 0;
	private final int power = 4;
	private final int rarity = 2;
	
	@Override
	public Integer getImageResId() {
		return icon_resource;
	}

	@Override
	public int getLoreResId() {
		return lore_resource;
	}
	
	@Override
	public int getNameResId() {
		return name_resource;
	}

	@Override
	protected long getDuration() {
		return 0L;
	}
	
	@Override
	protected void applyEffect(UnitStats target) {
		// One call per row, in array order, each with its base value unscaled by getTier().
		for (int i = 0; i < effectTypes.length; i++)
			applyEffect(this.owner, this.target, items, buffs, target, effectTypes[i], effectValues[i], true);
		
	}
	
	@Override
	protected void removeEffect(UnitStats target) {}
	
	/**
	 * Negative base values, one per type in effectTypes; the tier multiplies them only in
	 * getEntryValues.
	 */
	private final int[] effectValues = new int[] { -225, -10, -15, -25, };

	private final String[] effectLabels = new String[] { "Attack", "Attack Speed", "Hit", "Critical Strike",}; 

	@Override
	public int getRarity() {
		return 2;
	}

	@Override
	public int getPower() {
		return 4;
	}
	
	@Override
	public int getCardId() {
		return 4018;
	}
	
	@Override
	public float getBonusValue() {
		return 4f;
	}
}
