/*
 * Sets up the Pixie opponent. The constructor reads its name through AlphaActivity.instance and
 * fills the inherited card and unit id arrays. createPanel needs the inherited listener for its
 * context and returns a vertical layout with the header followed by one of three verses chosen at
 * random. createTemplate hands back a new PixieUnit each time, and the rating window is 500 to
 * 2499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.PixieUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Pixie extends OpponentGenerator
{
    public Pixie()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PixieUnit();
        setName(activity.getString(R.string.name_unit_pixie));
        // Eight card ids and two unit ids. Unit 11 is shared with Ogre, and unit 23 with Oberon.
        cardIds = new Integer[]{ 4017, 4011, 2112, 2093, 2094, 2095, 2085, 2114 };
        unitIds = new Integer[]{11, 23};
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
                Html.fromHtml("\"Tis said our forms are tiny, yet<br>All human ills we can subdue,<br>" +
                        "Or with a wand or amulet<br>Can win a maiden\u2019s heart for you;<br>" +
                        "And many a blessing know to stew<br>To make to wedlock bright;<br>" +
                        "Give honour to the dainty crew,<br>The Pixies are abroad tonight.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"The Pixies know no sorrow, the Pixies feel no fear,<br>" +
                        "We take no care for harvest or seedtime of the year;<br>" +
                        "Age lays no finger on us, the reaper time goes by<br>" +
                        "The Pixies, we who change not, grow old or die.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Have e\u2019er you seen the Pixies, the fold not blest or banned?<br>" +
                        "They walk upon the waters; they sail upon the land,<br>" +
                        "They make the green grass greener where\u2019er their footsteps fall,<br>" +
                        "The wildest hind in the forest comes at their call.\"")));
        Random rnd = new Random();
        // nextInt(3) yields an index from 0 to 2, so each verse is equally likely.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));

        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    protected StatDiff createTemplate()
    {
        // Each call constructs a new PixieUnit, so no template instance is shared.
        return new PixieUnit();
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_pixie;
    }

    @Override
    public long getMinRating() {
        return 500;
    }

    @Override
    public long getMaxRating() {
        // Oberon and Ogre share this 500 to 2499 window, which sits between the 0 to 499 and 2500
        // to 12499 tiers.
        return 2499;
    }
}
