/*
 * Sets up the Oberon opponent. The constructor takes its name through activity.getString and
 * assigns the inherited card and unit id arrays. createPanel returns a vertical layout with the
 * inherited header and one randomly chosen line. It extends BattleBase and does not override
 * createTemplate, unlike the OpponentGenerator opponents in this package. Its rating window is 500
 * to 2499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.OberonUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Oberon extends BattleBase
{
    public Oberon()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new OberonUnit();
        setName(activity.getString(R.string.name_unit_oberon));
        // Nine card ids and three unit ids. Card 2117 is also in Ogre's list.
        cardIds = new Integer[]{4009, 4019, 2024, 2117, 2087, 3030, 3034, 3010, 3015};
        unitIds = new Integer[]{9, 23, 27};
    }

    @Override
    public LinearLayout createPanel()
    {
        // The layout's context comes from the inherited listener, so this method can only run once
        // listener is set.
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        bragging.add(new SpannableString(
                Html.fromHtml("\"I'll met by moonlight, proud traveler.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"How long within this wood intend you stay?\"")));
        // Html.fromHtml turns each <br> into a line break, so the six verse lines stay on separate
        // lines.
        bragging.add(new SpannableString(
                Html.fromHtml("\"I know a bank where the wild thyme blows,<br>Where oxlips and the nodding violet grows,<br>Quite over-canopied with luscious woodbine,<br>With sweet musk-roses and with eglantine:<br>There sleeps Titania sometime of the night,<br>Lull'd in these flowers with dances and delight.\"")));
        Random rnd = new Random();
        // nextInt(bragging.size()) is nextInt(3) here, an index from 0 to 2. It would throw if the
        // list were empty.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_oberon;
    }

    @Override
    public long getMinRating() {
        return 500;
    }

    @Override
    public long getMaxRating() {
        // Oberon, Ogre and Pixie use this same 500 to 2499 window.
        return 2499;
    }
}
