/*
 * Declares an opponent for the 500 to 2499 band on BattleBase. The constructor sets its localized
 * name and its card and unit id arrays. The overrides return constants. createPanel builds a
 * vertical panel with a header and one of three texts picked at random. One of those texts is
 * verse whose lines are separated with <br> tags.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSigrun;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSigrun extends BattleBase {
	public OpponentSigrun() {
		new UnitSigrun();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sigrun));
		
		// Eight card ids and two unit ids, stored in the order listed.
		cardIds = new Integer[] { 4011, 2099, 2096, 
				2095, 3015, 3010, 
				3034, 3016
		};
		
		unitIds = new Integer[] {
				11, 
				33
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sigrun;
	}
	
	/**
	 * Same 500–2499 band as OpponentSandroBotticelli, OpponentSibyl and OpponentSigurd.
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
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		addHeader(LL);

		ArrayList<SpannableString> t = new ArrayList<SpannableString>();
		// Unlike the other entries, this text has no surrounding quote marks. Html.fromHtml turns
		// each <br> into a line break, so it shows as an opening sentence followed by ten short
		// lines of verse.
		t.add(new SpannableString(Html.fromHtml(
				"Sigrun approaches with a band of nine Valkyries.<br>" +
				"Then glittered light<br>" +
				"from Logafjoll,<br>" +
				"And from the light<br>" +
				"the flashes leaped;<br>" +
				"High under helms<br>" +
				"on heaven's field;<br>" +
				"Their byrnies all<br>" +
				"with blood were red,<br>" +
				"And from their spears<br>" +
				"the sparks flew forth.")));

		t.add(new SpannableString(Html.fromHtml(
				"\"I put a powerful curse on my brother, Dagr, for killing my husband with the spear of the god Odin.\"")));

		t.add(new SpannableString(Html.fromHtml(
				"\"Don't make me put a curse upon you. " +
				"I once cursed my brother Dagr for what he did to my husband. " +
				"The wind would stop every time he entered a ship. The fastest horse would not carry him if he is hunted. " +
				"His sword would wound no one but himself.\"")));

		// nextInt(3) selects index 0, 1 or 2 with equal odds, so the verse appears one time in
		// three.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;	}
}
