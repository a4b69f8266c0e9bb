/*
 * Defines a stackable card that lowers stat type 15, labelled health, by a tier-scaled flat amount
 * when applied. getEntries and getEntryValues produce row-aligned label and value lists for
 * display, and the value list shows the signed, scaled amount. getDuration is 0 and removeEffect
 * does nothing, so this class never reverses the change made in applyEffect.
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

public final class PsionicBlastSpell extends TimedSpell {
	
	@Override
	public boolean isStackable() {
		return true;
	}
	
	/**
	 * Indexed in parallel with effectValues and effectLabels; type 15 is one of the flat types, so
	 * its value shows without "%".
	 */
	private final int[] effectTypes = new int[] { 15, };
	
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
		// This placeholder "*" keeps the value list aligned with the description row that
		// getEntries adds under the same condition.
		if (!description.toString().equals(""))
			entryList.add(new SpannableString(Html.fromHtml("*")));
		
		for (int i = 0; i < effectTypes.length; i++) {
			String entryValue;
			// Negative values skip the "+" branch and keep their own minus sign: at tier 3 this
			// yields 3 * -2000 = -6000, shown as "-6000".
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
	
	private final int description_resource = R.string.description_spell_psionic_blast;
	private final int lore_resource = R.string.lore_spell_psionic_blast;
	private final int name_resource = R.string.name_spell_psionic_blast;
	private final int icon_resource = R.drawable.spell_psionic_blast;
	private final int spellId = 4019;
	private final float castTime = 4f;
	private final int duration = 0;
	private final int power = 4;
	private final int rarity = 1;
	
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
	
	@Override
	protected long getDuration() {
		return 0L;
	}
	
	@Override
	protected void applyEffect(UnitStats target) {
		// Passes effectValues[i] as it stands; getTier() is applied only in getEntryValues, not
		// here.
		for (int i = 0; i < effectTypes.length; i++)
		applyEffect(this.owner, this.target, items, buffs, target, effectTypes[i], effectValues[i], true);
	}
	
	@Override
	protected void removeEffect(UnitStats target) {}
	
	/**
	 * Base amount per tier. It is negative, so it lowers the stat.
	 */
	private final int[] effectValues = new int[] { -2000, };

	private final String[] effectLabels = new String[] { "Health", }; 

	@Override
	public int getRarity() {
		return 1;
	}

	@Override
	public int getPower() {
		return 4;
	}
	
	@Override
	public int getCardId() {
		return 4019;
	}
	
	@Override
	public float getBonusValue() {
		return 4f;
	}
}
