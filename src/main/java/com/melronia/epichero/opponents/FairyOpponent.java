/*
 * Defines a generated opponent on OpponentGenerator for the rating band 500 to 2499. The
 * constructor names it through AlphaActivity.instance and sets eight card ids and two unit ids.
 * createPanel returns a vertical panel with a header and one of three quotes drawn at random.
 * createTemplate gives the generator a new Fairy as its StatDiff. The rest of the overrides return
 * the picture resource and the id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Fairy;

import java.util.ArrayList;
import java.util.Random;

public final class FairyOpponent extends OpponentGenerator {

    public FairyOpponent() {
        // Needs AlphaActivity.instance to be set before this opponent is built, or getString below
        // cannot run.
        AlphaActivity activity = AlphaActivity.instance;
        new Fairy();
        setName(activity.getString(R.string.name_unit_fairy));
        cardIds = new Integer[]{4011, 2065, 2076, 2094, 2093, 2095,
                2024, 2099};
        unitIds = new Integer[]{8, 33};
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id for the opponent's portrait.
        return R.drawable.opponent_fairy;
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
        // Lower end of the band whose upper end getMaxRating gives as 2499.
        return 500;
    }

    @Override
    public LinearLayout createPanel() {
        // Uses listener's context, so listener must be set before this is called.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"When the first baby laughed for the first time, the laugh broke into a million pieces, and they all went skipping about. That was the beginning of fairies.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Whenever a child says 'I don't believe in fairies' there is a little fairy somewhere that falls right down dead.\"")));
        list.add(new SpannableString(Html.fromHtml("\"This is the fairy-land; O spite of spites! We talk with goblins, owls and sprites.\"")));

        // nextInt(3) returns 0, 1 or 2, so each quote is shown with equal chance.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

    @Override
    protected StatDiff createTemplate() {
        // Returns a new Fairy on every call, so no template state is shared between generations.
        return new Fairy();
    }

}
