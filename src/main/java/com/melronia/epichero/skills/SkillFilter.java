/*
 * Keeps a fixed table of Quest skills keyed by id and reconciles a caller's map against it. For
 * each table id the caller's map contains, retainMatching takes the caller's value. Otherwise it
 * keeps the table's own skill, but only if that skill reports isRetained.
 */
package com.melronia.epichero.skills;

import com.melronia.epichero.R;
import com.melronia.epichero.location.LocationMidgard;
import com.melronia.epichero.location.LocationRome;
import com.melronia.epichero.opponents.Priest;
import com.melronia.epichero.opponents.VolvaOpponent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkillFilter {
    /**
     * A raw map whose values are cast to Skill in retainMatching, so anything stored here must
     * implement Skill.
     */
    private HashMap effects = new HashMap();

    /** The quests on offer, by id: a Cave Troll in Midgard for the Volva, a Cyclops in Rome for the Priest. */
    public SkillFilter() {
        effects.put(1, new Quest(1, new VolvaOpponent(), new LocationMidgard(), 2056, R.string.name_unit_cave_troll, R.string.lore_unit_cave_troll));
        effects.put(2, new Quest(2, new Priest(), new LocationRome(), 2058, R.string.name_unit_cyclops, R.string.lore_unit_cyclops));
    }

    /**
     * The result is keyed by each skill's getId(). For example, matches {1: a, 5: b} with quest 2
     * retained yields {1: a, 2: quest}, and id 5, absent from the table, is dropped.
     */
    public final HashMap retainMatching(HashMap matches) {
        HashMap ret = new HashMap();
        Iterator itr = effects.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry)itr.next();
            Skill skill = (Skill)me.getValue();
            int id = skill.getId();
            if (matches.containsKey(id)) {
                ret.put(id, matches.get(id));
            } else {
                if (skill.isRetained()) {
                    ret.put(id, skill);
                }
            }
        }
        return (ret);
    }
}
