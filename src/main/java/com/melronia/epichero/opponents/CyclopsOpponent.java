/*
 * Describes the Cyclops opponent. The constructor sets its localized name, five card ids and the
 * single unit id 15. The overrides give a portrait drawable, the id 100 and a rating band of 2500
 * to 12499. createTemplate returns a new Cyclops. createPanel adds a header above one of three
 * flavor texts picked at random.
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
import com.melronia.epichero.unit.Cyclops;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CyclopsOpponent extends OpponentGenerator {

    public CyclopsOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new Cyclops();
        setName(activity.getString(R.string.name_unit_cyclops));
        cardIds = new Integer[] {
            4003, 2058, 2075, 2104, 2133
        };
        unitIds = new Integer[] {
            15
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_cyclops;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // A new Cyclops is created on every call instead of reusing the one made in the
        // constructor.
        return new Cyclops();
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
                Html
                    .fromHtml("\"I sacrifice to no god save myself \u2014 And to my belly, "
                        + "greatest of deities.\"")));
        texts
            .add(new SpannableString(Html
                .fromHtml("\"In a man devoted to knowledge, pity seems almost "
                    + "ridiculous, like delicate hands on a cyclops.\"")));
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("You see the peering eye of a flesh-eating cyclops ahead. "
                        + "Suddenly the ground shakes as he jumps out from his hiding place "
                        + "and runs towards you.")));

        // The list always holds three entries here, so nextInt(3) picks index 0, 1 or 2, where 2
        // is the ambush scene.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        return 12499;
    }

    @Override
    public final long getMinRating() {
        return 2500;
    }
}
