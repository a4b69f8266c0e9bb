/*
 * Sets up the vampire opponent. The constructor fills the inherited name, card id and unit id
 * fields. The overrides report a drawable resource, an opponent id of 100 and a rating band of 500
 * to 2499. createPanel builds the vertical view shown for this opponent. The constructor
 * dereferences AlphaActivity.instance, so that static must be assigned before any instance is
 * created.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Vampire;

import java.util.ArrayList;
import java.util.Random;

public final class VampireOpponent extends OpponentGenerator {

	public VampireOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
		// template is built here but not kept
		new Vampire();
		setName(activity.getString(R.string.name_unit_vampire));
		// Nine card ids and three unit ids, stored as boxed Integer arrays in inherited fields;
		// the constructor must set them because nothing else here does.
		cardIds = new Integer[]{4017, 2127, 2124, 2130, 2064, 2074, 2012, 2059, 2090};
		unitIds = new Integer[]{13, 9, 27};
	}

    @Override
    protected StatDiff createTemplate() {
        // Builds a fresh Vampire on every call instead of returning one shared object.
        return new Vampire();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id generated in R rather than a computed number.
		return R.drawable.opponent_vampire;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Together with getMaxRating this gives the band 500 to 2499, the same band the Verus
		// opponent uses.
		return 500;
	}

	@Override
	public long getMaxRating() {
		return 2499;
	}

	@Override
	public LinearLayout createPanel() {
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"My, what a lovely throat you have!\"")));
		textList.add(new SpannableString(Html.fromHtml("\"Blood! Your Precious Blood!\"")));
		textList.add(new SpannableString(Html.fromHtml("\"Let us chat together a moment, my friend! There are still several hours until dawn, and I have the whole day to sleep.\"")));
		// The bound comes from the list size, so three quotes give an index of 0, 1 or 2; an index
		// of 2 shows the "Let us chat" line, and adding a quote needs no other change.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
		return ll;
	}
}
