/*
 * Defines a stackable card that takes a tier-scaled amount of attack (stat type 0) from the target
 * and gives the same amount to the caster's own stats. The amount taken is capped at the target's
 * current attack. The display lists show the scaled amount as a flat value. The transfer is made
 * by two calls to the inherited applyEffect with opposite signs. The duration is 0 and
 * removeEffect is empty, so this class never undoes the transfer.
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

public final class SapStrengthSpell extends TimedSpell {

	@Override
	public boolean isStackable() {
		return true;
	}
	
	/**
	 * Type 0 is in the flat list, so the attack change shows without "%".
	 */
	private final int[] effectTypes = new int[] { 0, };
	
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
			// At tier 2 this is 2 * -300 = -600, shown as "-600".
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

	private final int description_resource = R.string.description_spell_sap_strength;
	private final int lore_resource = R.string.lore_spell_sap_strength;
	private final int name_resource = R.string.name_spell_sap_strength;
	private final int icon_resource = R.drawable.spell_sap_strength;
	private final int spellId = 4017;
	private final float castTime = 4f;
	private final int duration = 0;
	private final int power = 14;
	private final int rarity = 1;
	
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
		// moves attack from the target to the caster, never more than the target has
		for (int type : effectTypes) {
			int damage = target.getAttack();
			// A target with zero or negative attack gives up nothing, and the caster gains
			// nothing.
			if (damage > 0) {
				int sapStrength = effectValues[0] * getTier();
				// Worked case: sapStrength is -600 and the target's attack is 400. Since 400 <
				// 600, sapStrength becomes -400, so the target is passed -400 and the caster +400.
				if (damage < -sapStrength) sapStrength = -damage;
				// Both calls pass false as the last argument, where the other spells in this
				// package pass true.
				applyEffect(this.owner, this.target, items, buffs, target, type, sapStrength, false);
				// The negated amount goes to the caster's own stats, not to the target parameter,
				// so the value the caster is passed equals the value taken from the target.
				applyEffect(this.owner, this.target, items, buffs, this.owner.getStats(), type, -sapStrength, false);
			}
		}
	}
	
	@Override
	protected void removeEffect(UnitStats target) {}
	
	/**
	 * Base attack change per tier; the caster receives its negation.
	 */
	private final int[] effectValues = new int[] { -300, };

	private final String[] effectLabels = new String[] { "Attack", }; 

	@Override
	public int getRarity() {
		return 1;
	}

	@Override
	public int getPower() {
		return 14;
	}
	
	@Override
	public int getCardId() {
		return 4017;
	}
	
	@Override
	public float getBonusValue() {
		return 4f;
	}
}
