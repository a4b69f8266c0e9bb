/*
 * Defines a stackable card whose effect is a random roll rather than a stat change: effect type -1
 * is never passed to the inherited applyEffect. The success chance is effectValues[0] plus ten per
 * tier. The same formula feeds both the displayed value and the roll, so the two stay in step. The
 * duration is 0 and removeEffect is empty.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gives a non-enemy caster a chance to call owner.notifyListener(), and the chance grows by 10
 * points per tier.
 */
public final class RememberSpell extends TimedSpell {
	
	/**
	 * -1 is outside the flat list in getEntryValues, so the chance is shown with "%".
	 */
	private final int[] effectTypes = new int[] { -1, };
	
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
			// The bonus is added, not multiplied: at tier 2 this is 60 + 20 = 80, shown as "+80%".
			if (effectValues[i] > 0) entryValue = "+" + (effectValues[i] + getTier() * 10);
			else entryValue = "" + (effectValues[i] + getTier() * 10);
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

	private final int description_resource = R.string.description_spell_remember;
	private final int lore_resource = R.string.lore_spell_remember;
	private final int name_resource = R.string.name_spell_remember;
	private final int icon_resource = R.drawable.spell_remember;
	private final int spellId = 4015;
	private final float castTime = 4.5f;
	private final int duration = 0;
	private final int power = 11;
	private final int rarity = 3;
	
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
		// A cast from the opponent side skips the roll entirely; it gives no toast and makes no
		// change.
		if (!owner.isOpponentSide()) {
		Random rnd = new Random();
    	// nextInt(100) + 1 gives 1 to 100 inclusive. A threshold of 80 succeeds on 80 of the 100
    	// outcomes, and any threshold of 100 or more, from tier 4 up, always succeeds.
    	int chance = rnd.nextInt(100) + 1; 
    	
    	if (chance <= effectValues[0] + getTier() * 10) {
			owner.notifyListener();
    	} else {
    		// A failure is reported only by a short toast on the application context; nothing else
    		// changes.
    		Toast.makeText(owner.getListener().getActivity().getApplicationContext(), "Memory failure!", Toast.LENGTH_SHORT).show();
    	}
		}
	}
	
	@Override
	protected void removeEffect(UnitStats target) {}
	
	/**
	 * Base chance in percentage points, before the tier bonus.
	 */
	private final int[] effectValues = new int[] { 60, };

	private final String[] effectLabels = new String[] { "Success Chance", }; 

	@Override
	public boolean isStackable() {
		return true;
	}
	
	@Override
	public int getRarity() {
		return 3;
	}

	@Override
	public int getPower() {
		return 11;
	}
	
	@Override
	public int getCardId() {
		return 4015;
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}
}
