/*
 * Defines one battle opponent. The constructor sets its display name from a string resource and
 * fills the cardIds and unitIds arrays. The overrides give fixed values for opponent id, ratings
 * and image resource, and createTemplate supplies a fresh Cherufe stat template. createPanel
 * builds a vertical panel holding the inherited header and one quote picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Cherufe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CherufeUnit extends OpponentGenerator {

	public CherufeUnit() {
		super();
		// AlphaActivity.instance must be set before construction, because the name lookup below
		// calls getString on it.
		final AlphaActivity activity = AlphaActivity.instance;
		new Cherufe();
		setName(activity.getString(R.string.name_unit_cherufe));
		cardIds = new Integer[] { 4006, 2021, 2086, 2128, 2079 };
		unitIds = new Integer[] { 17,};
	}

	@Override
	public final int getMaxHp() {
		return R.drawable.opponent_cherufe;
	}

	@Override
	protected final StatDiff createTemplate() {
		return new Cherufe();
	}

	@Override
	public final long getMaxRating() {
		return -1l;
	}

	@Override
	public final long getMinRating() {
		return 12500l;
	}

	@Override
	public final Integer getOpponentId() {
		return 100;
	}

	@Override
	public final LinearLayout createPanel() {
		// The panel fills its parent's width and wraps its content's height.
		final LinearLayout panel = new LinearLayout(listener.getActivity());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.setLayoutParams(params);
		panel.setOrientation(LinearLayout.VERTICAL);

		addHeader(panel);
		final List<CharSequence> list = new ArrayList<CharSequence>();
		list.add(new SpannableString(
				Html
						.fromHtml("\"These magma pools make for a nice, warm bath. Why don't you come and join me for a swim?\"")));
		list.add(new SpannableString(
				Html
						.fromHtml("\"Have you come to bring me a sacrifice? If not, I shall make a sacrifice out of you.\"")));
		list.add(new SpannableString(
				Html
						.fromHtml("\"It was unwise to have come here. For now, you have be my dinner.\"")));
		// nextInt(3) picks each of the three quotes with equal chance, so the panel can show a
		// different quote each time it is built.
		addText(panel, list.get(new Random().nextInt(list.size())));
		return panel;
	}
}
