package com.melronia.epichero.ordering;

import com.melronia.epichero.skills.Skill;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator for ordering power entries.
 * Only the left entry's minimum level is used; zero is reported as 1.
 */
final class PowerComparator implements Comparator {
    final PowerEntries owner;

    PowerComparator(PowerEntries owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object left, Object right) {
        Map.Entry leftEntry = (Map.Entry) left;
        Map.Entry rightEntry = (Map.Entry) right;
        Skill leftPower = (Skill) leftEntry.getValue();
        rightEntry.getValue();
        int leftOrder = leftPower.getMinLevel();
        // For minimum levels of 0 or more the result is always positive. Each new entry then goes
        // after all earlier ones, so the set keeps insertion order.
        if (leftOrder == 0) leftOrder = 1;
        return leftOrder;
    }
}
