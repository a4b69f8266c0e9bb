/*
 * Defines a stackable card that, on a successful roll, places up to three new battle units on the
 * caster's side. Each new unit copies the stage of an entry picked from a pool built from the maps
 * returned by getSpecialSkills. The chance is effectValues[0] plus ten per tier, tested against a
 * draw from 1 to 100. The pool always holds the owner's entries, and it also holds the target's
 * entries when getPoints() equals a fixed value. Each pick is removed from the pool, and a failed
 * roll shows a toast only when the caster is not on the opponent side.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

public final class ResurrectionSpell extends TimedSpell {
	
	/**
	 * -1 is not in the flat list, so the chance is shown with "%".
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
			// At tier 1 this is 60 + 10 = 70, shown as "+70%"; the roll in applyEffect uses the
			// same sum.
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

	private final int description_resource = R.string.description_spell_resurrection;
	private final int lore_resource = R.string.lore_spell_resurrection;
	private final int name_resource = R.string.name_spell_resurrection;
	private final int icon_resource = R.drawable.spell_resurrection;
	private final int spellId = 4016;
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
		Random rnd = new Random();
    	// Draws 1 to 100; with a threshold of 70, draws 1 to 70 succeed.
    	int chance = rnd.nextInt(100) + 1; 
    	
    	if (chance <= effectValues[0] + getTier() * 10) {
    		// Collects the values of the owner's map in its iteration order; the keys are not
    		// used.
    		List<BattleUnit> graveyard = new ArrayList<BattleUnit>();
    		for (Entry<Integer, BattleUnit> unit : ((Map<Integer, BattleUnit>) this.owner.getSpecialSkills()).entrySet())
        	    graveyard.add(unit.getValue());
    		
    		// The target's entries are added only for this exact point total; for any other value
    		// the pool holds the owner's entries alone.
    		if (getPoints() == 111000)
    			for (Entry<Integer, BattleUnit> unit : ((Map<Integer, BattleUnit>) this.target.getSpecialSkills()).entrySet())
            	    graveyard.add(unit.getValue());
    		
    		// Draws 1, 2 or 3.
    		int resurrectCount = rnd.nextInt(3) + 1;
    		
    		// Caps the count at the pool size, so a draw of 3 with 2 entries resurrects 2. With an
    		// empty pool the count becomes 0, so the loop below never calls nextInt with a bound
    		// of 0, which would throw IllegalArgumentException.
    		resurrectCount = resurrectCount > graveyard.size() ? graveyard.size() : resurrectCount;
    		for (int i = 0; i < resurrectCount; i++) {
    			
    			// The index is drawn from the current pool size, which shrinks by one after each
    			// pass.
    			int unitIndex = rnd.nextInt(graveyard.size());
    			if (graveyard.get(unitIndex).isVisible()) {
    				// The new unit takes the caster's side through owner.isOpponentSide(), even when
    				// drawn from the target's fallen. Only the stage carries over, and the fallen
    				// unit's visibility picks the front or rear line.
    				if (this.owner.isOpponentSide()) this.owner.getListener().placeOpponentFront(new BattleUnit(this.owner.getListener(), graveyard.get(unitIndex).getStage(), this.owner.isOpponentSide(), this.owner, this.target));
        			else this.owner.getListener().placeUnitFront(new BattleUnit(this.owner.getListener(), graveyard.get(unitIndex).getStage(), this.owner.isOpponentSide(), this.owner, this.target));

        		} else {
        			// Same construction as the front branch; only the place method called differs.
        			if (this.owner.isOpponentSide()) this.owner.getListener().placeOpponentRear(new BattleUnit(this.owner.getListener(), graveyard.get(unitIndex).getStage(), this.owner.isOpponentSide(), this.owner, this.target));
        			else this.owner.getListener().placeUnitRear(new BattleUnit(this.owner.getListener(), graveyard.get(unitIndex).getStage(), this.owner.isOpponentSide(), this.owner, this.target));

        		}
    			// Removing the pick stops a later pass from choosing the same entry; remove(int)
    			// removes by index here, not by value.
    			graveyard.remove(unitIndex);
    		}
    	}
    	else if (!this.owner.isOpponentSide()) {
    		// Shown only to a non-opponent caster; a failed opponent cast is silent.
    		Toast.makeText(this.owner.getListener().getActivity().getApplicationContext(), "Resurrection failure!", Toast.LENGTH_SHORT).show();
    	}
	}
	
	@Override
	protected void removeEffect(UnitStats target) {}
	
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
		return 4016;
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}
}
