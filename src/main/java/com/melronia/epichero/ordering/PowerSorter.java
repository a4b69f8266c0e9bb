/*
 * Gathers power info and location objects into one list and sorts it by the elements' natural
 * ordering on the first getSortedPowers call. Later calls return the same list without sorting
 * again, even if more entries were added after that. If the sort throws, for example because the
 * elements are not mutually Comparable, the trace is printed, the list comes back in an
 * unspecified order, and sorted is still set.
 */
package com.melronia.epichero.ordering;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PowerSorter {
    private final ArrayList getSortedPowers = new ArrayList();
    private boolean sorted = false;

    /**
     * @return The collected entries, sorted on the first call.
     */
    public final ArrayList getSortedPowers() {
        if (!sorted) {
            AlphaActivity.debugLog();
            try {
                Collections.sort(getSortedPowers);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sorted = true;
        }
        return getSortedPowers;
    }

    public final void addFiltered(ArrayList list) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
            PowerInfo pi = (PowerInfo) i.next();
            // Entries with sort mode 3 are skipped; the rest keep their list order until the first
            // sort.
            if (pi.getSortMode() != 3)
                getSortedPowers.add(pi);
        }
    }

    /**
     * Adds the values of the map to this object.
     * @param hashMap map whose values are added
     */
    public final void addEntries(HashMap hashMap) {
        Iterator iter = hashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry mEntry = (Map.Entry)iter.next();
            Location l = (Location) mEntry.getValue();
            getSortedPowers.add(l);
        }
    }

    public final void addAvailable(ArrayList list) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
            PowerInfo pi = (PowerInfo) i.next();
            // Only entries with card kind 0 and a sort mode other than 2 are kept.
            if (pi.getCardKind() == 0 && pi.getSortMode() != 2)
                getSortedPowers.add(pi);
        }
    }
}
