/*
 * Sets up the Pirate opponent. The constructor needs AlphaActivity.instance to look up the name
 * and assigns the inherited cardIds and unitIds. createPanel builds a vertical layout from the
 * inherited listener's activity, with the header first and then one of three quotes chosen at
 * random. The stat template is a fresh PirateUnit, and the rating window is 0 to 499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.PirateUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Pirate extends OpponentGenerator
{
    public Pirate()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PirateUnit();
        setName(activity.getString(R.string.name_unit_pirate));
        // Six card ids, all between 2028 and 2038, and the single unit id 7. No other opponent
        // here uses that unit.
        cardIds = new Integer[]{ 2038, 2033, 2034, 2028, 2035, 2032 };
        unitIds = new Integer[]{7};
    }

    @Override
    public LinearLayout createPanel()
    {
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        // The header is added before the quote, which places it on top in the vertical layout.
        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        // The pieces are joined with + before parsing. The space at the end of each piece keeps
        // words from running together. With no <br> tags, the quote renders as one paragraph.
        bragging.add(new SpannableString(
                Html.fromHtml("\"In honest work, the food is bad, the wages are low and the work " +
                        "is hard. In piracy, there is plenty of loot, it's fun and easy and we are " +
                        "free and powerful. Who, when presented with this choice, would not choose " +
                        "piracy? The worst that can happen is you can be hanged. No, a merry life " +
                        "and a short one shall be my motto.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Yes, I do heartily repent. I repent I had not done more mischief; " +
                        "and that we did not cut the throats of them that took us, and I am extremely " +
                        "sorry that you aren't hanged as well as we.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Heaven, you fool? Did you ever year of any pirates going thither? " +
                        "Give me hell, it's a merrier place.\"")));
        Random rnd = new Random();
        // nextInt(3) returns 0, 1 or 2, so each quote has an equal chance on every call.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // A new PirateUnit on each call, so callers get independent template objects.
        return new PirateUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_pirate;
    }

    @Override
    public long getMinRating() {
        return 0;
    }

    @Override
    public long getMaxRating() {
        // The same 0 to 499 window as Phaon, PictChampion and PictWarrior.
        return 499;
    }
}
