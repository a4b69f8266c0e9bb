/*
 * Describes the Dervish opponent. The constructor sets its localized name, six card ids and the
 * single unit id 5. The overrides give a portrait drawable, the id 100 and a rating band of 0 to
 * 499. createTemplate returns a new Dervish. createPanel builds a vertical panel with a header and
 * one of three quotations chosen at random.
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
import com.melronia.epichero.unit.Dervish;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DervishOpponent extends OpponentGenerator {

    public DervishOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new Dervish();
        setName(activity.getString(R.string.name_unit_dervish));
        cardIds = new Integer[] {
            4013, 2061, 2057, 2101, 2092, 2039
        };
        unitIds = new Integer[] {
            5
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_dervish;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // A new Dervish is built on each call rather than sharing the instance created in the
        // constructor.
        return new Dervish();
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
        // This whole passage is a single string literal; its inner single quotes need no escaping
        // in Java and pass through Html.fromHtml as text.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"In the neighborhood lived a famous dervish who passed for the best philosopher in Turkey; they went to consult him: Pangloss, who was their spokesman, addressed him thus: 'Master, we come to entreat you to tell us why so strange an animal as man has been formed?' 'Why do you trouble your head about it?' said the dervish; 'is it any business of yours?' 'But, Reverend Father,' said Candide, 'there is a horrible deal of evil on the earth.' 'What does it matter,' said the dervish, 'whether there is evil or good? When His Highness sends a ship to Egypt does he trouble his head whether the rats in the vessel are at their ease or not?' 'What must then be done?' said Pangloss. 'Be silent,' answered the dervish.\"")));
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Ah, my brave Arabs! If I could only gather them in from"
                        + " all their desert ways, and arm them properly... But I fear it cannot"
                        + " be. They are drifting in by tens and scores, where I need hundreds and"
                        + " thousands.\"")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"O God, show compassion on the wicked. The virtuous have "
                        + "already been blessed by Thee in being virtuous.\"")));

        // nextInt(3) gives 0, 1 or 2 with equal chance; 0 selects the long dialogue, 1 the
        // desert-Arabs quote and 2 the prayer.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        // With getMinRating this is the 0 to 499 band, the lowest range used in these opponents.
        return 499;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }
}
