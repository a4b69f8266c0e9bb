/*
 * Describes the Demon opponent. The constructor sets its localized name, five card ids and the
 * unit ids 15 and 28. The overrides give a portrait drawable, the id 100 and a rating band of 2500
 * to 12499. createTemplate returns a new Demon. createPanel stacks a header over one of three
 * quotes on evil picked at random.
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
import com.melronia.epichero.unit.Demon;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DemonOpponent extends OpponentGenerator {

    public DemonOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new Demon();
        setName(activity.getString(R.string.name_unit_demon));
        cardIds = new Integer[] {
            4008, 2060, 2056, 2132, 2113
        };
        unitIds = new Integer[] {
            15, 28
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_demon;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // A fresh Demon is returned per call, so changes to one template do not reach another.
        return new Demon();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener
            .getActivity());
        panel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        final List < CharSequence > texts = new ArrayList < CharSequence > ();
        texts
            .add(new SpannableString(
                Html.fromHtml("\"Destroy the seed of evil, or it will grow up to your "
                    + "ruin.\"")));
        texts
            .add(new SpannableString(
                Html.fromHtml("\"Evil and good are God's right hand and left.\"")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Many have puzzled themselves about the origin of evil; I "
                        + "observe that there is evil, and that there is a way to escape it, "
                        + "and with this I begin and end.\"")));

        // nextInt(3) returns 0 to 2; for example, 2 selects the last quote, the one about the
        // origin of evil.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        // Together with getMinRating this gives 2500 to 12499, the same range as the Cyclops and
        // Cu Chulainn opponents.
        return 12499;
    }

    @Override
    public final long getMinRating() {
        return 2500;
    }
}
