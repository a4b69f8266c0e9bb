/*
 * Defines the mounted Greek warrior opponent. Construction sets the localized name and the six
 * card ids and one unit id this opponent uses, and createTemplate returns a new
 * MountedGreekWarriorUnit. createPanel creates a LinearLayout from listener.getActivity(), adds
 * the inherited header, then adds one of three quotes at random; one quote is formatted verse. The
 * constant getters give id 100, a drawable resource and the rating band 500 to 2499, which is
 * shared with Mummy and Necromancer.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.MountedGreekWarriorUnit;

import java.util.ArrayList;
import java.util.Random;

public final class MountedGreekWarrior extends OpponentGenerator {
	
	public MountedGreekWarrior() {
		AlphaActivity activity = AlphaActivity.instance;
		new MountedGreekWarriorUnit();
		setName(activity.getString(R.string.name_unit_mounted_greek_warrior));

		// Six card ids and the unit id 9 are stored in the inherited fields in the order written.
		final Integer cardIds[] = { 2105, 2114, 2055, 2096, 2036, 2126 };
		this.cardIds = cardIds;
		final Integer unitIds[] = { 9 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_mounted_greek_warrior;
	}

	@Override
	protected StatDiff createTemplate() {
		return new MountedGreekWarriorUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The panel takes the parent's width and wraps its content's height. The vertical
		// orientation keeps the header above the text.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		texts.add(new SpannableString(Html.fromHtml("\"There will yet be three "
				+ "kings standing up for Persia, and the fourth one will "
				+ "amass greater riches than all others. And as soon as he "
				+ "has become strong in his riches, he will rouse up "
				+ "everything against the kingdom of Greece.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"Ancient of days! august "
				+ "Athena! where,<br>Where are thy men of might? thy grand "
				+ "in soul?<br>Gone\u2014glimmering through the dream of things "
				+ "that were;<br>First in the race that led to glory's goal,"
				+ "<br>They won, and pass'd away\u2014Is this the whole?\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"Athens, the eye of Greece, "
				+ "mother of arts and eloquence.\""
				)));
		// With three entries, nextInt yields 0, 1 or 2. Index 1 picks the verse quote above.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// The band from 500 to 2499 sits between the 0 to 499 band and the 2500 to 12499 band of
		// other opponents here.
		return 500;
	}

	@Override
	public long getMaxRating() {
		return 2499;
	}
}
