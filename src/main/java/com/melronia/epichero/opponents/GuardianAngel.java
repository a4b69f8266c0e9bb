/*
 * Defines a high-rated opponent on OpponentGenerator: the constructor fills in the name and card
 * and unit id lists, createTemplate returns a new unit to act as its stat template, createPanel
 * shows a header above a random quote, and the getters return its image resource, rating bounds
 * and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.GuardianAngelUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Guardian Angel
 */
public final class GuardianAngel extends OpponentGenerator {
    public GuardianAngel() {
        super();

        // AlphaActivity.instance must be set before construction, as getString is called on it
        // directly.
        AlphaActivity activity = AlphaActivity.instance;
        new GuardianAngelUnit();
        setName(activity.getString(R.string.name_unit_guardian_angel));
        cardIds = new Integer[]{4007, 2082, 2046, 2051, 2069};
        unitIds = new Integer[]{19, 18};
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_guardian_angel;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new GuardianAngelUnit();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("Some believe strongly that each may have a guardian angel assigned to watch over him or her.")));
        // Html.fromHtml turns the br tag into a line break, so this quote shows as two lines.
        comments.add(new SpannableString(Html.fromHtml("A guardian angel o'er his life presiding,<br>Doubling his pleasures, and his cares dividing.")));
        comments.add(new SpannableString(Html.fromHtml("The guardian angels of life fly so high as to be beyond our sight, but they are always looking down upon us.")));
        // nextInt(comments.size()) is nextInt(3), an index from 0 to 2.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final long getMaxRating() {
        return -1;
    }

    @Override
    public final long getMinRating() {
        return 12500;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
