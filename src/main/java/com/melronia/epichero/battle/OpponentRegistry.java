/*
 * Maps integer opponent ids to one prebuilt opponent object each, and picks a random opponent for
 * a location. The constructor fills a single HashMap once. pickOpponent then looks up the ids a
 * Location lists through getSecrets, sums a weight read from each opponent's getOpponentId, and
 * walks a running total to choose one. The map stores one object per id, so every pick of the same
 * id hands back that same object, and any state it carries persists between battles. getOpponents
 * exposes the live map, so entries changed through it also change what pickOpponent can look up.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.cards.Location;
import com.melronia.epichero.opponents.AlkonostOpponent;
import com.melronia.epichero.battle.opponents.SkeletonWarriorOpponent;
import com.melronia.epichero.opponents.WarDrummerOpponent;
import com.melronia.epichero.battle.opponents.SkeletonChampionOpponent;
import com.melronia.epichero.opponents.FarmerOpponent;
import com.melronia.epichero.opponents.Priest;
import com.melronia.epichero.opponents.BrawlerUnit;
import com.melronia.epichero.opponents.Archer;
import com.melronia.epichero.opponents.Gladiator;
import com.melronia.epichero.battle.opponents.Zombie;
import com.melronia.epichero.opponents.VolvaOpponent;
import com.melronia.epichero.battle.opponents.ZombieLord;
import com.melronia.epichero.opponents.roster.Fylgja;
import com.melronia.epichero.opponents.Norn;
import com.melronia.epichero.opponents.Vaettr;
import com.melronia.epichero.opponents.DisOpponent;
import com.melronia.epichero.opponents.Valkyrie;
import com.melronia.epichero.opponents.FamiliarSpiritOpponent;
import com.melronia.epichero.opponents.TyrannosaurusRex;
import com.melronia.epichero.opponents.BlackDragonUnit;
import com.melronia.epichero.opponents.CherufeUnit;
import com.melronia.epichero.opponents.Phoenix;
import com.melronia.epichero.opponents.WhiteDragonOpponent;
import com.melronia.epichero.battle.opponents.WillOWisp;
import com.melronia.epichero.opponents.Naga;
import com.melronia.epichero.opponents.VikingWarriorOpponent;
import com.melronia.epichero.opponents.VikingBodyguardOpponent;
import com.melronia.epichero.opponents.VikingPirateOpponent;
import com.melronia.epichero.opponents.VikingChampionOpponent;
import com.melronia.epichero.opponents.OpponentShieldmaiden;
import com.melronia.epichero.opponents.VikingExplorerOpponent;
import com.melronia.epichero.opponents.VikingBanditOpponent;
import com.melronia.epichero.opponents.VikingMarauderOpponent;
import com.melronia.epichero.opponents.VikingOutlawOpponent;
import com.melronia.epichero.opponents.VikingRaiderOpponent;
import com.melronia.epichero.battle.opponents.Ballista;
import com.melronia.epichero.opponents.GiantEagle;
import com.melronia.epichero.opponents.Pirate;
import com.melronia.epichero.opponents.Priestess;
import com.melronia.epichero.opponents.OpponentSibyl;
import com.melronia.epichero.opponents.Trebuchet;
import com.melronia.epichero.opponents.Triceratops;
import com.melronia.epichero.opponents.roster.AmazonRaider;
import com.melronia.epichero.opponents.AmazonWarrior;
import com.melronia.epichero.opponents.Angel;
import com.melronia.epichero.opponents.ArabMaiden;
import com.melronia.epichero.battle.opponents.Bacchae;
import com.melronia.epichero.battle.opponents.Barbarian;
import com.melronia.epichero.battle.opponents.Berserker;
import com.melronia.epichero.opponents.BlueDragonUnit;
import com.melronia.epichero.opponents.BullUnit;
import com.melronia.epichero.opponents.BullElephantUnit;
import com.melronia.epichero.opponents.ButcherUnit;
import com.melronia.epichero.opponents.CatapultUnit;
import com.melronia.epichero.opponents.CaveTrollUnit;
import com.melronia.epichero.opponents.CoursingDogsOpponent;
import com.melronia.epichero.opponents.CyclopsOpponent;
import com.melronia.epichero.opponents.DarkElfWarriorOpponent;
import com.melronia.epichero.opponents.DemonOpponent;
import com.melronia.epichero.opponents.DervishOpponent;
import com.melronia.epichero.opponents.DruidOpponent;
import com.melronia.epichero.opponents.DwarfMinerOpponent;
import com.melronia.epichero.opponents.DwarfSentryOpponent;
import com.melronia.epichero.opponents.FairyOpponent;
import com.melronia.epichero.opponents.FallenAngelOpponent;
import com.melronia.epichero.opponents.FeilongOpponent;
import com.melronia.epichero.opponents.FishermanOpponent;
import com.melronia.epichero.opponents.roster.Fury;
import com.melronia.epichero.opponents.roster.Gamayun;
import com.melronia.epichero.opponents.roster.Gargoyle;
import com.melronia.epichero.opponents.roster.GaulSoldier;
import com.melronia.epichero.opponents.GaulSpearman;
import com.melronia.epichero.opponents.Ghoul;
import com.melronia.epichero.opponents.Giant;
import com.melronia.epichero.opponents.Glyptodont;
import com.melronia.epichero.opponents.GnomeMage;
import com.melronia.epichero.opponents.Goblin;
import com.melronia.epichero.opponents.GodOfWar;
import com.melronia.epichero.opponents.Golem;
import com.melronia.epichero.opponents.GreekDefender;
import com.melronia.epichero.opponents.GuardianAngel;
import com.melronia.epichero.opponents.Harpy;
import com.melronia.epichero.opponents.Hellhound;
import com.melronia.epichero.opponents.Hippo;
import com.melronia.epichero.opponents.IfritOpponent;
import com.melronia.epichero.opponents.ImpOpponent;
import com.melronia.epichero.opponents.IncubusOpponent;
import com.melronia.epichero.opponents.JinnOpponent;
import com.melronia.epichero.opponents.JumbeeOpponent;
import com.melronia.epichero.opponents.KnightOpponent;
import com.melronia.epichero.opponents.LegionaryOpponent;
import com.melronia.epichero.opponents.LightElfEnchantressOpponent;
import com.melronia.epichero.opponents.LightElfMagicianOpponent;
import com.melronia.epichero.battle.opponents.LightElfSorceress;
import com.melronia.epichero.battle.opponents.Maenad;
import com.melronia.epichero.battle.opponents.Mermaid;
import com.melronia.epichero.battle.opponents.Merman;
import com.melronia.epichero.battle.opponents.Minotaur;
import com.melronia.epichero.battle.opponents.MoorishChampion;
import com.melronia.epichero.battle.opponents.MoorishGuard;
import com.melronia.epichero.battle.opponents.MoorishMaster;
import com.melronia.epichero.opponents.MoorishTrader;
import com.melronia.epichero.opponents.MountainTroll;
import com.melronia.epichero.opponents.MountedGreekWarrior;
import com.melronia.epichero.opponents.Mummy;
import com.melronia.epichero.opponents.Necromancer;
import com.melronia.epichero.opponents.Nymph;
import com.melronia.epichero.opponents.Ogre;
import com.melronia.epichero.opponents.PictChampion;
import com.melronia.epichero.opponents.PictWarrior;
import com.melronia.epichero.opponents.Pixie;
import com.melronia.epichero.opponents.Poltergeist;
import com.melronia.epichero.opponents.PriestessOfVesta;
import com.melronia.epichero.opponents.PriestOfAsclepius;
import com.melronia.epichero.opponents.RomanCenturion;
import com.melronia.epichero.opponents.SaberToothTiger;
import com.melronia.epichero.opponents.SaltwaterCrocodile;
import com.melronia.epichero.opponents.OpponentSatyr;
import com.melronia.epichero.battle.opponents.SirenOpponent;
import com.melronia.epichero.battle.opponents.SkeletonBardOpponent;
import com.melronia.epichero.battle.opponents.SkeletonSorcererOpponent;
import com.melronia.epichero.battle.opponents.SnakeCharmerOpponent;
import com.melronia.epichero.battle.opponents.SoucouyantOpponent;
import com.melronia.epichero.battle.opponents.SurtrOpponent;
import com.melronia.epichero.battle.opponents.ThjaziOpponent;
import com.melronia.epichero.battle.opponents.ThorOpponent;
import com.melronia.epichero.battle.opponents.ThreeNornsOpponent;
import com.melronia.epichero.opponents.Titan;
import com.melronia.epichero.opponents.TrojanChampion;
import com.melronia.epichero.opponents.VampireOpponent;
import com.melronia.epichero.opponents.WatcherOpponent;
import com.melronia.epichero.opponents.WaterDietyOpponent;
import com.melronia.epichero.opponents.WerewolfOpponent;
import com.melronia.epichero.opponents.WhirlingDervishOpponent;
import com.melronia.epichero.opponents.WightOpponent;
import com.melronia.epichero.battle.opponents.WomenOfAmphissa;
import com.melronia.epichero.battle.opponents.Wyvern;
import com.melronia.epichero.opponents.Hel;
import com.melronia.epichero.opponents.Helgi;
import com.melronia.epichero.opponents.GrimReaper;
import com.melronia.epichero.opponents.Groa;
import com.melronia.epichero.battle.opponents.Aurvandil;
import com.melronia.epichero.opponents.JormungandrOpponent;
import com.melronia.epichero.opponents.FenrirOpponent;
import com.melronia.epichero.battle.opponents.Loki;
import com.melronia.epichero.opponents.Nidhogg;
import com.melronia.epichero.opponents.OpponentSigmund;
import com.melronia.epichero.opponents.OpponentSigurd;
import com.melronia.epichero.opponents.FafnirOpponent;
import com.melronia.epichero.opponents.BrynhildrUnit;
import com.melronia.epichero.opponents.OpponentSigrun;
import com.melronia.epichero.opponents.BirdsOfJoyAndSorrowUnit;
import com.melronia.epichero.opponents.CuChulainnOpponent;
import com.melronia.epichero.opponents.DonnCuailngeOpponent;
import com.melronia.epichero.opponents.roster.FourHorsemen;
import com.melronia.epichero.opponents.Holda;
import com.melronia.epichero.opponents.LambtonWormOpponent;
import com.melronia.epichero.opponents.roster.Galileo;
import com.melronia.epichero.opponents.OpponentSandroBotticelli;
import com.melronia.epichero.opponents.OpponentSamson;
import com.melronia.epichero.opponents.Trajan;
import com.melronia.epichero.opponents.Vali;
import com.melronia.epichero.opponents.roster.Fulla;
import com.melronia.epichero.opponents.Gna;
import com.melronia.epichero.opponents.Oberon;
import com.melronia.epichero.opponents.Odin;
import com.melronia.epichero.opponents.OpponentSinmara;
import com.melronia.epichero.opponents.Titania;
import com.melronia.epichero.battle.opponents.Bellerophon;
import com.melronia.epichero.opponents.CathbadUnit;
import com.melronia.epichero.opponents.Heracles;
import com.melronia.epichero.battle.opponents.Longinus;
import com.melronia.epichero.opponents.Narcissus;
import com.melronia.epichero.opponents.Perseus;
import com.melronia.epichero.opponents.Phaon;
import com.melronia.epichero.opponents.Priscus;
import com.melronia.epichero.opponents.Romulus;
import com.melronia.epichero.opponents.OpponentScathach;
import com.melronia.epichero.opponents.VerusOpponent;
import com.melronia.epichero.opponents.VirgilOpponent;
import com.melronia.epichero.opponents.BragiUnit;
import com.melronia.epichero.opponents.roster.Frey;
import com.melronia.epichero.opponents.roster.Freyja;
import com.melronia.epichero.opponents.Hreidmar;
import com.melronia.epichero.opponents.Njord;
import com.melronia.epichero.opponents.Thrym;
import com.melronia.epichero.battle.opponents.Ymir;
import com.melronia.epichero.opponents.AtlasOpponent;
import com.melronia.epichero.opponents.OpponentSigny;
import com.melronia.epichero.opponents.VolsungOpponent;
import com.melronia.epichero.opponents.OpponentSiggeir;
import com.melronia.epichero.opponents.ConchobarMacNessaOpponent;
import com.melronia.epichero.opponents.DanteOpponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Each new OpponentRegistry builds its own fresh set of opponent objects, so two registries never
 * share opponent instances.
 */
public final class OpponentRegistry {

    /**
     * Raw map from Integer keys, autoboxed from the int literals in the constructor, to opponent
     * objects that pickOpponent casts to BattleBase. Lookups with the Integer values from
     * Location.getSecrets match because Integer compares by value in equals and hashCode. Nothing
     * checks the value type on put, so an entry that is not a BattleBase would only fail at the
     * cast in pickOpponent.
     */
    private final HashMap opponents = new HashMap();

    //##########################################################################
    //# OpponentRegistry()
    //##########################################################################
    public OpponentRegistry() {
        // Every opponent is constructed here, once, when the registry is built, so any work its
        // constructor does happens at this point rather than at pick time. Ids fall into two
        // blocks, 2001 to 2134 and 3001 to 3060, and pickOpponent only reaches those that a
        // Location lists.
        opponents.put(2001, new SkeletonWarriorOpponent());
        // Same key as the line above. HashMap.put replaces the existing mapping, so 2001 ends up
        // bound to the instance created on this line and the earlier one is dropped.
        opponents.put(2001, new SkeletonWarriorOpponent());
        opponents.put(2002, new WarDrummerOpponent());
        opponents.put(2003, new SkeletonChampionOpponent());
        opponents.put(2005, new FarmerOpponent());
        opponents.put(2006, new Priest());
        opponents.put(2007, new BrawlerUnit());
        opponents.put(2008, new Archer());
        opponents.put(2009, new Gladiator());
        opponents.put(2010, new Zombie());
        opponents.put(2011, new VolvaOpponent());
        opponents.put(2012, new ZombieLord());
        opponents.put(2013, new Fylgja());
        opponents.put(2014, new Norn());
        opponents.put(2015, new Vaettr());
        opponents.put(2016, new DisOpponent());
        opponents.put(2017, new Valkyrie());
        opponents.put(2018, new FamiliarSpiritOpponent());
        opponents.put(2019, new TyrannosaurusRex());
        opponents.put(2020, new BlackDragonUnit());
        opponents.put(2021, new CherufeUnit());
        opponents.put(2022, new Phoenix());
        opponents.put(2023, new WhiteDragonOpponent());
        opponents.put(2024, new WillOWisp());
        opponents.put(2025, new Naga());
        opponents.put(2026, new VikingWarriorOpponent());
        opponents.put(2027, new VikingBodyguardOpponent());
        opponents.put(2028, new VikingPirateOpponent());
        opponents.put(2029, new VikingChampionOpponent());
        opponents.put(2030, new OpponentShieldmaiden());
        opponents.put(2031, new VikingExplorerOpponent());
        opponents.put(2032, new VikingBanditOpponent());
        opponents.put(2033, new VikingMarauderOpponent());
        opponents.put(2034, new VikingOutlawOpponent());
        opponents.put(2035, new VikingRaiderOpponent());
        opponents.put(2036, new Ballista());
        opponents.put(2037, new GiantEagle());
        opponents.put(2038, new Pirate());
        opponents.put(2039, new Priestess());
        opponents.put(2040, new OpponentSibyl());
        opponents.put(2041, new Trebuchet());
        opponents.put(2042, new Triceratops());
        opponents.put(2043, new AlkonostOpponent());
        opponents.put(2044, new AmazonRaider());
        opponents.put(2045, new AmazonWarrior());
        opponents.put(2046, new Angel());
        opponents.put(2047, new ArabMaiden());
        opponents.put(2048, new Bacchae());
        opponents.put(2049, new Barbarian());
        opponents.put(2050, new Berserker());
        opponents.put(2051, new BlueDragonUnit());
        opponents.put(2052, new BullUnit());
        opponents.put(2053, new BullElephantUnit());
        opponents.put(2054, new ButcherUnit());
        opponents.put(2055, new CatapultUnit());
        opponents.put(2056, new CaveTrollUnit());
        opponents.put(2057, new CoursingDogsOpponent());
        opponents.put(2058, new CyclopsOpponent());
        opponents.put(2059, new DarkElfWarriorOpponent());
        opponents.put(2060, new DemonOpponent());
        opponents.put(2061, new DervishOpponent());
        opponents.put(2062, new DruidOpponent());
        opponents.put(2063, new DwarfMinerOpponent());
        opponents.put(2064, new DwarfSentryOpponent());
        opponents.put(2065, new FairyOpponent());
        opponents.put(2066, new FallenAngelOpponent());
        opponents.put(2067, new FeilongOpponent());
        opponents.put(2068, new FishermanOpponent());
        opponents.put(2069, new Fury());
        opponents.put(2070, new Gamayun());
        opponents.put(2071, new Gargoyle());
        opponents.put(2072, new GaulSoldier());
        opponents.put(2073, new GaulSpearman());
        opponents.put(2074, new Ghoul());
        opponents.put(2075, new Giant());
        opponents.put(2076, new Glyptodont());
        opponents.put(2077, new GnomeMage());
        opponents.put(2078, new Goblin());
        opponents.put(2079, new GodOfWar());
        opponents.put(2080, new Golem());
        opponents.put(2081, new GreekDefender());
        opponents.put(2082, new GuardianAngel());
        opponents.put(2083, new Harpy());
        opponents.put(2084, new Hellhound());
        opponents.put(2085, new Hippo());
        opponents.put(2086, new IfritOpponent());
        opponents.put(2087, new ImpOpponent());
        opponents.put(2088, new IncubusOpponent());
        opponents.put(2089, new JinnOpponent());
        opponents.put(2090, new JumbeeOpponent());
        opponents.put(2091, new KnightOpponent());
        opponents.put(2092, new LegionaryOpponent());
        opponents.put(2093, new LightElfEnchantressOpponent());
        opponents.put(2094, new LightElfMagicianOpponent());
        opponents.put(2095, new LightElfSorceress());
        opponents.put(2096, new Maenad());
        opponents.put(2097, new Mermaid());
        opponents.put(2098, new Merman());
        opponents.put(2099, new Minotaur());
        opponents.put(2100, new MoorishChampion());
        opponents.put(2101, new MoorishGuard());
        opponents.put(2102, new MoorishMaster());
        opponents.put(2103, new MoorishTrader());
        opponents.put(2104, new MountainTroll());
        opponents.put(2105, new MountedGreekWarrior());
        opponents.put(2106, new Mummy());
        opponents.put(2107, new Necromancer());
        opponents.put(2108, new Nymph());
        opponents.put(2109, new Ogre());
        opponents.put(2110, new PictChampion());
        opponents.put(2111, new PictWarrior());
        opponents.put(2112, new Pixie());
        opponents.put(2113, new Poltergeist());
        opponents.put(2114, new PriestessOfVesta());
        opponents.put(2115, new PriestOfAsclepius());
        opponents.put(2116, new RomanCenturion());
        opponents.put(2117, new SaberToothTiger());
        opponents.put(2118, new SaltwaterCrocodile());
        opponents.put(2119, new OpponentSatyr());
        opponents.put(2120, new SirenOpponent());
        opponents.put(2121, new SkeletonBardOpponent());
        opponents.put(2122, new SkeletonSorcererOpponent());
        opponents.put(2123, new SnakeCharmerOpponent());
        opponents.put(2124, new SoucouyantOpponent());
        opponents.put(2125, new Titan());
        opponents.put(2126, new TrojanChampion());
        opponents.put(2127, new VampireOpponent());
        opponents.put(2128, new WatcherOpponent());
        opponents.put(2129, new WaterDietyOpponent());
        opponents.put(2130, new WerewolfOpponent());
        opponents.put(2131, new WhirlingDervishOpponent());
        opponents.put(2132, new WightOpponent());
        opponents.put(2133, new WomenOfAmphissa());
        // Last entry of the first block; ids from 2135 up to 3000 have no entry in the map.
        opponents.put(2134, new Wyvern());

        // Second id block begins here. It lives in the same map as the 2000s, so a Location may
        // mix ids from both blocks in one list.
        opponents.put(3001, new Hel());
        opponents.put(3002, new GrimReaper());
        opponents.put(3003, new Groa());
        opponents.put(3004, new Aurvandil());
        opponents.put(3005, new JormungandrOpponent());
        opponents.put(3006, new FenrirOpponent());
        opponents.put(3007, new Loki());
        opponents.put(3008, new Nidhogg());
        opponents.put(3009, new OpponentSigmund());
        opponents.put(3010, new OpponentSigurd());
        opponents.put(3011, new FafnirOpponent());
        opponents.put(3012, new BrynhildrUnit());
        opponents.put(3013, new ThreeNornsOpponent());
        opponents.put(3014, new Helgi());
        opponents.put(3015, new OpponentSigrun());
        opponents.put(3016, new BirdsOfJoyAndSorrowUnit());
        opponents.put(3017, new CuChulainnOpponent());
        opponents.put(3018, new DonnCuailngeOpponent());
        opponents.put(3019, new FourHorsemen());
        opponents.put(3020, new Holda());
        opponents.put(3021, new LambtonWormOpponent());
        opponents.put(3022, new Galileo());
        opponents.put(3023, new OpponentSandroBotticelli());
        opponents.put(3024, new OpponentSamson());
        opponents.put(3025, new Trajan());
        opponents.put(3026, new Vali());
        opponents.put(3027, new Fulla());
        opponents.put(3028, new Gna());
        opponents.put(3029, new SurtrOpponent());
        opponents.put(3030, new Oberon());
        opponents.put(3031, new Odin());
        opponents.put(3032, new OpponentSinmara());
        opponents.put(3033, new ThorOpponent());
        opponents.put(3034, new Titania());
        opponents.put(3035, new Bellerophon());
        opponents.put(3036, new CathbadUnit());
        // HashMap keeps no insertion order, so registering 3060 ahead of 3037 has no effect on
        // lookups or on the order of the weighted walk, which follows the Location's list instead.
        opponents.put(3060, new ConchobarMacNessaOpponent());
        opponents.put(3037, new DanteOpponent());
        opponents.put(3038, new Heracles());
        opponents.put(3039, new Longinus());
        opponents.put(3040, new Narcissus());
        opponents.put(3041, new Perseus());
        opponents.put(3042, new Phaon());
        opponents.put(3043, new Priscus());
        opponents.put(3044, new Romulus());
        opponents.put(3045, new OpponentScathach());
        opponents.put(3046, new VerusOpponent());
        opponents.put(3047, new VirgilOpponent());
        opponents.put(3048, new BragiUnit());
        opponents.put(3049, new Frey());
        opponents.put(3050, new Freyja());
        opponents.put(3051, new Hreidmar());
        opponents.put(3052, new Njord());
        opponents.put(3053, new ThjaziOpponent());
        opponents.put(3054, new Thrym());
        opponents.put(3055, new Ymir());
        opponents.put(3056, new AtlasOpponent());
        opponents.put(3057, new OpponentSigny());
        opponents.put(3058, new VolsungOpponent());
        opponents.put(3059, new OpponentSiggeir());
    }

    //##########################################################################
    //# pickOpponent()
    //##########################################################################
    // Weighted random pick among the opponents listed for the location.
    public final BattleBase pickOpponent(Location location) {
        // The array order from getSecrets fixes the order of the cumulative walk below. An empty
        // array leaves the total at zero, and Random.nextInt(0) then throws
        // IllegalArgumentException, so every Location passed here must list at least one id.
        Integer[] arrSecrets = location.getSecrets();
        // Holds the looked-up opponents in the same order as arrSecrets, so index i here matches
        // secret i. A duplicated id adds the same instance twice and so counts its weight twice.
        ArrayList<BattleBase> arrSelection = new ArrayList<>();
        // intRatingTotal is the sum of all weights and intSubTotal is the running sum used in the
        // walk. Both are int, so weights whose sum passes Integer.MAX_VALUE wrap to a negative
        // total, and nextInt then throws.
        int intRatingTotal = 0, intSubTotal = 0;
        // The loop bound is the secrets length, so the list and the weight total cover exactly the
        // ids the Location lists, duplicates included.
        for (int i = 0; i < arrSecrets.length; i++) {
            // get returns null for an id not registered in the constructor. The cast lets null
            // through, and the getOpponentId call on the next line then throws
            // NullPointerException, so every id a Location lists must be a key in this map.
            arrSelection.add((BattleBase) opponents.get(arrSecrets[i]));
            // Each opponent's weight is the value returned by getOpponentId, read through the list
            // element just appended at index i.
            intRatingTotal += arrSelection.get(i).getOpponentId();
        }

        // Draws a value from 0 to intRatingTotal minus 1. A fresh Random with the default seed is
        // created on each call, so no random state carries over between picks.
        int intRandom = new Random().nextInt(intRatingTotal);
        // Starts null and is set at most once, by the assignment just before the break below.
        BattleBase battle_Return = null;
        // Walks the opponents in list order, adding each weight to intSubTotal; the first opponent
        // whose running sum exceeds intRandom is chosen. Worked example: weights 3 and 1 give a
        // total of 4. Draws 0, 1 and 2 fall below 3 and pick the first; draw 3 only falls below
        // the subtotal 4 and picks the second, so the odds are 3 to 1.
        Iterator objIterator = arrSelection.iterator();
        while (objIterator.hasNext()) {
            // The cast is needed because the iterator is raw; the list itself is typed, so its
            // elements are already BattleBase.
            BattleBase battle_Next = (BattleBase) objIterator.next();
            // The weight is read a second time here rather than kept from the first loop, so the
            // walk matches the total only if getOpponentId returns the same value on both reads.
            intSubTotal += battle_Next.getOpponentId();
            // Strict less-than gives each opponent the half-open range from the previous subtotal
            // up to, but not including, its own subtotal. With no negative weights the last
            // subtotal equals intRatingTotal, which is greater than any draw, so a match is found
            // before the loop ends.
            if (intRandom < intSubTotal) {
                battle_Return = battle_Next;
                break;
            }
        }
        // Null only if no subtotal ever exceeded the draw, which cannot happen when all weights
        // are non-negative and the total is positive. The object returned is the shared instance
        // held in the map, not a new one, so changes made to it during a battle remain for the
        // next pick of that id.
        return battle_Return;
    }

    //##########################################################################
    //# Getters
    //##########################################################################
    /* Get*/                            public final HashMap getOpponents() { return this.opponents; }
}
