/*
 * Stores one hero's cards across the equipped list, the collection, the stock and the icon-id map
 * of Locations, and counts, filters and moves cards between them. Each rebuild method replaces
 * pool with a new PowerSorter filled from one source, then refreshPending copies its sorted order
 * into pending when the first sorted card's sort mode is 0. getByIndex and getValues read pool, so
 * a rebuild method must run before them. populateStock seeds a starting set, addItem and
 * replaceItem move cards in later, and gatherForItem groups equipped items by type for a given
 * piece of Equipment.
 */
package com.melronia.epichero.cards;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.location.LocationMidgard;
import com.melronia.epichero.location.LocationRome;
import com.melronia.epichero.equipment.HerculesClub;
import com.melronia.epichero.spell.AggressiveChargeSpell;
import com.melronia.epichero.spell.DirectedAssaultSpell;
import com.melronia.epichero.spell.MagicBoltSpell;
import com.melronia.epichero.spell.ProtectiveWardSpell;
import com.melronia.epichero.unit.Aurvandil;
import com.melronia.epichero.unit.Brawler;
import com.melronia.epichero.unit.Farmer;
import com.melronia.epichero.unit.PriestUnit;
import com.melronia.epichero.unit.UnitArcher;
import com.melronia.epichero.unit.UnitSigmund;
import com.melronia.epichero.ordering.PowerSorter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds a hero's cards: Equipment in equipped, Locations keyed by icon id in keyedEntries, other
 * cards in collection or stock. pool is a sorted view rebuilt from one of them, and pending is a
 * snapshot of it.
 */
public final class SpellInventory {
    public static int maxCards = 50;
    /**
     * Number of same-id copies in stock at which isAtDuplicateLimit reports true; populateStock
     * adds five of each starter card, matching the initial value.
     */
    public static int duplicateLimit = 5;
    /**
     * Stays null until a rebuild method runs; getByIndex, getValues and refreshPending dereference
     * it.
     */
    private PowerSorter pool;
    private final Hero owner;
    private final AlphaActivity activity;
    /**
     * Icon id to the first Location with that id; this same map object is handed to every Location
     * passed to addItem.
     */
    private HashMap keyedEntries;
    private ArrayList equipped;
    private ArrayList collection;
    private ArrayList stock;
    /**
     * refreshPending replaces it with a new list, so a list returned earlier by getPending does
     * not see later snapshots.
     */
    private ArrayList pending;

    public SpellInventory(final Hero owner, final AlphaActivity activity) {
        this.owner = owner;
        this.activity = activity;
        this.keyedEntries = new HashMap();
        this.equipped = new ArrayList();
        this.collection = new ArrayList();
        this.stock = new ArrayList();
        this.pending = new ArrayList();
    }

    /**
     * getCardKind serves as the card category here: Equipment returns 0, Location 1, TimedSpell 2
     * and StatDiff 3.
     */
    private static ArrayList filterByType(final ArrayList list, final int type) {
        final ArrayList result = new ArrayList();
        for (final PowerInfo power : (ArrayList<PowerInfo>) list) {
            // Kind is matched exactly; with no matching card the result is an empty list, not
            // null.
            if (power.getCardKind() == type) {
                result.add(power);
            }
        }
        return result;
    }

    /**
     * Overwrites each card's level with its position, so a list of three gets levels 0, 1 and 2.
     */
    public static void reindex(final ArrayList list) {
        int index = 0;
        for (final PowerInfo power : (ArrayList<PowerInfo>) list) {
            power.setLevel(index);
            index++;
        }
    }

    private void collectInto(final ArrayList list, final int kind, final int count) {
        this.collectGrouped(list, kind, count, false);
    }

    /**
     * When grouped is set, every match goes into one new group appended to list. Otherwise each
     * match gets its own new group.
     */
    private void collectGrouped(final ArrayList list, final int kind, final int count, final boolean grouped) {
        // Only equipped items are scanned. Example: count 2 with a single matching item adds
        // nothing; with two items a and b and grouped false, list gains [a] and then [b].
        final ArrayList matches = new ArrayList();
        for (final Equipment equipment : (ArrayList<Equipment>) this.equipped) {
            if (equipment.getType() == kind) {
                matches.add(equipment);
            }
        }
        if (matches.size() >= count) {
            // Starting at the current end makes new groups follow any added by an earlier call in
            // gatherForItem.
            int index = list.size();
            if (grouped) {
                list.add(new ArrayList());
            }
            for (final Equipment equipment : (ArrayList<Equipment>) matches) {
                if (grouped) {
                    ((ArrayList) list.get(index)).add(equipment);
                } else {
                    list.add(new ArrayList());
                    ((ArrayList) list.get(index)).add(equipment);
                    index++;
                }
            }
        }
    }

    /**
     * Compares rarity, not getCardKind. A card held in two of these collections is counted twice.
     */
    private int countOfKind(final int kind) {
        // Example: one rarity-2 card in stock and one rarity-2 Location in the map make
        // countOfKind(2) return 2.
        int count = 0;
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.collection) {
            count = ((power.getRarity() == kind) ? (count + 1) : count);
        }
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.stock) {
            if (power.getRarity() == kind) {
                count++;
            }
        }
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.equipped) {
            if (power.getRarity() == kind) {
                count++;
            }
        }
        for (final Map.Entry entry : (Set<Map.Entry>) this.keyedEntries.entrySet()) {
            if (((Location) entry.getValue()).getRarity() == kind) {
                count++;
            }
        }
        return count;
    }

    private void refreshPending() {
        // The size check comes first so an empty pool never reaches get(0); when the first card's
        // sort mode is not 0, pending keeps its previous snapshot.
        if (this.pool.getSortedPowers().size() > 0 && ((PowerInfo) this.pool.getSortedPowers().get(0)).getSortMode() == 0) {
            this.pending = new ArrayList();
            this.pending.addAll(this.pool.getSortedPowers());
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller alter this inventory.
     */
    public final ArrayList getCollection() {
        return this.collection;
    }

    /**
     * Returns a list of groups, each an ArrayList of equipped items; a type with no case, or with
     * too few matches, gives an empty list.
     */
    public final ArrayList gatherForItem(final Equipment equipment) {
        final ArrayList list = new ArrayList();
        final int type = equipment.getType();
        switch (type) {
            // Example: two type-0 items a and b plus one type-1 item c equipped give [a], [b],
            // [c]; with only a of type 0 equipped, the first call adds nothing and the result is
            // [c].
            case 0: {
                this.collectInto(list, type, 2);
                this.collectInto(list, 1, 1);
                break;
            }
            case 1: {
                // falls through: type 1 also collects the items of its own type
                this.collectGrouped(list, 0, 1, true);
            }
            // Reached directly for type 15 and by fall-through from type 1, so a type-1 item first
            // gets every type-0 item in one group, then one group per type-1 item.
            case 15: {
                this.collectInto(list, type, 1);
                break;
            }
            case 2: {
                this.collectInto(list, type, 1);
                break;
            }
            case 3: {
                this.collectInto(list, type, 1);
                break;
            }
            case 4: {
                this.collectInto(list, type, 1);
                break;
            }
            case 5: {
                this.collectInto(list, type, 1);
                break;
            }
            case 6: {
                this.collectInto(list, type, 1);
                break;
            }
            case 7: {
                this.collectInto(list, type, 1);
                break;
            }
            case 8: {
                this.collectInto(list, type, 1);
                break;
            }
            case 9: {
                this.collectInto(list, type, 1);
                break;
            }
            case 10: {
                this.collectInto(list, type, 1);
                break;
            }
            case 11: {
                this.collectInto(list, type, 1);
                break;
            }
            case 12: {
                // Type 12 yields groups only when at least ten type-12 items are equipped; types
                // 13 and 14 need two.
                this.collectInto(list, type, 10);
                break;
            }
            case 13: {
                this.collectInto(list, type, 2);
                break;
            }
            case 14: {
                this.collectInto(list, type, 2);
                break;
            }
        }
        return list;
    }

    /**
     * Locations in collection are skipped and keyedEntries is never touched, so Location points
     * never change here. A negative delta lowers points.
     */
    public final void adjustValues(final int delta) {
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.equipped) {
            power.setPoints(power.getPoints() + delta);
        }
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.collection) {
            if (power.getCardKind() != 1) {
                power.setPoints(power.getPoints() + delta);
            }
        }
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.stock) {
            power.setPoints(power.getPoints() + delta);
        }
    }

    /**
     * Locations receive the shared keyedEntries map itself, so their undiscovered list reflects
     * later additions. The first Location for each icon id is keyed. Repeats and all other cards
     * go to collection. A power whose getCardKind is 1 must be a Location, or the cast fails.
     */
    public final void addItem(final PowerInfo power) {
        if (power.getCardKind() == 1) {
            ((Location) power).setDiscovered(this.keyedEntries);
            if (this.keyedEntries.containsKey(power.getCardId())) {
                this.collection.add(power);
            } else {
                this.keyedEntries.put(power.getCardId(), (Location) power);
            }
        } else {
            this.collection.add(power);
        }
    }

    /**
     * Moves equipment from collection to equipped, and each card in list from equipped to
     * collection. Removal is by equals and drops only the first occurrence.
     */
    public final void replaceItem(final Equipment equipment, final ArrayList list) {
        this.equipped.add(equipment);
        this.collection.remove(equipment);
        for (final Equipment other : (ArrayList<Equipment>) list) {
            this.equipped.remove(other);
            this.collection.add(other);
        }
    }

    public final void applyTo(final Hero hero) {
        // Every equipped item is bound with this inventory's hero as owner and the argument as
        // target.
        for (final Equipment equipment : (ArrayList<Equipment>) this.equipped) {
            equipment.bind(this.owner, hero);
        }
    }

    /**
     * countOfKind compares rarity: countBasic uses 0, countSpecial 1, countRare 2 and
     * countAdvanced 3.
     */
    public final int countBasic() {
        return this.countOfKind(0);
    }

    /**
     * The index follows pool's sorted order and assumes a rebuild method has already run.
     */
    public final PowerInfo getByIndex(final int index) {
        return (PowerInfo) this.pool.getSortedPowers().get(index);
    }

    public final boolean isAtDuplicateLimit(final PowerInfo power) {
        boolean found = false;
        int count = 0;
        // Only stock is checked, and the loop stops at the limit: with the limit at 5, four
        // matching copies give false and a fifth gives true.
        for (final PowerInfo other : (ArrayList<PowerInfo>) this.stock) {
            if (other.getCardId() == power.getCardId()) {
                count++;
                if (count == SpellInventory.duplicateLimit) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public final ArrayList getStock() {
        return this.stock;
    }

    public final ArrayList getEquipped() {
        return this.equipped;
    }

    public final int countAdvanced() {
        return this.countOfKind(3);
    }

    public final int countSpecial() {
        return this.countOfKind(1);
    }

    /**
     * Live map, the same object every Location added through addItem holds.
     */
    public final HashMap getKeyedEntries() {
        return this.keyedEntries;
    }

    /**
     * Kind 1 is Location, and addItem puts only repeat Locations into collection, so this returns
     * those repeats.
     */
    public final ArrayList getCollectionKind1() {
        return filterByType(this.collection, 1);
    }

    public final int countRare() {
        return this.countOfKind(2);
    }

    public final ArrayList getCollectionKind0() {
        return filterByType(this.collection, 0);
    }

    public final ArrayList getCollectionKind2() {
        return filterByType(this.collection, 2);
    }

    public final ArrayList getStockKind2() {
        return filterByType(this.stock, 2);
    }

    public final int[] getValues() {
        // One image resource id per pool entry, in sorted order; an empty pool gives an empty
        // array.
        final int[] values = new int[this.pool.getSortedPowers().size()];
        for (int i = 0; i < this.pool.getSortedPowers().size(); i++) {
            values[i] = ((PowerInfo) this.pool.getSortedPowers().get(i)).getImageResId();
        }
        return values;
    }

    public final ArrayList getCollectionKind3() {
        return filterByType(this.collection, 3);
    }

    public final ArrayList getStockKind3() {
        return filterByType(this.stock, 3);
    }

    public final ArrayList getPending() {
        return this.pending;
    }

    public final void populateStock() {
        int index = 0;
        // HerculesClub goes straight into equipped, while the Locations go through addItem so they
        // are keyed and receive the shared map.
        this.equipped.add(new HerculesClub());
        this.addItem(new LocationMidgard());
        this.addItem(new LocationRome());
        // Ten card types at five copies each put 50 cards in stock, the initial value of maxCards.
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new AggressiveChargeSpell());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new MagicBoltSpell());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new DirectedAssaultSpell());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new ProtectiveWardSpell());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new Farmer());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new PriestUnit());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new Brawler());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new UnitArcher());
        }
        for (int j = 0; j < 5; ++j) {
            this.stock.add(new Aurvandil());
        }
        while (index < 5) {
            this.stock.add(new UnitSigmund());
            ++index;
        }
    }

    /**
     * When collection is empty, pool and pending are left unchanged and false is returned.
     */
    public final boolean rebuildFromCollection() {
        boolean success = false;
        if (this.collection.size() > 0) {
            this.pool = new PowerSorter();
            this.pool.addFiltered(this.collection);
            this.refreshPending();
            success = true;
        }
        return success;
    }

    public final void rebuildFromStock() {
        // Unlike rebuildFromCollection this always replaces pool, even when stock is empty;
        // refreshPending then leaves pending unchanged.
        this.pool = new PowerSorter();
        this.pool.addFiltered(this.stock);
        this.refreshPending();
    }

    public final void rebuildFromKeyed() {
        // Only the keyed map is used, so repeat Locations held in collection are left out.
        this.pool = new PowerSorter();
        this.pool.addEntries(this.keyedEntries);
        this.refreshPending();
    }

    /**
     * Levels are numbered across equipped first, then basic collection cards: two equipped and
     * three such cards get levels 0 and 1, then 2, 3 and 4. When nothing is numbered, pool is left
     * unchanged and false is returned.
     */
    public final boolean rebuildFromEquipment() {
        boolean success = false;
        int index = 0;
        // Numbering restarts at 0 on each call, and collection cards of kinds 1 to 3 keep whatever
        // level they had.
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.equipped) {
            power.setLevel(index);
            index++;
        }
        int basicCount = 0;
        for (final PowerInfo power : (ArrayList<PowerInfo>) this.collection) {
            if (power.getCardKind() == 0) {
                basicCount++;
                power.setLevel(index);
                index++;
            }
        }
        if (this.equipped.size() + basicCount > 0) {
            this.pool = new PowerSorter();
            // Equipped cards go through addFiltered and the collection through addAvailable, as
            // two passes into the same sorter.
            this.pool.addFiltered(this.equipped);
            this.pool.addAvailable(this.collection);
            this.pool.getSortedPowers().size();
            AlphaActivity.debugLog();
            this.refreshPending();
            success = true;
        }
        return success;
    }
}
