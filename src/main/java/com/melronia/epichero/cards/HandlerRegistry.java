/*
 * Builds, in one constructor pass, a lookup table that turns a numeric card id into the single
 * handler object made for that card, and hands that table out through getHandlers. The constructor
 * fills the map block by block: equipment first, then locations, plain units, named units and
 * spells. The order of the puts has no effect on lookups, because HashMap finds entries by key,
 * not by position. No id is put twice, so no later put replaces an earlier handler. The map is the
 * only state, and getHandlers returns that same object, so any change a caller makes to it is seen
 * by every other holder of this registry.
 */
package com.melronia.epichero.cards;

import com.melronia.epichero.equipment.ArmingSword;
import com.melronia.epichero.equipment.Brisingamen;
import com.melronia.epichero.equipment.Caduceus;
import com.melronia.epichero.equipment.Caladbolg;
import com.melronia.epichero.equipment.EquipmentAndvaranaut;
import com.melronia.epichero.equipment.EquipmentCarnwennan;
import com.melronia.epichero.equipment.EquipmentCloakOfFalconFeathers;
import com.melronia.epichero.equipment.EquipmentDraupnir;
import com.melronia.epichero.equipment.EquipmentEnchantedShirtOfKraka;
import com.melronia.epichero.equipment.EquipmentExcalibur;
import com.melronia.epichero.equipment.EquipmentFlamingSwordOfSurt;
import com.melronia.epichero.equipment.EquipmentGaeBulg;
import com.melronia.epichero.equipment.EquipmentLaevatein;
import com.melronia.epichero.equipment.EquipmentLituus;
import com.melronia.epichero.equipment.EquipmentMagicCarpet;
import com.melronia.epichero.equipment.EquipmentMagicalStaffOfTheVolva;
import com.melronia.epichero.equipment.Gladius;
import com.melronia.epichero.equipment.GoldenFleece;
import com.melronia.epichero.equipment.Gram;
import com.melronia.epichero.equipment.Grani;
import com.melronia.epichero.equipment.Gullfaxi;
import com.melronia.epichero.equipment.Gullinbursti;
import com.melronia.epichero.equipment.Gungnir;
import com.melronia.epichero.equipment.HauntedWarDrum;
import com.melronia.epichero.equipment.Helhest;
import com.melronia.epichero.equipment.HerculesClub;
import com.melronia.epichero.equipment.Hofvarpnir;
import com.melronia.epichero.equipment.Kladenets;
import com.melronia.epichero.equipment.LivingTreeSword;
import com.melronia.epichero.equipment.MagicalSwordOfFreyEquipment;
import com.melronia.epichero.equipment.MjollnirEquipment;
import com.melronia.epichero.equipment.PegasusEquipment;
import com.melronia.epichero.equipment.RodOfAsclepius;
import com.melronia.epichero.equipment.SarissaEquipment;
import com.melronia.epichero.equipment.ShiningSwordOfTyEquipment;
import com.melronia.epichero.equipment.SleipnirEquipment;
import com.melronia.epichero.equipment.SvalinnEquipment;
import com.melronia.epichero.equipment.VikingShield;
import com.melronia.epichero.equipment.VikingSword;
import com.melronia.epichero.location.LocationAlfheim;
import com.melronia.epichero.location.LocationAsgard;
import com.melronia.epichero.location.LocationCatacombsOfRome;
import com.melronia.epichero.location.LocationColosseum;
import com.melronia.epichero.location.LocationGimle;
import com.melronia.epichero.location.LocationHel;
import com.melronia.epichero.location.LocationIsleOfSkye;
import com.melronia.epichero.location.LocationJotunheim;
import com.melronia.epichero.location.LocationMidgard;
import com.melronia.epichero.location.LocationMuspellsheim;
import com.melronia.epichero.location.LocationNastrond;
import com.melronia.epichero.location.LocationNiflheim;
import com.melronia.epichero.location.LocationRome;
import com.melronia.epichero.location.LocationSvartalfaheim;
import com.melronia.epichero.location.LocationValhalla;
import com.melronia.epichero.location.LocationVanaheim;
import com.melronia.epichero.spell.AggressiveChargeSpell;
import com.melronia.epichero.spell.AmnesiaSpell;
import com.melronia.epichero.spell.AuraOfStrengthSpell;
import com.melronia.epichero.spell.CloudOfSmokeSpell;
import com.melronia.epichero.spell.CreateTwinSpell;
import com.melronia.epichero.spell.DirectedAssaultSpell;
import com.melronia.epichero.spell.DisintegrateSpell;
import com.melronia.epichero.spell.DivineProtectionSpell;
import com.melronia.epichero.spell.DoomSpell;
import com.melronia.epichero.spell.FireballSpell;
import com.melronia.epichero.spell.HoldTheLineSpell;
import com.melronia.epichero.spell.MagicBoltSpell;
import com.melronia.epichero.spell.MagicalShieldingSpell;
import com.melronia.epichero.spell.ProtectiveWardSpell;
import com.melronia.epichero.spell.PsionicBlastSpell;
import com.melronia.epichero.spell.PsionicStormSpell;
import com.melronia.epichero.spell.RememberSpell;
import com.melronia.epichero.spell.ResurrectionSpell;
import com.melronia.epichero.spell.SapStrengthSpell;
import com.melronia.epichero.spell.ThunderSpell;
import com.melronia.epichero.unit.Alkonost;
import com.melronia.epichero.unit.AmazonRaider;
import com.melronia.epichero.unit.AmazonWarriorUnit;
import com.melronia.epichero.unit.AngelUnit;
import com.melronia.epichero.unit.ArabMaiden;
import com.melronia.epichero.unit.Atlas;
import com.melronia.epichero.unit.Aurvandil;
import com.melronia.epichero.unit.Bacchae;
import com.melronia.epichero.unit.Ballista;
import com.melronia.epichero.unit.Barbarian;
import com.melronia.epichero.unit.Bellerophon;
import com.melronia.epichero.unit.Berserker;
import com.melronia.epichero.unit.BirdsOfJoyAndSorrow;
import com.melronia.epichero.unit.BlackDragon;
import com.melronia.epichero.unit.BlueDragon;
import com.melronia.epichero.unit.Bragi;
import com.melronia.epichero.unit.Brawler;
import com.melronia.epichero.unit.Brynhild;
import com.melronia.epichero.unit.Bull;
import com.melronia.epichero.unit.BullElephant;
import com.melronia.epichero.unit.Butcher;
import com.melronia.epichero.unit.Catapult;
import com.melronia.epichero.unit.Cathbad;
import com.melronia.epichero.unit.CaveTroll;
import com.melronia.epichero.unit.Cherufe;
import com.melronia.epichero.unit.ConchobarMacNessa;
import com.melronia.epichero.unit.CoursingDogs;
import com.melronia.epichero.unit.CuChulainn;
import com.melronia.epichero.unit.Cyclops;
import com.melronia.epichero.unit.Dante;
import com.melronia.epichero.unit.DarkElfWarrior;
import com.melronia.epichero.unit.Demon;
import com.melronia.epichero.unit.Dervish;
import com.melronia.epichero.unit.Dis;
import com.melronia.epichero.unit.DonnCuailnge;
import com.melronia.epichero.unit.Druid;
import com.melronia.epichero.unit.DwarfMiner;
import com.melronia.epichero.unit.DwarfSentry;
import com.melronia.epichero.unit.Fafnir;
import com.melronia.epichero.unit.Fairy;
import com.melronia.epichero.unit.FallenAngel;
import com.melronia.epichero.unit.FamiliarSpirit;
import com.melronia.epichero.unit.Farmer;
import com.melronia.epichero.unit.Feilong;
import com.melronia.epichero.unit.Fenrir;
import com.melronia.epichero.unit.Fisherman;
import com.melronia.epichero.unit.FourHorsemen;
import com.melronia.epichero.unit.Frey;
import com.melronia.epichero.unit.Freyja;
import com.melronia.epichero.unit.Fulla;
import com.melronia.epichero.unit.Fury;
import com.melronia.epichero.unit.Fylgja;
import com.melronia.epichero.unit.Galileo;
import com.melronia.epichero.unit.Gamayun;
import com.melronia.epichero.unit.Gargoyle;
import com.melronia.epichero.unit.GaulSoldier;
import com.melronia.epichero.unit.GaulSpearman;
import com.melronia.epichero.unit.Ghoul;
import com.melronia.epichero.unit.Giant;
import com.melronia.epichero.unit.GiantEagle;
import com.melronia.epichero.unit.Gladiator;
import com.melronia.epichero.unit.Glyptodont;
import com.melronia.epichero.unit.GnaUnit;
import com.melronia.epichero.unit.GnomeMageUnit;
import com.melronia.epichero.unit.GoblinUnit;
import com.melronia.epichero.unit.GodOfWarUnit;
import com.melronia.epichero.unit.GolemUnit;
import com.melronia.epichero.unit.GreekDefenderUnit;
import com.melronia.epichero.unit.GrimReaperUnit;
import com.melronia.epichero.unit.GroaUnit;
import com.melronia.epichero.unit.GuardianAngelUnit;
import com.melronia.epichero.unit.HarpyUnit;
import com.melronia.epichero.unit.HelUnit;
import com.melronia.epichero.unit.HelgiUnit;
import com.melronia.epichero.unit.HellhoundUnit;
import com.melronia.epichero.unit.HerculesUnit;
import com.melronia.epichero.unit.HippoUnit;
import com.melronia.epichero.unit.HoldaUnit;
import com.melronia.epichero.unit.HreidmarUnit;
import com.melronia.epichero.unit.IfritUnit;
import com.melronia.epichero.unit.ImpUnit;
import com.melronia.epichero.unit.IncubusUnit;
import com.melronia.epichero.unit.JinnUnit;
import com.melronia.epichero.unit.JormungandUnit;
import com.melronia.epichero.unit.JumbeeUnit;
import com.melronia.epichero.unit.KnightUnit;
import com.melronia.epichero.unit.LambtonWormUnit;
import com.melronia.epichero.unit.Legionary;
import com.melronia.epichero.unit.LightElfEnchantress;
import com.melronia.epichero.unit.LightElfMagician;
import com.melronia.epichero.unit.LightElfSorceress;
import com.melronia.epichero.unit.Loki;
import com.melronia.epichero.unit.Longinus;
import com.melronia.epichero.unit.Maenad;
import com.melronia.epichero.unit.Mermaid;
import com.melronia.epichero.unit.Merman;
import com.melronia.epichero.unit.Minotaur;
import com.melronia.epichero.unit.MoorishChampion;
import com.melronia.epichero.unit.MoorishGuard;
import com.melronia.epichero.unit.MoorishMaster;
import com.melronia.epichero.unit.MoorishTraderUnit;
import com.melronia.epichero.unit.MountainTrollUnit;
import com.melronia.epichero.unit.MountedGreekWarriorUnit;
import com.melronia.epichero.unit.MummyUnit;
import com.melronia.epichero.unit.NagaUnit;
import com.melronia.epichero.unit.NarcissusUnit;
import com.melronia.epichero.unit.NecromancerUnit;
import com.melronia.epichero.unit.NidhoggUnit;
import com.melronia.epichero.unit.NjordUnit;
import com.melronia.epichero.unit.NornUnit;
import com.melronia.epichero.unit.NymphUnit;
import com.melronia.epichero.unit.OberonUnit;
import com.melronia.epichero.unit.OdinUnit;
import com.melronia.epichero.unit.OgreUnit;
import com.melronia.epichero.unit.PerseusUnit;
import com.melronia.epichero.unit.PhaonUnit;
import com.melronia.epichero.unit.PhoenixUnit;
import com.melronia.epichero.unit.PictChampionUnit;
import com.melronia.epichero.unit.PictWarriorUnit;
import com.melronia.epichero.unit.PirateUnit;
import com.melronia.epichero.unit.PixieUnit;
import com.melronia.epichero.unit.PoltergeistUnit;
import com.melronia.epichero.unit.PriestOfAsclepiusUnit;
import com.melronia.epichero.unit.PriestUnit;
import com.melronia.epichero.unit.PriestessOfVesta;
import com.melronia.epichero.unit.PriestessUnit;
import com.melronia.epichero.unit.Priscus;
import com.melronia.epichero.unit.RomanCenturion;
import com.melronia.epichero.unit.Romulus;
import com.melronia.epichero.unit.SaberToothTiger;
import com.melronia.epichero.unit.SaltwaterCrocodile;
import com.melronia.epichero.unit.Samson;
import com.melronia.epichero.unit.SandroBotticelli;
import com.melronia.epichero.unit.Satyr;
import com.melronia.epichero.unit.Scathach;
import com.melronia.epichero.unit.Shieldmaiden;
import com.melronia.epichero.unit.Sibyl;
import com.melronia.epichero.unit.UnitArcher;
import com.melronia.epichero.unit.UnitSiggeir;
import com.melronia.epichero.unit.UnitSigmund;
import com.melronia.epichero.unit.UnitSigny;
import com.melronia.epichero.unit.UnitSigrun;
import com.melronia.epichero.unit.UnitSigurd;
import com.melronia.epichero.unit.UnitSinmara;
import com.melronia.epichero.unit.UnitSiren;
import com.melronia.epichero.unit.UnitSkeletonBard;
import com.melronia.epichero.unit.UnitSkeletonChampion;
import com.melronia.epichero.unit.UnitSkeletonSorcerer;
import com.melronia.epichero.unit.UnitSkeletonWarrior;
import com.melronia.epichero.unit.UnitSnakeCharmer;
import com.melronia.epichero.unit.UnitSoucouyant;
import com.melronia.epichero.unit.UnitSurt;
import com.melronia.epichero.unit.UnitThjazi;
import com.melronia.epichero.unit.UnitThor;
import com.melronia.epichero.unit.UnitThreeNorns;
import com.melronia.epichero.unit.UnitThrym;
import com.melronia.epichero.unit.UnitTitan;
import com.melronia.epichero.unit.UnitTitania;
import com.melronia.epichero.unit.UnitTrajan;
import com.melronia.epichero.unit.UnitTrebuchet;
import com.melronia.epichero.unit.UnitTriceratops;
import com.melronia.epichero.unit.UnitTrojanChampion;
import com.melronia.epichero.unit.UnitTyrannosaurusRex;
import com.melronia.epichero.unit.Vaett;
import com.melronia.epichero.unit.Vali;
import com.melronia.epichero.unit.Valkyrie;
import com.melronia.epichero.unit.Vampire;
import com.melronia.epichero.unit.Verus;
import com.melronia.epichero.unit.VikingBandit;
import com.melronia.epichero.unit.VikingBodyguard;
import com.melronia.epichero.unit.VikingChampion;
import com.melronia.epichero.unit.VikingExplorer;
import com.melronia.epichero.unit.VikingMarauder;
import com.melronia.epichero.unit.VikingOutlaw;
import com.melronia.epichero.unit.VikingPirate;
import com.melronia.epichero.unit.VikingRaider;
import com.melronia.epichero.unit.VikingWarrior;
import com.melronia.epichero.unit.Virgil;
import com.melronia.epichero.unit.Volsung;
import com.melronia.epichero.unit.Volva;
import com.melronia.epichero.unit.WarDrummer;
import com.melronia.epichero.unit.Watcher;
import com.melronia.epichero.unit.WaterDiety;
import com.melronia.epichero.unit.Werewolf;
import com.melronia.epichero.unit.WhirlingDervish;
import com.melronia.epichero.unit.WhiteDragon;
import com.melronia.epichero.unit.Wight;
import com.melronia.epichero.unit.WillOWisp;
import com.melronia.epichero.unit.WomenOfAmphissa;
import com.melronia.epichero.unit.Wyvern;
import com.melronia.epichero.unit.Ymir;
import com.melronia.epichero.unit.Zombie;
import com.melronia.epichero.unit.ZombieLord;

import java.util.HashMap;

/**
 * Registry from numeric card id to the object that implements that card's behaviour. Ids fall in
 * blocks by card kind: equipment 0–38, locations 1001–1016, units 2001–2134, named units 3001–3060
 * and spells 4001–4020. Every handler is built once, in the constructor, so each registry holds
 * exactly one instance per id. Any state a handler keeps is shared by every use of that id that
 * goes through the same registry.
 */
public final class HandlerRegistry {
    /**
     * Raw HashMap with Integer keys and handler objects as values. With no type parameters, get
     * returns Object, so a caller must cast the result to whatever type it uses for that card. The
     * field initializer runs before the constructor body, which is why the map already exists when
     * the first put executes; a null field would make that put throw NullPointerException. Keys
     * are matched with Integer.equals and Integer.hashCode, so a lookup with a Long or Short
     * holding the same number does not find the entry.
     */
    private HashMap handlers = new HashMap();

    /**
     * Maps every card id to the handler for that card.
     */
    public HandlerRegistry()
    {
        // *******************************************
        // Equipment Cards
        // *******************************************
        handlers.put(new Integer(0), new EquipmentGaeBulg());
        // Keys are built with new Integer, which makes a fresh object each time. Lookups still
        // succeed with any Integer of equal value, such as one from Integer.valueOf or autoboxing,
        // because HashMap compares keys by equals. For example, get(Integer.valueOf(1)) uses
        // Integer.hashCode, which gives 1, matches this key by value and returns the
        // EquipmentExcalibur instance created on this line.
        handlers.put(new Integer(1), new EquipmentExcalibur());
        handlers.put(new Integer(2), new Gram());
        handlers.put(new Integer(3), new EquipmentLituus());
        handlers.put(new Integer(4), new Caduceus());
        handlers.put(new Integer(5), new RodOfAsclepius());
        handlers.put(new Integer(6), new MjollnirEquipment());
        handlers.put(new Integer(7), new Gungnir());
        handlers.put(new Integer(8), new EquipmentFlamingSwordOfSurt());
        handlers.put(new Integer(9), new EquipmentLaevatein());
        handlers.put(new Integer(10), new MagicalSwordOfFreyEquipment());
        // Id 17 is put here, between 10 and 11, rather than after 16. Its position changes
        // nothing: a HashMap keeps no insertion order, and get(17) returns this
        // ShiningSwordOfTyEquipment instance however early or late it was added. The line can move
        // anywhere in the constructor as long as the id and the class stay paired.
        handlers.put(new Integer(17), new ShiningSwordOfTyEquipment());
        // Counted across the whole block, every equipment id from 0 to 38 is put exactly once, 39
        // entries in all, with 17 supplied by the line above.
        handlers.put(new Integer(11), new EquipmentMagicalStaffOfTheVolva());
        handlers.put(new Integer(12), new Caladbolg());
        handlers.put(new Integer(13), new EquipmentEnchantedShirtOfKraka());
        handlers.put(new Integer(14), new GoldenFleece());
        handlers.put(new Integer(15), new EquipmentCloakOfFalconFeathers());
        handlers.put(new Integer(16), new HerculesClub());
        // The sequence resumes at 18 after 16 because 17 is already mapped above. Another put for
        // 17 anywhere in the constructor would replace the ShiningSwordOfTyEquipment handler
        // without any error, since HashMap.put overwrites the value of an existing key and returns
        // the old one.
        handlers.put(new Integer(18), new Brisingamen());
        handlers.put(new Integer(19), new EquipmentAndvaranaut());
        handlers.put(new Integer(20), new EquipmentDraupnir());
        handlers.put(new Integer(21), new SleipnirEquipment());
        handlers.put(new Integer(22), new Gullinbursti());
        handlers.put(new Integer(23), new Grani());
        handlers.put(new Integer(24), new Gullfaxi());
        handlers.put(new Integer(25), new PegasusEquipment());
        handlers.put(new Integer(26), new Helhest());
        handlers.put(new Integer(27), new HauntedWarDrum());
        // Each line constructs its handler eagerly, so every handler's constructor runs when the
        // registry is created, whether or not that card is ever looked up. If any one of those
        // constructors throws, the exception leaves the HandlerRegistry constructor and the caller
        // gets no registry object at all.
        handlers.put(new Integer(28), new VikingSword());
        handlers.put(new Integer(29), new VikingShield());
        handlers.put(new Integer(30), new ArmingSword());
        handlers.put(new Integer(31), new EquipmentCarnwennan());
        handlers.put(new Integer(32), new Gladius());
        handlers.put(new Integer(33), new Kladenets());
        handlers.put(new Integer(34), new EquipmentMagicCarpet());
        handlers.put(new Integer(35), new SarissaEquipment());
        handlers.put(new Integer(36), new SvalinnEquipment());
        handlers.put(new Integer(37), new Hofvarpnir());
        // 38 is the highest equipment id. The next key put is 1001, so ids 39 to 1000 have no
        // entry, and get returns null for them.
        handlers.put(new Integer(38), new LivingTreeSword());
       
        // *******************************************
        // Location Cards
        // *******************************************
        handlers.put(new Integer(1001), new LocationMidgard());
        // For every id put in this constructor, integer division by 1000 picks out its block. For
        // example, 1002 / 1000 = 1 for a location, 38 / 1000 = 0 for equipment, 2134 / 1000 = 2
        // for a plain unit, 3060 / 1000 = 3 for a named unit and 4020 / 1000 = 4 for a spell.
        handlers.put(new Integer(1002), new LocationAsgard());
        handlers.put(new Integer(1003), new LocationValhalla());
        handlers.put(new Integer(1004), new LocationJotunheim());
        handlers.put(new Integer(1005), new LocationAlfheim());
        // LocationHel here, Helhest at 26 and HelUnit at 3001 are three separate classes under
        // three ids, so the Hel location handler is reached only through 1006.
        handlers.put(new Integer(1006), new LocationHel());
        handlers.put(new Integer(1007), new LocationNastrond());
        handlers.put(new Integer(1008), new LocationNiflheim());
        handlers.put(new Integer(1009), new LocationMuspellsheim());
        handlers.put(new Integer(1010), new LocationGimle());
        handlers.put(new Integer(1011), new LocationSvartalfaheim());
        handlers.put(new Integer(1012), new LocationVanaheim());
        handlers.put(new Integer(1013), new LocationColosseum());
        handlers.put(new Integer(1014), new LocationRome());
        handlers.put(new Integer(1015), new LocationIsleOfSkye());
        // 1016 closes the location block, which has 16 entries with no gaps. Ids 1017 to 2000 get
        // no put, so get returns null for them, as for any id not listed here.
        handlers.put(new Integer(1016), new LocationCatacombsOfRome());
                
        // *******************************************
        // Unit Cards
        // *******************************************
        handlers.put(new Integer(2001), new UnitSkeletonWarrior());
        // Plain units start at 2001 and rise by one per line, except that no put is made for 2004.
        // The block therefore has 133 entries rather than 134, and get(2004) returns null.
        handlers.put(new Integer(2002), new WarDrummer());
        handlers.put(new Integer(2003), new UnitSkeletonChampion());
        // Here the sequence jumps from 2003 to 2005. Every later unit id up to 2134 follows the
        // previous one by exactly one.
        handlers.put(new Integer(2005), new Farmer());
        handlers.put(new Integer(2006), new PriestUnit());
        handlers.put(new Integer(2007), new Brawler());
        handlers.put(new Integer(2008), new UnitArcher());
        handlers.put(new Integer(2009), new Gladiator());
        handlers.put(new Integer(2010), new Zombie());
        // Volva at 2011 is a unit handler, separate from EquipmentMagicalStaffOfTheVolva at 11, so
        // the two are fetched by different ids and hold separate instances.
        handlers.put(new Integer(2011), new Volva());
        handlers.put(new Integer(2012), new ZombieLord());
        handlers.put(new Integer(2013), new Fylgja());
        // NornUnit at 2014 and UnitThreeNorns at 3013 are distinct classes in different blocks;
        // one lookup never returns the other.
        handlers.put(new Integer(2014), new NornUnit());
        handlers.put(new Integer(2015), new Vaett());
        handlers.put(new Integer(2016), new Dis());
        handlers.put(new Integer(2017), new Valkyrie());
        handlers.put(new Integer(2018), new FamiliarSpirit());
        handlers.put(new Integer(2019), new UnitTyrannosaurusRex());
        handlers.put(new Integer(2020), new BlackDragon());
        handlers.put(new Integer(2021), new Cherufe());
        handlers.put(new Integer(2022), new PhoenixUnit());
        handlers.put(new Integer(2023), new WhiteDragon());
        handlers.put(new Integer(2024), new WillOWisp());
        handlers.put(new Integer(2025), new NagaUnit());
        handlers.put(new Integer(2026), new VikingWarrior());
        handlers.put(new Integer(2027), new VikingBodyguard());
        handlers.put(new Integer(2028), new VikingPirate());
        handlers.put(new Integer(2029), new VikingChampion());
        handlers.put(new Integer(2030), new Shieldmaiden());
        handlers.put(new Integer(2031), new VikingExplorer());
        handlers.put(new Integer(2032), new VikingBandit());
        handlers.put(new Integer(2033), new VikingMarauder());
        handlers.put(new Integer(2034), new VikingOutlaw());
        handlers.put(new Integer(2035), new VikingRaider());
        handlers.put(new Integer(2036), new Ballista());
        handlers.put(new Integer(2037), new GiantEagle());
        handlers.put(new Integer(2038), new PirateUnit());
        handlers.put(new Integer(2039), new PriestessUnit());
        handlers.put(new Integer(2040), new Sibyl());
        handlers.put(new Integer(2041), new UnitTrebuchet());
        handlers.put(new Integer(2042), new UnitTriceratops());
        handlers.put(new Integer(2043), new Alkonost());
        handlers.put(new Integer(2044), new AmazonRaider());
        handlers.put(new Integer(2045), new AmazonWarriorUnit());
        // After this put the map holds 100 entries: 39 equipment, 16 locations and 45 units (2001
        // to 2046, less 2004). HashMap starts at its default capacity of 16 with load factor 0.75
        // and rehashes into a larger table whenever the entry count passes its threshold. Several
        // rehashes therefore happen during this constructor; they cost only construction time and
        // never change which handler a key returns.
        handlers.put(new Integer(2046), new AngelUnit());
        handlers.put(new Integer(2047), new ArabMaiden());
        handlers.put(new Integer(2048), new Bacchae());
        handlers.put(new Integer(2049), new Barbarian());
        handlers.put(new Integer(2050), new Berserker());
        handlers.put(new Integer(2051), new BlueDragon());
        handlers.put(new Integer(2052), new Bull());
        handlers.put(new Integer(2053), new BullElephant());
        handlers.put(new Integer(2054), new Butcher());
        handlers.put(new Integer(2055), new Catapult());
        handlers.put(new Integer(2056), new CaveTroll());
        handlers.put(new Integer(2057), new CoursingDogs());
        handlers.put(new Integer(2058), new Cyclops());
        handlers.put(new Integer(2059), new DarkElfWarrior());
        handlers.put(new Integer(2060), new Demon());
        // Dervish at 2061 and WhirlingDervish at 2131 are separate classes under separate ids.
        handlers.put(new Integer(2061), new Dervish());
        handlers.put(new Integer(2062), new Druid());
        handlers.put(new Integer(2063), new DwarfMiner());
        handlers.put(new Integer(2064), new DwarfSentry());
        handlers.put(new Integer(2065), new Fairy());
        handlers.put(new Integer(2066), new FallenAngel());
        handlers.put(new Integer(2067), new Feilong());
        handlers.put(new Integer(2068), new Fisherman());
        handlers.put(new Integer(2069), new Fury());
        handlers.put(new Integer(2070), new Gamayun());
        handlers.put(new Integer(2071), new Gargoyle());
        handlers.put(new Integer(2072), new GaulSoldier());
        handlers.put(new Integer(2073), new GaulSpearman());
        handlers.put(new Integer(2074), new Ghoul());
        handlers.put(new Integer(2075), new Giant());
        handlers.put(new Integer(2076), new Glyptodont());
        handlers.put(new Integer(2077), new GnomeMageUnit());
        handlers.put(new Integer(2078), new GoblinUnit());
        handlers.put(new Integer(2079), new GodOfWarUnit());
        handlers.put(new Integer(2080), new GolemUnit());
        handlers.put(new Integer(2081), new GreekDefenderUnit());
        // GuardianAngelUnit at 2082, AngelUnit at 2046 and FallenAngel at 2066 are three different
        // classes, each reached only through its own id.
        handlers.put(new Integer(2082), new GuardianAngelUnit());
        handlers.put(new Integer(2083), new HarpyUnit());
        handlers.put(new Integer(2084), new HellhoundUnit());
        handlers.put(new Integer(2085), new HippoUnit());
        handlers.put(new Integer(2086), new IfritUnit());
        handlers.put(new Integer(2087), new ImpUnit());
        handlers.put(new Integer(2088), new IncubusUnit());
        handlers.put(new Integer(2089), new JinnUnit());
        handlers.put(new Integer(2090), new JumbeeUnit());
        handlers.put(new Integer(2091), new KnightUnit());
        handlers.put(new Integer(2092), new Legionary());
        handlers.put(new Integer(2093), new LightElfEnchantress());
        handlers.put(new Integer(2094), new LightElfMagician());
        handlers.put(new Integer(2095), new LightElfSorceress());
        handlers.put(new Integer(2096), new Maenad());
        handlers.put(new Integer(2097), new Mermaid());
        handlers.put(new Integer(2098), new Merman());
        handlers.put(new Integer(2099), new Minotaur());
        handlers.put(new Integer(2100), new MoorishChampion());
        handlers.put(new Integer(2101), new MoorishGuard());
        handlers.put(new Integer(2102), new MoorishMaster());
        handlers.put(new Integer(2103), new MoorishTraderUnit());
        handlers.put(new Integer(2104), new MountainTrollUnit());
        handlers.put(new Integer(2105), new MountedGreekWarriorUnit());
        handlers.put(new Integer(2106), new MummyUnit());
        handlers.put(new Integer(2107), new NecromancerUnit());
        handlers.put(new Integer(2108), new NymphUnit());
        handlers.put(new Integer(2109), new OgreUnit());
        handlers.put(new Integer(2110), new PictChampionUnit());
        handlers.put(new Integer(2111), new PictWarriorUnit());
        handlers.put(new Integer(2112), new PixieUnit());
        handlers.put(new Integer(2113), new PoltergeistUnit());
        handlers.put(new Integer(2114), new PriestessOfVesta());
        // PriestOfAsclepiusUnit at 2115 is a unit, distinct from RodOfAsclepius, the equipment at
        // 5, and from PriestUnit at 2006.
        handlers.put(new Integer(2115), new PriestOfAsclepiusUnit());
        handlers.put(new Integer(2116), new RomanCenturion());
        handlers.put(new Integer(2117), new SaberToothTiger());
        handlers.put(new Integer(2118), new SaltwaterCrocodile());
        handlers.put(new Integer(2119), new Satyr());
        handlers.put(new Integer(2120), new UnitSiren());
        handlers.put(new Integer(2121), new UnitSkeletonBard());
        handlers.put(new Integer(2122), new UnitSkeletonSorcerer());
        handlers.put(new Integer(2123), new UnitSnakeCharmer());
        handlers.put(new Integer(2124), new UnitSoucouyant());
        handlers.put(new Integer(2125), new UnitTitan());
        handlers.put(new Integer(2126), new UnitTrojanChampion());
        handlers.put(new Integer(2127), new Vampire());
        handlers.put(new Integer(2128), new Watcher());
        handlers.put(new Integer(2129), new WaterDiety());
        handlers.put(new Integer(2130), new Werewolf());
        handlers.put(new Integer(2131), new WhirlingDervish());
        handlers.put(new Integer(2132), new Wight());
        handlers.put(new Integer(2133), new WomenOfAmphissa());
        // 2134 ends the plain units after 133 puts. Ids 2135 to 3000 have no entry, and at this
        // point the map holds 188 entries: 39 equipment, 16 locations and 133 units.
        handlers.put(new Integer(2134), new Wyvern());
        
        // *******************************************
        // Unit Cards (Named)
        // *******************************************
        handlers.put(new Integer(3001), new HelUnit());
        // Named units start at 3001, in a block kept apart from the plain units.
        handlers.put(new Integer(3002), new GrimReaperUnit());
        // Named units continue one id per line from 3001. The only line out of sequence in this
        // block is 3060, which is put between 3036 and 3037 further down.
        handlers.put(new Integer(3003), new GroaUnit());
        handlers.put(new Integer(3004), new Aurvandil());
        handlers.put(new Integer(3005), new JormungandUnit());
        handlers.put(new Integer(3006), new Fenrir());
        handlers.put(new Integer(3007), new Loki());
        handlers.put(new Integer(3008), new NidhoggUnit());
        handlers.put(new Integer(3009), new UnitSigmund());
        handlers.put(new Integer(3010), new UnitSigurd());
        handlers.put(new Integer(3011), new Fafnir());
        handlers.put(new Integer(3012), new Brynhild());
        handlers.put(new Integer(3013), new UnitThreeNorns());
        handlers.put(new Integer(3014), new HelgiUnit());
        handlers.put(new Integer(3015), new UnitSigrun());
        handlers.put(new Integer(3016), new BirdsOfJoyAndSorrow());
        handlers.put(new Integer(3017), new CuChulainn());
        handlers.put(new Integer(3018), new DonnCuailnge());
        handlers.put(new Integer(3019), new FourHorsemen());
        handlers.put(new Integer(3020), new HoldaUnit());
        handlers.put(new Integer(3021), new LambtonWormUnit());
        handlers.put(new Integer(3022), new Galileo());
        handlers.put(new Integer(3023), new SandroBotticelli());
        handlers.put(new Integer(3024), new Samson());
        handlers.put(new Integer(3025), new UnitTrajan());
        handlers.put(new Integer(3026), new Vali());
        handlers.put(new Integer(3027), new Fulla());
        handlers.put(new Integer(3028), new GnaUnit());
        // UnitSurt at 3029 is a unit handler; EquipmentFlamingSwordOfSurt at 8 is a separate
        // equipment handler with its own instance.
        handlers.put(new Integer(3029), new UnitSurt());
        handlers.put(new Integer(3030), new OberonUnit());
        
        handlers.put(new Integer(3031), new OdinUnit());
        handlers.put(new Integer(3032), new UnitSinmara());
        handlers.put(new Integer(3033), new UnitThor());
        handlers.put(new Integer(3034), new UnitTitania());
        handlers.put(new Integer(3035), new Bellerophon());
        handlers.put(new Integer(3036), new Cathbad());
        // 3060 is put here, between 3036 and 3037, instead of after 3059. As with 17 among the
        // equipment, the HashMap ignores insertion order, so get(3060) returns this
        // ConchobarMacNessa instance no matter where the line sits.
        handlers.put(new Integer(3060), new ConchobarMacNessa());
        // The sequence picks up again at 3037 and runs to 3059 without gaps, since 3060 was
        // already added on the line above.
        handlers.put(new Integer(3037), new Dante());
        // HerculesUnit at 3038 is a different class from HerculesClub, the equipment at 16.
        handlers.put(new Integer(3038), new HerculesUnit());
        handlers.put(new Integer(3039), new Longinus());
        handlers.put(new Integer(3040), new NarcissusUnit());
        handlers.put(new Integer(3041), new PerseusUnit());
        handlers.put(new Integer(3042), new PhaonUnit());
        handlers.put(new Integer(3043), new Priscus());
        handlers.put(new Integer(3044), new Romulus());
        handlers.put(new Integer(3045), new Scathach());
        handlers.put(new Integer(3046), new Verus());
        handlers.put(new Integer(3047), new Virgil());
        handlers.put(new Integer(3048), new Bragi());
        // Frey, at 3049, is a unit card, a different class from the equipment
        // MagicalSwordOfFreyEquipment at 10.
        handlers.put(new Integer(3049), new Frey());
        handlers.put(new Integer(3050), new Freyja());
        handlers.put(new Integer(3051), new HreidmarUnit());
        handlers.put(new Integer(3052), new NjordUnit());
        handlers.put(new Integer(3053), new UnitThjazi());
        handlers.put(new Integer(3054), new UnitThrym());
        handlers.put(new Integer(3055), new Ymir());
        handlers.put(new Integer(3056), new Atlas());
        handlers.put(new Integer(3057), new UnitSigny());
        handlers.put(new Integer(3058), new Volsung());
        // 3059 is the last named unit put in order. With 3060 added earlier, ids 3001 to 3060 each
        // appear once, 60 entries, and the map now holds 248. Ids 3061 to 4000 have no entry.
        handlers.put(new Integer(3059), new UnitSiggeir());
        
        
        // *******************************************
        // Spell Cards
        // *******************************************
        handlers.put(new Integer(4001), new AggressiveChargeSpell());
        // Spells occupy 4001 to 4020, each put once, 20 entries with no gaps.
        handlers.put(new Integer(4002), new AmnesiaSpell());
        handlers.put(new Integer(4003), new AuraOfStrengthSpell());
        handlers.put(new Integer(4004), new CloudOfSmokeSpell());
        handlers.put(new Integer(4005), new CreateTwinSpell());
        handlers.put(new Integer(4006), new DisintegrateSpell());
        handlers.put(new Integer(4007), new DivineProtectionSpell());
        handlers.put(new Integer(4008), new DoomSpell());
        handlers.put(new Integer(4009), new FireballSpell());
        handlers.put(new Integer(4010), new HoldTheLineSpell());
        handlers.put(new Integer(4011), new MagicalShieldingSpell());
        handlers.put(new Integer(4012), new MagicBoltSpell());
        handlers.put(new Integer(4013), new ProtectiveWardSpell());
        handlers.put(new Integer(4014), new PsionicStormSpell());
        handlers.put(new Integer(4015), new RememberSpell());
        handlers.put(new Integer(4016), new ResurrectionSpell());
        handlers.put(new Integer(4017), new SapStrengthSpell());
        handlers.put(new Integer(4018), new ThunderSpell());
        // PsionicBlastSpell at 4019 and PsionicStormSpell at 4014 are separate classes under
        // separate ids.
        handlers.put(new Integer(4019), new PsionicBlastSpell());
        
        // 4020 is the last put, leaving 268 entries in the map: 39 equipment, 16 locations, 133
        // plain units, 60 named units and 20 spells. Any id outside those five blocks, or the 2004
        // hole, looks up as null.
        handlers.put(new Integer(4020), new DirectedAssaultSpell());
    }
    
    /**
     * Returns the map field itself, not a copy, so a put or remove by a caller changes what every
     * other user of this registry sees, and later calls return the same object with those changes.
     * Looking up a card means calling get with an Integer key on the result and casting the Object
     * it returns. A missing id such as 39 or 2004 yields null rather than an exception, so callers
     * have to check for null.
     */
    public final HashMap getHandlers()
    {
        // No new map is created here. The HashMap built in the constructor is handed out on every
        // call, so two calls on the same registry return references that compare equal with ==.
        return handlers;
    }
}
