package com.melronia.epichero.ordering;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Holds the HashMap's own Map.Entry objects, whose values must be Power. Entries with equal names
 * are kept in the order they were added.
 */
public final class RankedEntries {

    private SortedSet entries = new TreeSet(new RankComparator(this));

    /**
     * Get the set of entries, sorted by {@link RankComparator}.
     * @return The set.
     */
    public final SortedSet getEntries() {
        return entries;
    }


    /**
     * Adds the entries of the map to this object.
     * @param hashMap map whose entries are added
     */
    public final void addEntries(HashMap hashMap) {
        //set representation for easy sorting with a comparator
        entries.addAll(hashMap.entrySet());
    }

    /**
     * Adds the entries of the map to this object.
     * @param hashMap map whose entries are added
     */
    public final void putEntries(HashMap hashMap) {
        //set representation for easy sorting with a comparator
        entries.addAll(hashMap.entrySet());
    }

}
