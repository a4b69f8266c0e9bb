package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

/**
 * Rating band 2500 to 12499 inclusive, shared with Giant and GnomeMage. The six card ids require
 * units 10 and 31.
 */
public final class Golem extends OpponentGenerator {

	public Golem() {
		// AlphaActivity.instance must be set before this constructor runs. getString on a null
		// instance throws NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GolemUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_golem));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {4003, 2080, 2077, 2120, 2041, 2104};
		// Units required for these cards
		this.unitIds = new Integer[] {10, 31};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_golem; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GolemUnit(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and grows to
		// fit these long paragraphs.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header added first stays above the text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("And I have heard, in a certain and explicit way, " +
				"from several respectable persons that one man living close to our time, " +
				"whose name is R. Eliyahu, the master of the name, " +
				"who made a creature out of matter and form and it performed hard work for him, " +
				"for a long period, and the name of emet was hanging upon his neck, " +
				"until he finally removed it for a certain reason, the name from his neck " +
				"and it turned to dust.")));
		itemTextOptions.add(new SpannableString(Html.fromHtml("The Golem created by his ancestor, the Gaon R. Eliyahu Ba\u2019al Shem of blessed memory. " +
				"When the Gaon saw that the Golem was growing larger and larger, " +
				"he feared that the Golem would destroy the universe. " +
				"He then removed the Holy Name that was embedded on his forehead, " +
				"thus causing him to disintegrate and return to dust. " +
				"Nonetheless, while he was engaged in extracting the Holy Name from him, " +
				"the Golem injured him, scarring him on the face.")));
		// The single quotes around 'kneaded into a shapeless husk' sit inside the escaped double
		// quotes, and Html.fromHtml keeps both as plain text. This is the third option, so
		// nextInt(3) below picks index 0, 1 or 2.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Adam was initially created as a golem " +
				"when his dust was 'kneaded into a shapeless husk'. " +
				"Like Adam, all golems are created from mud. " +
				"They were a creation of those who were very holy and close to God. " +
				"A very holy person was one who strove to approach God, " +
				"and in that pursuit would gain some of God's wisdom and power. " +
				"One of these powers was the creation of life. " +
				"However, no matter how holy a person became, " +
				"a being created by that person would be but a shadow of one created by God.\"")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 12499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 2500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
