/*
 * Defines an upper-mid opponent on BattleBase, rated 2500 to 12499, which fills the gap between
 * the 500 to 2499 opponents and those starting at 12500: the constructor sets its name from the
 * name_unit_hercules string and its card and unit ids, and createPanel builds a header over one of
 * three long quotes picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.HerculesUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Heracles extends BattleBase {
    public Heracles() {
        super();

        // AlphaActivity.instance must be set first; a null instance makes getString throw
        // NullPointerException.
        AlphaActivity activity = AlphaActivity.instance;
        new HerculesUnit();
        setName(activity.getString(R.string.name_unit_hercules));
        // Eight card ids and a single unit id, assigned after super() returns, so the BattleBase
        // constructor cannot read them.
        cardIds = new Integer[]{4003, 2041, 2098, 3038, 3041, 3012, 3035, 3024};
        unitIds = new Integer[]{14};
    }

    @Override
    public final LinearLayout createPanel() {
        // Takes its context from the inherited listener rather than AlphaActivity.instance, so
        // listener must be set before the panel is built.
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The header is added first and therefore shows above the quote.
        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"The Nemean lion was a ferocious monster with a hide that could not be pierced by any weapon. This made it near impossible to kill, but I managed to strangle the monster with my bare hands, using my incredible strength. After I strangled the lion, I used one of its claws to skin the monster and I wore the hide, which retained its magical properties. When I returned, Eurystheus was so terrified that he forbade me access to the city and ordered a large urn to be constructed should he need to hide from me. (Hahahah)\"")));
        comments.add(new SpannableString(Html.fromHtml("\"The Lernaean Hydra was a monster that lurked in the swamps near a small settlement called Lerna and had nine heads. This monster frequently terrorized the nearby countryside. For this labour, I was accompanied by my nephew Iolaus. When we found the Hydra, I soon discovered that if I cut off one head, two more would grow back. I managed to defeat the Hydra when Iolaus held a torch to each of the stumps so that the flames prevented new heads from growing. After I had slain the Hydra, I dipped my arrows in its blood, which were poisonous.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"I slew the Ceryneian Hind and brought the king its gold antlers. Mighty Artemis and huntress, this hind I know is thine. A twelve-month have I chased and at last caught her. But the god Necessity forced me! Oh, immortal one, I am not impious. Eurystheus commanded me to catch the hind and the priestess of Apollo enjoined me to observe the King's command.\"")));
        // comments.size() is 3, so nextInt returns 0, 1 or 2; a new Random is made for each call.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_heracles;
    }

    /**
     * With getMinRating this gives 2500 and 12499 as the bounds.
     */
    @Override
    public final long getMaxRating() {
        return 12499;
    }

    @Override
    public final long getMinRating() {
        return 2500;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
