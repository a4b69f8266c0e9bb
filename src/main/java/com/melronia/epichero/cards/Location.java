/*
 * Base for card kind 1 cards that describe a place. getEntries builds the descriptive lines shown
 * for it from its tier and from whether any of its hidden ids are still undiscovered. The
 * discovered map comes from SpellInventory.addItem and is that inventory's own keyed map, so the
 * answer changes as more Locations are added there.
 */
package com.melronia.epichero.cards;

import android.text.Html;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class Location extends AbstractPower {
    /**
     * Its keys are compared against getHiddenIds; it stays null until setDiscovered runs, and
     * getEntries and getUndiscoveredHidden both read it.
     */
    private HashMap discovered;

    public Location() {
    }

    public final void setDiscovered(final HashMap discovered) {
        this.discovered = discovered;
    }

    @Override
    public final int getCardKind() {
        return 1;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList children = new ArrayList();
        // A tier outside 1 to 4 adds no tier line, leaving only the hidden-location line.
        switch (this.getTier()) {
            case 1: {
                children.add(new SpannableString(Html.fromHtml("This location is still new to you and largely unexplored. It will be difficult to find treasures.")));
                break;
            }
            case 2: {
                children.add(new SpannableString(Html.fromHtml("You are starting to get to know this location. Some areas are very familiar to you while others are still foreign. Treasures are getting easier to find.")));
                break;
            }
            case 3: {
                children.add(new SpannableString(Html.fromHtml("You are an expert when it comes to this location. You know almost all the nooks and crannies. Treasures are much easier to find here.")));
                break;
            }
            case 4: {
                children.add(new SpannableString(Html.fromHtml("You know this location like the back of your hand. You could explore this area in your sleep and still find valuable treasures.")));
                break;
            }
        }
        if (this.getUndiscoveredHidden() != null) {
            children.add(new SpannableString(Html.fromHtml("You have heard rumors of interesting places you may be able to uncover by exploring this location.")));
        } else {
            children.add(new SpannableString(Html.fromHtml("You are fairly confident there are no hidden locations that can be found while exploring this location.")));
        }
        return (CharSequence[]) children.toArray(new CharSequence[children.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList children = new ArrayList();
        // Always two '*' values, whatever number of lines getEntries returned.
        children.add(new SpannableString(Html.fromHtml("*")));
        children.add(new SpannableString(Html.fromHtml("*")));
        return (CharSequence[]) children.toArray(new CharSequence[children.size()]);
    }

    public abstract ArrayList getHiddenIds();

    public abstract Integer[] getSecrets();

    // Hidden ids not yet present among the discovered entries, or null if none are left.
    public final Integer[] getUndiscoveredHidden() {
        final ArrayList children = new ArrayList();
        children.addAll(this.getHiddenIds());
        // Only keys matter, and each key removes at most one matching id. Example: hidden ids [4,
        // 9] with key 4 present in the map leave [9].
        for (final Map.Entry entry : (Set<Map.Entry>) this.discovered.entrySet()) {
            if (children.contains(entry.getKey())) {
                children.remove(entry.getKey());
            }
        }
        // An empty remainder becomes null, which getEntries reads as nothing left to find.
        return (children.size() > 0) ? (Integer[]) children.toArray(new Integer[children.size()]) : null;
    }
}
