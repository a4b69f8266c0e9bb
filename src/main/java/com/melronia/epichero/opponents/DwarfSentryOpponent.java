/*
 * Defines a generated opponent on OpponentGenerator that is rated from 500 to 2499. Its
 * constructor looks up the name through AlphaActivity.instance and fills five card ids and two
 * unit ids. createPanel needs listener set, because it builds a vertical layout from listener's
 * activity. It then adds a header and one of three quotes chosen at random. createTemplate gives
 * the generator a new DwarfSentry.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.DwarfSentry;

import java.util.ArrayList;
import java.util.Random;

public final class DwarfSentryOpponent extends OpponentGenerator {

    public DwarfSentryOpponent() {
        // Depends on AlphaActivity.instance being set before any opponent is created.
        AlphaActivity activity = AlphaActivity.instance;
        new DwarfSentry();
        setName(activity.getString(R.string.name_unit_dwarf_sentry));
        cardIds = new Integer[]{4011, 2064, 2124, 2059, 2084};
        unitIds = new Integer[]{13, 36};
    }

    @Override
    public int getMaxHp() {
        // Returns the drawable resource of the opponent's picture.
        return R.drawable.opponent_dwarf_sentry;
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
        return 500;
    }

    @Override
    public LinearLayout createPanel() {
        // listener supplies the context, so it must be assigned before the panel is requested.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"We are pilgrims, not settlers; this earth is our inn, not our home.\"")));
        list.add(new SpannableString(Html.fromHtml("\"But the nations became wrathful, and your own wrath came, and the appointed time for the dead to be judged, and to give reward to your slaves the prophets and to the holy ones and to those fearing your name, the small and the great, and to bring to ruin those ruining the earth. I fear the day of judgment.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Earth provides enough to satisfy every dwarf's need, but not every dwarf's greed.\"")));

        // Index comes from nextInt(3): 0, 1 or 2, each with equal probability.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

    @Override
    protected StatDiff createTemplate() {
        // A fresh DwarfSentry is made per call rather than a shared instance being returned.
        return new DwarfSentry();
    }

}
