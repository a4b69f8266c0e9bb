/*
 * Sets up the PictWarrior opponent. The constructor gets its name through AlphaActivity.instance
 * and fills the inherited card and unit id arrays. createPanel needs the inherited listener and
 * stacks the header above one of three random quotes. createTemplate supplies a new
 * PictWarriorUnit per call, and the rating window is 0 to 499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.PictWarriorUnit;

import java.util.ArrayList;
import java.util.Random;

public final class PictWarrior extends OpponentGenerator
{
    public PictWarrior()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PictWarriorUnit();
        setName(activity.getString(R.string.name_unit_pict_warrior));
        // Seven card ids and the single unit id 0. Most cards overlap with PictChampion, which
        // differs in 2110, 2005, 2002 and 2050.
        cardIds = new Integer[]{ 28, 2111, 2005, 2072, 2073, 2006, 2050 };
        unitIds = new Integer[]{0};
    }

    @Override
    public LinearLayout createPanel()
    {
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        // Each entry is wrapped and added in one statement. The result is the same as the
        // multi-line form used elsewhere.
        bragging.add(new SpannableString(Html.fromHtml("\"What is essential in war is victory, not prolonged operations.\"")));
        bragging.add(new SpannableString(Html.fromHtml("\"All men can see these tactics whereby I conquer, but what none can see is the strategy out of which victory is evolved.\"")));
        bragging.add(new SpannableString(Html.fromHtml("\"Treat your men as you would your own beloved sons. And they will follow you into the deepest valley.\"")));
        Random rnd = new Random();
        // nextInt(3) returns 0, 1 or 2, so each of the three quotes is equally likely.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // Returns a new PictWarriorUnit every time, so templates are never shared.
        return new PictWarriorUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_pict_warrior;
    }

    @Override
    public long getMinRating() {
        return 0;
    }

    @Override
    public long getMaxRating() {
        // With the minimum of 0, this matches the PictChampion, Phaon and Pirate window.
        return 499;
    }
}
