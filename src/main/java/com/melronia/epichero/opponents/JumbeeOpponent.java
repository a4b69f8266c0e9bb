/*
 * Sets up the Jumbee opponent for the 500 to 2499 rating band. The constructor resolves the
 * localized name through AlphaActivity.instance and assigns fixed card and unit id lists to
 * inherited fields. createPanel, run after listener is set, stacks the inherited header and one
 * randomly chosen quote in a full-width vertical layout. The other overrides report the drawable
 * id, the opponent id 100, the rating bounds and a new JumbeeUnit template.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.JumbeeUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class JumbeeOpponent extends OpponentGenerator {
    public JumbeeOpponent() {
        // result is discarded
        new JumbeeUnit();
        setName(AlphaActivity.instance.getString(R.string.name_unit_jumbee));

        // Seven card ids, set again on every construction.
        cardIds = new Integer[]{4019, 2090,
                2070, 2043, 2114,
                2040, 2099};
        unitIds = new Integer[]{8, 27};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Jumbee picture, not hit points.
        return R.drawable.opponent_jumbee;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // listener supplies the activity used as Context, so it must be set before this runs.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("\"People who have been evil are destined to become my instruments in death.\"")));
        quotes.add(new SpannableString(Html.fromHtml("You see a dark shadowy figure approaching; similiar to a ghost, but not so harmless.")));
        quotes.add(new SpannableString(Html.fromHtml("If a jumbee chases a person, crossing a river may stop them. It is believed that jumbees cannot follow over water.")));

        // With three quotes, nextInt(3) gives 0, 1 or 2, each equally likely.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // 2500 - 1 ends the band at 2499, matching the 2500 start of the next tier.
        return 2500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Returns a new JumbeeUnit each time, so callers do not share a template.
        return new JumbeeUnit();
    }
}
