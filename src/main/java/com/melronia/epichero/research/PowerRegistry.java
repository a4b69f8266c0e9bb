/*
 * Builds one instance of each power class and files it under a fixed integer id in a HashMap. Ids
 * 0 to 19 hold classes from the power package and ids 21 to 39 hold classes from the powers
 * package. Id 20 has no entry, so a lookup for it returns null. getPowers hands out the map
 * itself, so every caller of one registry shares the same power objects, along with any rank or
 * chance set on them. A new registry starts with fresh instances.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.powers.ArcaneShielding;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.powers.BlindingLight;
import com.melronia.epichero.powers.DivineRejuvenation;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.powers.FreezeTime;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.powers.InvisibilityPower;
import com.melronia.epichero.powers.InvulnerabilityPower;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.powers.LightHealingPower;
import com.melronia.epichero.powers.LightningStrikePower;
import com.melronia.epichero.powers.MindControlPower;
import com.melronia.epichero.powers.RainOfFirePower;
import com.melronia.epichero.powers.RegenerationPower;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.PowerDodge;
import com.melronia.epichero.power.PowerFinesse;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.power.PowerLuckyStrikes;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerQuickReflexes;
import com.melronia.epichero.power.PowerRiposte;
import com.melronia.epichero.power.PowerStoneskin;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.power.PowerSuperhuman;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class PowerRegistry {

    /**
     * Keys are Integer objects from autoboxing, so lookups must use an int or an Integer; a Long
     * key with the same value finds nothing. HashMap iteration order is not id order, so anything
     * that needs an order has to sort.
     */
    private HashMap powersById = new HashMap();

    public PowerRegistry() {
        // Every power is constructed here, when the registry is built, so the constructors of all
        // 39 classes run at that point. Putting a second power under an id already used would
        // replace the earlier instance.
        powersById.put(0, new PowerSturdy());
        powersById.put(1, new PowerIncredibleStrength());
        powersById.put(2, new PowerQuickReflexes());
        powersById.put(3, new PowerDodge());
        powersById.put(4, new PowerBlock());
        powersById.put(5, new PowerRiposte());
        powersById.put(6, new PowerFinesse());
        powersById.put(7, new ViciousAttacksPower());
        powersById.put(8, new PowerSuperiorIntellect());

        powersById.put(9, new PowerDeterminedStrikes());
        powersById.put(10, new PowerStoneskin());
        powersById.put(11, new WildSwingsPower());
        powersById.put(12, new PowerLuckyStrikes());
        powersById.put(13, new UnbelievableMightPower());
        powersById.put(14, new PowerSuperhuman());
        powersById.put(15, new PowerDeadly());
        powersById.put(16, new PowerMultipleStrikes());
        powersById.put(17, new UnstoppablePower());
        powersById.put(18, new PowerSwiftAttacks());
        powersById.put(19, new PowerCriticalAvoidance());

        // The numbering skips 20, so code that walks ids 0 to 39 by index gets null for that id.
        powersById.put(21, new MindControlPower());
        powersById.put(22, new LightningStrikePower());
        powersById.put(23, new IceStorm());
        powersById.put(24, new RainOfFirePower());
        powersById.put(25, new Banish());
        powersById.put(26, new BlindingLight());
        powersById.put(27, new SlowPower());
        powersById.put(28, new Fear());
        powersById.put(29, new FreezeTime());

        powersById.put(30, new InspiringCouragePower());
        powersById.put(31, new StrengthOfTheHeavensPower());
        powersById.put(32, new ArcaneShielding());
        powersById.put(33, new LevitationPower());
        powersById.put(34, new InvisibilityPower());
        powersById.put(35, new LightHealingPower());
        powersById.put(36, new SongOfHealingPower());
        powersById.put(37, new RegenerationPower());
        powersById.put(38, new DivineRejuvenation());
        powersById.put(39, new InvulnerabilityPower());
    }

    /**
     * Returns the live map, not a copy; puts or removes through it change the registry for all
     * callers.
     */
    public final HashMap getPowers() {
        return powersById;
    }
}
