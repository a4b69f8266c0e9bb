/*
 * Sets up the Phaon opponent for the lowest rating tier, 0 to 499. The constructor uses
 * AlphaActivity.instance to fetch the name and fills the inherited card and unit id arrays.
 * createPanel needs the inherited listener for its context and stacks the header with one of three
 * lines picked at random. It extends BattleBase and does not override createTemplate.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.PhaonUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Phaon extends BattleBase
{
    public Phaon()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PhaonUnit();
        setName(activity.getString(R.string.name_unit_phaon));
        // Eight card ids and two unit ids. The three 30xx ids sit beside five 20xx ids.
        cardIds = new Integer[]{ 2030, 2047, 2101, 2045, 2039, 3042, 3039, 3045 };
        unitIds = new Integer[]{6, 3};
    }

    @Override
    public LinearLayout createPanel()
    {
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        // Adding the header first puts it above the quote in the vertical layout.
        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        // Html.fromHtml parses markup, so a literal < or & in these lines would need to be written
        // as &lt; or &amp;.
        bragging.add(new SpannableString(
                Html.fromHtml("\"While I was a boatman of Mitylene in Lesbos I received" +
                        " a small box of ointment from Venus who had" +
                        " presented herself to me in the form of an old woman. " +
                        "As soon as I had rubbed myself with what the box " +
                        "contained I became one the most beautiful men of my age. " +
                        "Many were captivated with my charms, among others Sappho, the " +
                        "celebrated poetess. Sappho fell in love with me, but I was so " +
                        "conceited, I grew to resent and devalue her. Sappho was so " +
                        "distraught with my rejection that she threw herself into the" +
                        " sea under the superstition that she would be either cured " +
                        "of her love, or drowned. She was drowned.\"")));
        // The straight apostrophes in "'tis" and "love's" need no escaping inside a double-quoted
        // Java string. The <br> tags split the three verse lines.
        bragging.add(new SpannableString(
                Html.fromHtml("\"When love's well-timed 'tis not a fault to love;<br>" +
                        "The strong, the brave, the virtuous, and the wise,<br>" +
                        "Sink in the soft captivity together.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Mysterious love, uncertain treasure,<br>" +
                        "Hast thou more of pain or pleasure!<br>" +
                        "Endless torments dwell about thee:<br>" +
                        "Yet who would live, and live without thee!\"")));
        Random rnd = new Random();
        // nextInt(3) returns 0, 1 or 2, giving each entry an equal one-in-three chance.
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
        return R.drawable.opponent_phaon;
    }

    @Override
    public long getMinRating() {
        // 0 is the floor shared with PictChampion, PictWarrior and Pirate.
        return 0;
    }

    @Override
    public long getMaxRating() {
        // 499 is one below the 500 floor of the next window, used by Oberon, Ogre and Pixie.
        return 499;
    }
}
