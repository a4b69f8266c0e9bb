/*
 * Builds an opponent for the 500 to 2499 rating band on BattleBase. The constructor sets the
 * localized name and the card and unit id arrays, and the overrides return constant values.
 * createPanel creates a fresh vertical panel each time it is called, holding a header and one
 * quote picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.SandroBotticelli;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSandroBotticelli extends BattleBase {
	public OpponentSandroBotticelli() {
		new SandroBotticelli();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sandro_botticelli));
		
		// Eight card ids and a single unit id, stored in the order listed.
		cardIds = new Integer[] { 14, 2040, 2109,
				2093, 3023, 3022,
				3016, 3030
		};
		
		unitIds = new Integer[] {
				8
		};
	}
	
	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sandro_botticelli;
	}
	
	/**
	 * Paired with getMinRating's 500, this covers 500 to 2499, the band just above the 0–499
	 * opponents and just below OpponentSamson's band, which starts at 2500.
	 */
	@Override
	public long getMaxRating() {
		return 2499L;
	}

	@Override
	public long getMinRating() {
		return 500L;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be non-null by the time createPanel runs, since its context builds the
		// layout.
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		// The header goes in first, so the quote added by addText appears beneath it.
		addHeader(LL);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(
			Html.fromHtml(
				"\"Nature does not bestow virtue; to be good is an art.\"")));
		
		spans.add(new SpannableString(
			Html.fromHtml(
				"\"Now nature is not at variance with art, nor art with nature; they being both the servants of his providence. " +
				"Art is the perfection of nature. Were the world now as it was the sixth day, there were yet a chaos. " +
				"Nature hath made one world, and art another. In brief, all things are artificial; for nature is the art of God.\"")));
		
		spans.add(new SpannableString(
			Html.fromHtml(
				"\"Art hath an enemy called Ignorance.\"")));

		// A new Random picks among the three quotes with equal odds on each call, so building the
		// panel again can show a different quote.
		addText(LL, spans.get(new Random().nextInt(spans.size())));
		return LL;
	}	}
