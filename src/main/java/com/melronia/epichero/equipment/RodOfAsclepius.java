/*
 * Defines an equipment card for slot 0 whose Health bonus is applied repeatedly by a timed
 * RodOfAsclepiusPulse rather than once at bind. bind schedules the pulse on the owner's avatar
 * view only when the owner has a listener, and the pulse reads this card's statIds[0] and
 * statValues[0] to apply the effect. getEntries and getEntryValues build matching label and value
 * rows from the same arrays, and the other methods return constant fields.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public final class RodOfAsclepius extends Equipment {

    private final int nameResId = R.string.name_equipment_healing_rod_of_asclepius;
    private final int itemId = 5;
    private final int iconResId = R.drawable.equipment_rod_of_asclepius;
    private final int slot = 0;
    private final float weight = 4.5f;
    private final int descriptionResId = R.string.description_equipment_healing_rod_of_asclepius;
    private final int loreResId = R.string.lore_equipment_healing_rod_of_asclepius;
    private final int tier = 3;

    /**
     * Increase Health
     */
    final int[] statIds = {15};
    private final String[] statNames = {"Health"};
    /**
     * A single 1000 Health value, the amount the pulse reapplies each time.
     */
    final int[] statValues = {1000};

    public RodOfAsclepius() {
        super();
    }

    @Override
    public final float getBonusValue() {
        return weight;
    }

    @Override
    public final int getRarity() {
        return tier;
    }

    @Override
    public final int getCardId() {
        return itemId;
    }

    @Override
    public final Integer getImageResId() {
        return iconResId;
    }

    @Override
    public final int getType() {
        return slot;
    }

    @Override
    public final int getLoreResId() {
        return loreResId;
    }

    @Override
    public final int getNameResId() {
        return nameResId;
    }

    @Override
    public final void bind(Hero owner, Hero target) {
        super.bind(owner, target);
        // Without a listener nothing is scheduled, so bind itself applies no stat.
        if (owner.getListener() != null) {
            final ImageView view = owner.getAvatarView();
            // The pulse gets a raw list holding only the owner as its target list.
            final ArrayList targets = new ArrayList();
            targets.add(owner);
            // View.postDelayed queues the pulse on the view's UI thread 1 ms later, after which
            // the pulse reposts itself.
            view.postDelayed(new RodOfAsclepiusPulse(this, owner, target, targets, view), 1);
        }
    }

    @Override
    public final CharSequence[] getEntries() {
        ArrayList<CharSequence> des = new ArrayList<>();
        Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
        // The description row is added only when non-empty after HTML parsing, before the single
        // Health label.
        if (!spanned.toString().equals("")) {
            des.add(new SpannableString(spanned));
        }
        for (int i = 0; i < statIds.length; i++) {
            des.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        return des.toArray(new CharSequence[des.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        ArrayList<CharSequence> des = new ArrayList<>();
        // The same check as in getEntries keeps the "*" row opposite the description.
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            des.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statIds.length; i++) {
            String value;
            // Health is id 15, in the flat set, so the one value row is "+" followed by getTier()
            // * 1000, with no "%".
            if (statValues[i] > 0) {
                value = "+" + getTier() * statValues[i];
            } else {
                value = "" + getTier() * statValues[i];
            }
            // These stats are shown as flat values, all others as percentages
            if (statIds[i] != 0 && statIds[i] != 1 && statIds[i] != 14 && statIds[i] != 15 && statIds[i] != 17) {
                value += "%";
            }
            des.add(new SpannableString(Html.fromHtml(value)));
        }
        return des.toArray(new CharSequence[des.size()]);
    }

}
