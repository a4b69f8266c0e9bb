/*
 * Defines an equipment card with two stat entries, a treasure chance that only feeds the battle
 * score and a defense change applied to the unit. bind runs super.bind first, then sends defense
 * id 1 with value -10 to the inherited applyEffect on the owner's stats, then adds 3 times the
 * tier to the score if the owner has a BattleScreen listener. onRemove sends the same id and value
 * to applyEffect for the removed unit. getEntries and getEntryValues build two arrays of equal
 * length, labels and formatted values, that line up row by row.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class EquipmentAndvaranaut extends Equipment {
	private final int nameResId = R.string.name_equipment_andvaranaut;
	private final int itemId = 19;
	private final int iconResId = R.drawable.equipment_andvaranaut;
	private final int levelRequirement = 12;
	private final float rating = 4.5f;
	private final int descriptionResId = R.string.description_equipment_andvaranaut;
	private final int loreResId = R.string.lore_equipment_andvaranaut;

	private final int rarity = 1;
	/**
	 * statIds, statLabels and statValues are read by a shared index. Both display methods loop to
	 * statIds.length, so the other two arrays must be at least that long. Id -1 never reaches
	 * applyEffect; its value is used only for the score in bind.
	 */
	private final int[] statIds = { -1, 1 };
	private final String[] statLabels = { "Treasure Bonus Chance",
			"Defense" };
	private final int[] statValues = { 3, -10 };

	@Override
	public void bind(Hero owner, Hero target) {
		super.bind(owner, target);
		// The owner goes in the applied list and the passed list is empty, the reverse of
		// onRemove, where the removed unit sits in the passed list.
		ArrayList appliedCards = new ArrayList();
		appliedCards.add(owner);

		applyEffect(owner, target, appliedCards, new ArrayList(),
				owner.getStats(), statIds[1], statValues[1], false);

		BattleScreen battleScreen = owner.getListener();
		// When getListener returns null, the score step is skipped and only the defense effect
		// applies. At tier 2 the score grows by 3 * 2 = 6.
		if (battleScreen != null) {
			battleScreen.addScore(statValues[0] * getTier());
		}
	}

	@Override
	public void onRemove(BattleUnit battleUnit) {
		super.onRemove(battleUnit);
		ArrayList appliedCards = new ArrayList();
		ArrayList passedCards = new ArrayList();
		passedCards.add(battleUnit);
		// owner and target here are the inherited fields rather than parameters, while the stats
		// come from the unit being removed.
		applyEffect(owner, target, appliedCards, passedCards,
				battleUnit.getStats(), statIds[1], statValues[1], false);
	}

	@Override
	public float getBonusValue() {
		return rating;
	}

	@Override
	public int getCardId() {
		return itemId;
	}

	@Override
	public Integer getImageResId() {
		return iconResId;
	}

	@Override
	public CharSequence[] getEntries() {
		ArrayList temp = new ArrayList();

		Spanned description = Html.fromHtml(AlphaActivity.instance
				.getString(descriptionResId));

		// An empty rendered description adds no row here, and getEntryValues skips its "*" under
		// the same test. This keeps labels and values aligned by index.
		if (!description.toString().equals("")) {
			temp.add(new SpannableString(description));
		}

		for (int i = 0; i < this.statIds.length; i++) {
			temp.add(new SpannableString(Html.fromHtml(statLabels[i])));
		}

		return (CharSequence[]) temp.toArray(new CharSequence[temp.size()]);
	}

	@Override
	public CharSequence[] getEntryValues() {
		ArrayList temp = new ArrayList();

		Spanned description = Html.fromHtml(AlphaActivity.instance
				.getString(descriptionResId));

		if (!description.toString().equals("")) {
			temp.add(new SpannableString(Html.fromHtml("*")));
		}

		for (int i = 0; i < statIds.length; i++) {
			String append = "";
			// A positive value is signed and scaled by tier, so 3 at tier 2 shows "+6%". A
			// negative value is scaled by tier too, so -10 at tier 2 shows "-20".
			if (statValues[i] > 0) {
				append = append + "+" + (statValues[i] * this.getTier());
			} else {
				append = append + (statValues[i] * this.getTier());
			}
			// stats outside this set are shown as percentages
			if (statIds[i] != 0
					&& statIds[i] != 1
					&& statIds[i] != 14
					&& statIds[i] != 15
					&& statIds[i] != 17) {
				append = append + "%";
			}

			temp.add(new SpannableString(Html.fromHtml(append)));
		}
		return (CharSequence[]) temp.toArray(new CharSequence[temp.size()]);
	}

	@Override
	public int getLoreResId() {
		return loreResId;
	}

	@Override
	public int getNameResId() {
		return nameResId;
	}

	@Override
	public int getRarity() {
		return 1;
	}

	@Override
	public int getType() {
		return levelRequirement;
	}
}
