/*
 * Sets up the PictChampion opponent. The constructor needs AlphaActivity.instance for the name
 * lookup and fills the inherited card and unit id arrays. createPanel needs the inherited listener
 * and returns a vertical layout with the header and one of three quotes drawn at random.
 * createTemplate returns a new PictChampionUnit each time. Its rating window is 0 to 499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.PictChampionUnit;

import java.util.ArrayList;
import java.util.Random;

public final class PictChampion extends OpponentGenerator
{
    public PictChampion()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PictChampionUnit();
        setName(activity.getString(R.string.name_unit_pict_champion));
        // Seven card ids and one unit id. Five cards (28, 2111, 2072, 2073, 2006) are shared with
        // PictWarrior.
        cardIds = new Integer[]{ 28, 2110, 2111, 2072, 2073, 2006, 2002 };
        unitIds = new Integer[]{1};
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
        bragging.add(new SpannableString(
                Html.fromHtml("\"Victorious warriors win first and then go to war, while defeated " +
                        "warriors go to war first and then seek to win.\"")));
        // The "..." passes through Html.fromHtml unchanged as plain text. Only tags and entities
        // are interpreted.
        bragging.add(new SpannableString(
                Html.fromHtml("\"The best victory is when the opponent surrenders of its own accord " +
                        "before there are any actual hostilities... It is best to win without fighting.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"What the ancients called a clever fighter is one who not only wins, " +
                        "but excels in winning with ease.\"")));
        Random rnd = new Random();
        // nextInt(3) gives 0, 1 or 2, so each quote has an equal chance on every call.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // A fresh PictChampionUnit on each call keeps callers from sharing one template.
        return new PictChampionUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_pict_champion;
    }

    @Override
    public long getMinRating() {
        return 0;
    }

    @Override
    public long getMaxRating() {
        // PictWarrior, Phaon and Pirate use this same 0 to 499 window.
        return 499;
    }
}
