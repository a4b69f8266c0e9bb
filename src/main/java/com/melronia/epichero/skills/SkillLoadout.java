/*
 * Tracks a loadout: up to three selected skills keyed by position, an owned map pruned through
 * SkillFilter, an extra map, and a PowerEntries pool rebuilt from owned. resetPool must run before
 * getSelectedIds or getSelectedStats. pool starts null, and getSelectedStats replaces it with a
 * new PowerEntries once it has been read.
 */
package com.melronia.epichero.skills;

import com.melronia.epichero.ordering.PowerEntries;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkillLoadout {
    private PowerEntries pool;
    private HashMap selected = new HashMap();
    private HashMap owned = new HashMap();
    private HashMap extra = new HashMap();

    public final HashMap getSelected() { return (selected); }
    /**
     * Toggling a held position removes it; a new position is added only while fewer than three are
     * held, so a fourth is ignored.
     */
    public final void toggleSelection(Skill skill, int pos) {
        if (selected.containsKey(pos)) {
            selected.remove(pos);
        } else {
            if (selected.size() < 3) {
                selected.put(pos, skill);
            }
        }
    }

    public final HashMap getOwned() { return (owned); }
    public final void refreshOwned() { owned = new SkillFilter().retainMatching(owned); }

    public final HashMap getExtra() { return (extra); }

    public final int[] getSelectedIds() {
        // The array is sized from owned, which matches the pool only when owned has not changed
        // since resetPool filled it.
        int[] pres = new int[owned.size()];
        int i = 0;
        Iterator itr = pool.getEntries().iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry)itr.next();
            pres[i++] = (Integer)me.getKey();
        }
        return (pres);
    }
    public final int[] getSelectedStats() {
        int[] bufs = new int[owned.size()];
        int i = 0;
        Iterator itr = pool.getEntries().iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry)itr.next();
            bufs[i++] = ((Skill)me.getValue()).getEffect().getMaxHp();
        }
        pool = new PowerEntries();
        return (bufs);
    }

    public final void resetPool() {
        pool = new PowerEntries();
        pool.addEntries(owned);
    }
}
