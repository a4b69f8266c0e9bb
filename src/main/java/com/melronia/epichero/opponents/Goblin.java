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
 * Rating band 0 to 499 inclusive, the same band as GaulSpearman. The seven card ids require units
 * 3 and 32.
 */
public final class Goblin extends OpponentGenerator {

	public Goblin() {
		// AlphaActivity.instance must be set before this runs. getString on a null instance throws
		// NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GoblinUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_goblin));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {4012, 2078, 2121, 2063, 2003, 2001, 2010};
		// Units required for these cards
		this.unitIds = new Integer[] {3, 32};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_goblin; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GoblinUnit(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and grows with
		// the chosen quote.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header added first sits above the text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this		
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"A sad tale's best for winter. I have one of sprites and goblins.\"")));
		// The three literals joined with + are one option. The words stay apart only because of
		// the spaces at the piece boundaries, such as the one before "then morning dew".
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Profits on the exchange are the treasures of goblins. " +
				"At one time they may be carbuncle stones, then coals, then diamonds, then flint stones," +
				" then morning dew, then tears.\"")));
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"The prince of darkness is a gentleman.\"")));
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Ah, you arrived just in the nick of time!\"")));
		// Five options, so nextInt(5) below picks index 0 to 4, each about one time in five. Each
		// option goes through Html.fromHtml, where '<' and '&' start markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"If gold here figures as the demon strangling manhood's innocence, " +
				"our greatest poet shews at last the goblin's game of paper money.\"")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 0; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
