/*
 * Describes the Dark Elf Warrior opponent. The constructor sets its localized name, six card ids
 * and the unit ids 13 and 27. The overrides give a portrait drawable, the id 100 and a rating band
 * of 500 to 2499. createTemplate returns a new DarkElfWarrior each call. createPanel shows a
 * header above one of three passages chosen at random.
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
import com.melronia.epichero.unit.DarkElfWarrior;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DarkElfWarriorOpponent extends OpponentGenerator {

    public DarkElfWarriorOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new DarkElfWarrior();
        setName(activity.getString(R.string.name_unit_dark_elf_warrior));
        cardIds = new Integer[] {
            31, 4017, 2059, 2064, 2088, 2084
        };
        unitIds = new Integer[] {
            13, 27
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_dark_elf_warrior;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Each call yields its own DarkElfWarrior, independent of the one built and dropped in the
        // constructor.
        return new DarkElfWarrior();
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
                    .fromHtml("From the underground world I dwell, but I know of my "
                        + "brothers in heaven. The Light Elves disgust me and their light "
                        + "hearted ways will one day be their demise.")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("Some say the Light Elves are like angels. I guess that "
                        + "would make us Dark Elves devils!")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("The waves were dead; the tides were in their grave,\n"
                        + "The Moon, their Mistress, had expired before;\n"
                        + "The winds were wither'd in the stagnant air,\n"
                        + "And the clouds perish'd; darkness had no need\n"
                        + "Of aid from them\u2014she was the Universe.")));

        // nextInt(3) gives 0, 1 or 2; 0 picks the underground-world passage, the first one added.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        // Paired with getMinRating this yields 500 to 2499, which starts right after the 0 to 499
        // band and ends just before 2500.
        return 2499;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }
}
