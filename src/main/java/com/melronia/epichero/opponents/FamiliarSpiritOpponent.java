/*
 * Defines a generated opponent on OpponentGenerator for ratings 500 to 2499. The constructor uses
 * AlphaActivity.instance to resolve the name and sets seven card ids and a single unit id.
 * createPanel builds a vertical panel in listener's activity, then adds the header and one of
 * three quotes chosen at random. createTemplate gives the generator a new FamiliarSpirit each
 * time. Other overrides return the picture resource and the id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.FamiliarSpirit;

import java.util.ArrayList;
import java.util.Random;

public final class FamiliarSpiritOpponent extends OpponentGenerator {

    public FamiliarSpiritOpponent() {
        // Construction requires the static activity reference, because getString is called on it.
        AlphaActivity activity = AlphaActivity.instance;
        new FamiliarSpirit();
        setName(activity.getString(R.string.name_unit_familiar_spirit));
        cardIds = new Integer[]{4011, 2018, 2112, 2087, 2065, 2085, 2117};
        // Only one unit id here, unlike the two-element arrays in most of the other opponents.
        unitIds = new Integer[]{11};
    }

    @Override
    public int getMaxHp() {
        // Returns the drawable resource used for the opponent's image.
        return R.drawable.opponent_familiar_spirit;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMaxRating() {
        return 2499;
    }

    @Override
    public long getMinRating() {
        // With getMaxRating's 2499, this bounds the band 500 to 2499.
        return 500;
    }

    @Override
    public LinearLayout createPanel() {
        // listener must be set before the panel is built, because its context creates the layout.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"There are times in the history of men and nations, when they stand so near the vail that separates mortals from the immortals, time from eternity, and men from their God, that they can almost hear the beatings, and feel the pulsations, of the heart of the Infinite.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Hands of invisible spirits touch the strings of that mysterious instrument, the soul, and play the prelude of our fate.\"")));
        // Long passages render as one wrapping text block, because they contain no br tags.
        list.add(new SpannableString(Html.fromHtml("\"It may be that at this moment every battlement of heaven is alive with the redeemed. There is a sainted mother watching for her daughter. Have you no response to that long hushed voice which has prayed for you so often? And for you, young man, are there no voices there that have prayed for you? And are there none whom you promised once to meet again, if not on earth, in heaven?\"")));

        // Three entries, so nextInt(3) chooses 0, 1 or 2 with equal odds on each call.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

    @Override
    protected StatDiff createTemplate() {
        // A fresh FamiliarSpirit is returned per call, so each generated opponent gets its own
        // template.
        return new FamiliarSpirit();
    }

}
