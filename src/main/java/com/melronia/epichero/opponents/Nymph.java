/*
 * Sets up one battle opponent. The constructor takes its display name from activity.getString and
 * fills the inherited cardIds and unitIds arrays. createPanel builds a vertical LinearLayout
 * holding the inherited header and then one quote picked at random on each call. The remaining
 * overrides return fixed values. The constructor needs AlphaActivity.instance to be set first, and
 * createPanel needs the inherited listener.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.NymphUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Nymph extends OpponentGenerator
{
    public Nymph()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new NymphUnit();
        setName(activity.getString(R.string.name_unit_nymph));
        // Seven card ids and two unit ids. An id can belong to more than one opponent: 2013 and
        // 2077 also appear in Perseus.
        cardIds = new Integer[]{2108, 2015, 2017, 2013, 2077, 2075, 2080};
        unitIds = new Integer[]{10, 37};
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
                Html.fromHtml("\"Haste thee, and bring with thee Jest and youthful Jollity, Quips and Cranks and wanton Wiles, Nods and Becks and wreathed Smiles.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"The mountain nymph is sweet Liberty.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("O ruddier than the cherry,<br>O sweeter than the berry,<br>O nymph more bright<br>Than moonshine night,<br>Like kidlings blithe and merry.")));
        Random rnd = new Random();
        // nextInt(3) returns 0, 1 or 2, so each of the three quotes is equally likely. The choice
        // is made again on every call.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // Builds a new NymphUnit on each call, so callers never share one template object.
        return new NymphUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_nymph;
    }

    @Override
    public long getMinRating() {
        return 2500;
    }

    @Override
    public long getMaxRating() {
        // The window 2500 to 12499 starts one above the 2499 ceiling of Oberon, Ogre and Pixie and
        // ends one below the 12500 floor of Odin and Phoenix.
        return 12499;
    }
}
