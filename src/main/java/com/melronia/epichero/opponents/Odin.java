/*
 * Sets up the Odin opponent. The constructor looks up the name with activity.getString, which
 * needs AlphaActivity.instance to be set, and fills the inherited card and unit id arrays.
 * createPanel needs the inherited listener. It stacks the header and one of seven quotes, drawn
 * uniformly, in a vertical layout. The rating bounds are 12500 and -1, the same pair Phoenix
 * returns. The class extends BattleBase and has no createTemplate override.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.OdinUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Odin extends BattleBase
{
    public Odin()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new OdinUnit();
        setName(activity.getString(R.string.name_unit_odin));
        // Eleven card ids and six unit ids, the most of any opponent in these files. Unit 19 is
        // also Phoenix's only unit.
        cardIds = new Integer[]{7, 21, 20, 4007, 2051, 3031, 3033, 3007, 3052, 3049, 3050};
        unitIds = new Integer[]{19, 16, 18, 17, 22, 39};
    }

    @Override
    public LinearLayout createPanel()
    {
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        // The header goes in before the quote, so it sits above the quote in the vertical layout.
        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        bragging.add(new SpannableString(
                Html.fromHtml("\"I am the highest and eldest of the Жsir: I rule all things, " +
                        "and mighty as are the other gods, they all serve me as children " +
                        "obey a father. Frigg is my wife, and she knows all the fates of men, " +
                        "though she speaks no prophecy.\"")));
        // Each piece is joined with + into one string before Html.fromHtml parses it. The <br>
        // tags then become line breaks, while the trailing spaces in other entries keep words
        // apart across the joins.
        bragging.add(new SpannableString(
                Html.fromHtml("\"All door-ways,<br>before going forward,<br>" +
                        "should be looked to;<br>for difficult it is to know<br>" +
                        "where foes may sit<br>within a dwelling.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Givers, hail!<br>A guest is come in:<br>" +
                        "where shall he sit?<br>In much hast is he,<br>" +
                        "who on the ways has<br>to try his luck.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"A cowardly man<br>thinks he will ever live,<br>" +
                        "if warfare he avoids;<br>but old age will<br>give him no peace,<br>" +
                        "though spears may spare him.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Cattle know<br>when to go home,<br>" +
                        "and then from grazing cease;<br>but a foolish man<br>" +
                        "never knows<br>his stomach\u2019s measure.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"A foolish man<br>is all night awake,<br>" +
                        "pondering over everything;<br>he than grows tired;<br>" +
                        "and when morning comes,<br>all is lament as before.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"A foolish man<br>thinks he know everything<br>" +
                        "if placed in unexpected difficulty;<br>but he knows not<br>what to answer,<br>" +
                        "if to the test he is put.\"")));

        Random rnd = new Random();
        // With seven entries, nextInt(7) gives an index from 0 to 6, one quote per call.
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
        return R.drawable.opponent_odin;
    }

    @Override
    public long getMinRating() {
        return 12500;
    }

    @Override
    public long getMaxRating() {
        // Returns -1 as the upper value, paired with a minimum of 12500. Phoenix uses the same
        // pair.
        return -1;
    }
}
