/*
 * Describes the Alkonost opponent. The constructor sets its localized name and its card and unit
 * id arrays, then the overrides report a portrait drawable, the id 100 and a rating band of 500 to
 * 2499. createTemplate hands out a fresh Alkonost on each call. createPanel stacks a header over
 * one flavor text in a vertical panel.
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
import com.melronia.epichero.unit.Alkonost;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class AlkonostOpponent extends OpponentGenerator {

    public AlkonostOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        // The Alkonost built here is not stored anywhere; createTemplate makes a separate instance
        // whenever it is called.
        new Alkonost();
        setName(activity.getString(R.string.name_unit_alkonost));

        cardIds = new Integer[] {
            33, 2043, 2070, 2090
        };
        unitIds = new Integer[] {
            9
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_alkonost;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new Alkonost();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener
            .getActivity());
        // FILL_PARENT makes the panel as wide as its parent, and WRAP_CONTENT makes it only as
        // tall as the header and text it holds.
        panel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        final List < CharSequence > texts = new ArrayList < CharSequence > ();
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("You hear sounds coming from an amazingly beautiful voice. "
                        + "It is a song of wonder and you begin to forget everything you "
                        + "were doing just to hear more of the song.")));

        // With one text in the list, nextInt(1) can only return 0, so this same passage is shown
        // every time.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        return 2499;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }
}
