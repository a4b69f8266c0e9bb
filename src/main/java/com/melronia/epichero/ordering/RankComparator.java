package com.melronia.epichero.ordering;

import com.melronia.epichero.research.Power;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator for ordering power entries by {@link Power#compareRank(Power)}.
 * It never reports two entries as equal, so entries with equal names are all kept.
 */
final class RankComparator implements Comparator {
    final RankedEntries owner;

    RankComparator(RankedEntries owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object left, Object right) {
        Map.Entry leftEntry = (Map.Entry) left;
        Map.Entry rightEntry = (Map.Entry) right;
        Power leftPower = (Power) leftEntry.getValue();
        Power rightPower = (Power) rightEntry.getValue();
        // Compares localized names with String.compareTo, so the order follows the current
        // language's text.
        int result = leftPower.compareRank(rightPower);
        // Returning 1 on a tie places a newly added entry after existing ones with the same name
        // instead of dropping it.
        if (result == 0) return 1;
        else return result;
    }
}
