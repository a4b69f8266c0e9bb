/*
 * Sets up the Zombie opponent as an OpponentGenerator. The constructor takes its name from a
 * string resource via AlphaActivity.instance and assigns four card ids and one unit id.
 * createTemplate returns a new unit object each time. The rating overrides return 0 and 499.
 * createPanel builds a vertical layout with the inherited header above one of three texts. Two of
 * the texts are quoted speech and one is narration, picked at random.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

public final class Zombie extends OpponentGenerator {

    public Zombie() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Zombie();
        setName(activity.getString(R.string.name_unit_zombie));
        // Four card ids and a single unit id are assigned to the inherited fields.
        cardIds = new Integer[] { 2010, 2078, 2003, 2121 };
        unitIds = new Integer[] { 0 };
    }

    /**
     * Returns a drawable resource id rather than a hit-point value.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_zombie; }
    /**
     * Each call constructs a separate unit instance.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Zombie(); }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The rating bounds are 0 and 499.
     */
    @Override public long getMinRating() { return 0; }
    @Override public long getMaxRating() { return 499; }

    @Override public LinearLayout createPanel() {
        // listener must be non-null here, since its activity is the layout context.
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // The first two entries are speech wrapped in &quot; entities. The third is narration
        // without them.
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;My witch controls me. She was the one who turned me into a zombie by " +
            "killing and then possessing my body.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Beware! An evil sorcerer has cursed me into being a walking corpse. All I can do is his bidding.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "A walking corpse approaches you slowly, but aggressively. It doesn't appear to be able " +
            "to speak, but it wags its tongue back and forth. It can't bend very well at its joints, " +
            "which makes it walk with a stiff-armed lurch."
        )));

        // descs.size() is 3, so nextInt gives 0, 1 or 2. The narration at index 2 shows about one
        // time in three.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
