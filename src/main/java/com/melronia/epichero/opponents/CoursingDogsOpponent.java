/*
 * Describes the Coursing Dogs opponent. The constructor sets its localized name, four card ids and
 * one unit id, 2. The overrides give a portrait drawable, the id 100 and a rating band of 0 to
 * 499. createTemplate returns a fresh CoursingDogs. createPanel builds a vertical panel with a
 * header and one of three quotes chosen at random.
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
import com.melronia.epichero.unit.CoursingDogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CoursingDogsOpponent extends OpponentGenerator {

    public CoursingDogsOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new CoursingDogs();
        setName(activity.getString(R.string.name_unit_coursing_dogs));
        // cardIds and unitIds are assigned here rather than declared, and each construction
        // replaces them with new arrays.
        cardIds = new Integer[] {
            2057, 2061, 2131, 2102
        };
        unitIds = new Integer[] {
            2
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_coursing_dogs;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Each call builds a new CoursingDogs, so no two callers share one template object.
        return new CoursingDogs();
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
                Html.fromHtml("If you pick up a starving dog and make him "
                    + "prosperous, he will not bite you; that is the principal difference"
                    + " between a dog and a man.")));
        texts
            .add(new SpannableString(
                Html.fromHtml("Like dogs in a wheel, birds in a cage, or squirrels in "
                    + "a chain, ambitious men still climb and climb, with great labor, and "
                    + "incessant anxiety, but never reach the top.")));
        texts
            .add(new SpannableString(Html
                .fromHtml("It's not the size of the dog in the fight, it's the size of"
                    + " the fight in the dog.")));

        // nextInt(3) yields 0, 1 or 2; for example, 2 picks the third quote, the one about the
        // size of the fight in the dog.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        // With getMinRating this sets the band 0 to 499, and the next band used in these files
        // starts at 500.
        return 499;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }
}
