package com.melronia.epichero.skills;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkillFilter {
    private HashMap effects = new HashMap();

    /**
     * For each held skill, the entry in matches with the same Integer id replaces it. Unmatched
     * skills are kept only if retained, and match entries with no held skill are not copied.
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
