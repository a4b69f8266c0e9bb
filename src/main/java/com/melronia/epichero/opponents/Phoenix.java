/*
 * Sets up the Phoenix opponent. The constructor fetches the name through AlphaActivity.instance
 * and fills the inherited card and unit id arrays. createPanel builds a vertical layout from the
 * inherited listener's activity: the header, then one of three lines chosen at random.
 * createTemplate supplies a fresh PhoenixUnit, and the rating bounds match Odin's.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.PhoenixUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Phoenix extends OpponentGenerator
{
    public Phoenix()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PhoenixUnit();
        setName(activity.getString(R.string.name_unit_phoenix));
        cardIds = new Integer[]{ 4016, 2022, 2134, 2069, 2086, 2046 };
        // A single unit id, 19, which is also the first entry in Odin's unit list.
        unitIds = new Integer[]{19};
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
        // Unlike the middle entry, the first and third entries are not wrapped in \" marks. They
        // show without quotation marks.
        bragging.add(new SpannableString(
                Html.fromHtml("It is said the Phoenix has the unique capability to be consumed in " +
                        "flames and be reborn from the ashes.")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"I am an immortal Phoenix. I can change form into a person or " +
                        "back into my native state. Fire is at my command and from it, I am reborn.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("The phoenix blazes a trail of fire through the sky as it hurls " +
                        "toward you.")));
        Random rnd = new Random();
        // nextInt(3) returns an index from 0 to 2, so each of the three lines is equally likely.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // Each call returns a new PhoenixUnit, so no template object is shared.
        return new PhoenixUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_phoenix;
    }

    @Override
    public long getMinRating() {
        return  12500;
    }

    @Override
    public long getMaxRating() {
        // Returns -1 as the upper value, with 12500 as the minimum, the same pair as Odin.
        return -1;
    }
}
