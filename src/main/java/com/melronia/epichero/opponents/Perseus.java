/*
 * Sets up the Perseus opponent. The constructor needs AlphaActivity.instance for the name lookup
 * and fills the inherited card and unit id arrays. createPanel uses the inherited listener's
 * activity to build a vertical layout with the header and one of three long prose passages chosen
 * at random. It extends BattleBase, defines no createTemplate, and sits in the 2500 to 12499
 * rating window.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.PerseusUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Perseus extends BattleBase
{
    public Perseus()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new PerseusUnit();
        setName(activity.getString(R.string.name_unit_perseus));
        // Nine card ids and two unit ids. Cards 2013 and 2077 also appear in Nymph.
        cardIds = new Integer[]{12, 4003, 2013, 2077, 3041, 3038, 3035, 3017, 3024};
        unitIds = new Integer[]{12, 34};
    }

    @Override
    public LinearLayout createPanel()
    {
        // The inherited listener supplies the context, so listener must be set before a panel is
        // requested.
        LinearLayout panelContents = new LinearLayout(listener.getActivity());
        panelContents.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panelContents.setOrientation(LinearLayout.VERTICAL);

        addHeader(panelContents);

        ArrayList<SpannableString> bragging = new ArrayList<SpannableString>();
        // The passages have no <br> tags, so Html.fromHtml yields one flowing paragraph. The
        // spaces at the ends of the joined pieces are the only word separators across each + join.
        bragging.add(new SpannableString(
                Html.fromHtml("\"In the cave I came upon the sleeping Stheno, Euryale and " +
                        "Medusa. By viewing Medusa's reflection in my polished shield, I safely " +
                        "approached and cut off her head. From her neck sprang Pegasus and " +
                        "Chrysaor, the result of Poseidon and Medusa's meeting. The other two " +
                        "Gorgons pursued me, but, wearing my helm of darkness, I escaped.\"")));
        // Here the separating space sits at the start of the next piece, as in " Cassiopeia".
        // Either placement works, but one side of every join needs the space.
        bragging.add(new SpannableString(
                Html.fromHtml("\"On the way back to Seriphos Island, I stopped in the kingdom " +
                        "of Ethiopia. This mythical Ethiopia was ruled by King Cepheus and Queen" +
                        " Cassiopeia. Cassiopeia, having boasted herself equal in beauty to the " +
                        "Nereids, drew down the vengeance of Poseidon, who sent an inundation " +
                        "on the land and a sea serpent, Cetus, which destroyed man and beast. " +
                        "The oracle of Ammon announced that no relief would be found until the " +
                        "king exposed his daughter Andromeda to the monster, and so she was " +
                        "fastened to a rock on the shore. I slew the vile monster and, setting " +
                        "her free, claimed her in marriage.\"")));
        bragging.add(new SpannableString(
                Html.fromHtml("\"Athena instructed me to find the Hesperides, who were " +
                        "entrusted with weapons needed to defeat the Gorgon. Following Athena's " +
                        "guidance, I sought out the Graeae, sisters of the Gorgons, to demand " +
                        "the whereabouts of the Hesperides, the nymphs tending Hera's orchard. " +
                        "The Graeae were three perpetually old women, who had to share a single " +
                        "eye. As the women passed the eye from one to another, I snatched it from " +
                        "them, holding it for ransom in return for the location of the nymphs. " +
                        "When the sisters led me to the Hesperides, I returned what I had taken.\"")));
        Random rnd = new Random();
        // nextInt(3) picks index 0, 1 or 2, so each passage is equally likely.
        CharSequence dialog = bragging.get(rnd.nextInt(bragging.size()));
        addText(panelContents, dialog);

        return panelContents;
    }

    @Override
    public Integer getOpponentId() {
        // Every opponent in these files returns 100 here.
        return 100;
    }

    @Override
    public int getMaxHp() {
        return R.drawable.opponent_perseus;
    }

    @Override
    public long getMinRating() {
        return 2500;
    }

    @Override
    public long getMaxRating() {
        // With getMinRating, this gives the same 2500 to 12499 window as Nymph.
        return 12499;
    }
}
