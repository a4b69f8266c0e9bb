package com.melronia.epichero.ordering;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

public final class PowerEntries {

    /**
     * The values of the added maps must be Skill for the comparator's cast to succeed.
     */
    private SortedSet entries = new TreeSet(new PowerComparator(this));

    /**
     * Get the set of entries, sorted by {@link PowerComparator}.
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
}
