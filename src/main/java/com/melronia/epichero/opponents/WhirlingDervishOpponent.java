/*
 * Defines the Whirling Dervish opponent as an OpponentGenerator. Its name comes from resources,
 * six card ids and one unit id are set in the constructor, and createTemplate hands out a new
 * WhirlingDervish as a StatDiff. createPanel builds a vertical panel with the inherited header and
 * one of three long quotes picked at random. The opponent belongs to the lowest rating band, 0 to
 * 499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.WhirlingDervish;

import java.util.ArrayList;
import java.util.Random;

public final class WhirlingDervishOpponent extends OpponentGenerator {
	public WhirlingDervishOpponent() {
		// the unit instance is not kept
		new WhirlingDervish();
		// getString is called on the static AlphaActivity.instance, so it must be set before this
		// constructor runs.
		setName(AlphaActivity.instance.getString(R.string.name_unit_whirling_dervish));

		// Card id 2039 also appears in WarDrummerOpponent's list, so one card id can belong to
		// several opponents.
		cardIds = new Integer[] { 2131, 2061, 2047, 2039, 2100, 2057 };
		unitIds = new Integer[] { 7 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Each call returns its own WhirlingDervish. The instance created in the constructor is
		// not reused here.
		return new WhirlingDervish();
	}

	@Override
	public LinearLayout createPanel() {
		// listener is inherited and dereferenced without a check, so createPanel must not run
		// before it is set.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		// The header is added first so it shows above the quote.
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		// Long entries are built by string concatenation with no <br> tags, so each renders as one
		// paragraph that the view wraps.
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"Experience is not a matter of having actually swum the Hellespont, or danced with the dervishes, or slept in a doss-house. "
				+ "It is a matter of sensibility and intuition, of seeing and hearing the significant things, of paying attention at the right moments, "
				+ "of understanding and coordinating. "
				+ "Experience is not what happens to a man; it is what a man does with what happens to him.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"A real dervish who wears the proper robe and carries the kashkul does not beg, nor does he make any demands.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"The Tale of the Four Dervishes is a collection of stories by Amir Khusro written in Persian. "
				+ "Legend has it that Amir Khusro's master and Sufi (Dervish) saint Nizamuddin Auliya had fallen ill. "
				+ "To cheer him up, Amir Khusro started telling him a series of stories in Hazar-o yek shab (Arabian Nights) style. "
				+ "By the end of the stories, Nizamuddin Auliya had recovered, and prayed that anyone who listened to these stories would also be cured.\""
		)));

		Random random = new Random();
		// nextInt(3) selects index 0, 1 or 2. The list is filled just above and is never empty, so
		// the call cannot throw.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_whirling_dervish;
	}

	@Override
	public Integer getOpponentId() {
		// Same id, 100, as every other opponent in these files.
		return 100;
	}

	@Override
	public long getMinRating() {
		return 0L;
	}

	@Override
	public long getMaxRating() {
		// Top of the lowest band. The next band in these files starts at 500.
		return 499L;
	}
}
