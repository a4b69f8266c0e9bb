/*
 * Sets up the Viking explorer opponent in the 0 to 499 rating band. The constructor fills the
 * inherited name, card id and unit id fields. The overrides return the opponent id, a drawable
 * resource and the band limits. createTemplate gives a new VikingExplorer each time, and
 * createPanel returns a vertical view holding a header and one random quote.
 * AlphaActivity.instance must be set before construction because the constructor reads it.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingExplorer;

import java.util.ArrayList;
import java.util.Random;

public final class VikingExplorerOpponent extends OpponentGenerator {
	
	public VikingExplorerOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
	    // template is built here but not kept
	    new VikingExplorer();
		setName(activity.getString(R.string.name_unit_viking_explorer));
		// Same seven card ids as the bodyguard, champion and warrior opponents in another order,
		// with unit id 5.
		cardIds = new Integer[]{28, 29, 2031, 2030, 2026, 2027, 2029};
		unitIds = new Integer[]{5};
	}

    @Override
    protected StatDiff createTemplate() {
        // Returns a new template rather than a cached one.
        return new VikingExplorer();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id, not a computed value.
		return R.drawable.opponent_viking_explorer;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		return 0;
	}

	@Override
	public long getMaxRating() {
		// With getMinRating this gives the 0 to 499 band.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener is dereferenced here and must be non-null.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"We shall not cease from exploration and the end of all our exploring will be to arrive where we started... and know the place for the first time.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"Exploration is really the essence of the human spirit.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"It's not the mountains or oceans that we conquer, but ourselves.\"")));
		// The bound tracks the list size, so a draw of 0 from the three entries shows the line
		// about exploring.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
