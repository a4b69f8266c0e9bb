/*
 * Sets up the Ogre opponent. The constructor reads its name through AlphaActivity.instance and
 * sets the inherited cardIds and unitIds. createPanel needs the inherited listener and builds a
 * vertical layout of header plus one random taunt. createTemplate supplies an OgreUnit, and the
 * rating window is 500 to 2499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.OgreUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Ogre extends OpponentGenerator
{
    public Ogre()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new OgreUnit();
        setName(activity.getString(R.string.name_unit_ogre));
        // Six card ids and two unit ids. Card 2117 is shared with Oberon, and unit 11 with Pixie.
        cardIds = new Integer[]{ 2109, 2040, 2117, 2043, 2090, 2099 };
        unitIds = new Integer[]{13, 11};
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
                Html.fromHtml("\"I'm an ogre. You should run.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"I will destroy you.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"I'll grind your bones to make my bread.\"")));
        Random rnd = new Random();
        // nextInt(3) yields 0, 1 or 2, so each taunt has a one-in-three chance on every call.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // A new OgreUnit on each call, so the template is never shared between callers.
        return new OgreUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_ogre;
    }

    @Override
    public long getMinRating() {
        return 500;
    }

    @Override
    public long getMaxRating() {
        // Oberon and Pixie share this 500 to 2499 window.
        return 2499;
    }
}
