/*
 * Checks that a hero survives a save and reload, and how HeroDatabase's recorded start time drives
 * its cutoff and clock-mishap rules. newPlayerStartedAt overwrites the store's private
 * appStartTime by reflection before walking the new-player dialogs. Later starts use
 * StartMain.launch, then compare describe() text or read Hero columns straight from eh.db with
 * stored(). The mishap tests instead move the start time backward and call loadProfile again on
 * the same activity, each earlier start adding a mishap until the sixth replaces the hero.
 */
package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.RadioButton;

import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.PowerRegistry;
import com.melronia.epichero.research.ResearchTimer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {

  /**
   * 2020-01-01 UTC: a start before the 2020-03-01 cutoff that HeroDatabase compares against. The
   * game reads System.currentTimeMillis, which Robolectric leaves on the real clock (past the cutoff).
   */
  static final long BEFORE_CUTOFF = 1577836800000L;
  /**
   * Compared with the start time stored in the Hero row; a launch on the real clock must store a
   * later value.
   */
  static final long CUTOFF = 1583020800000L;
  /**
   * Title of the dialog shown once a start falls past the cutoff.
   */
  static final String OUTDATED = "App version is outdated!";

  @Test
  public void aHeroSavedByTheGameLoadsBackFieldForField() throws Exception {
    AlphaActivity first = newPlayerStartedAt(BEFORE_CUTOFF, "Ragnar");
    Hero hero = first.getMainMidPanel().getHero();
    // Each card handler gets points of three times its card id and a ratio of 2.5, so every saved
    // card carries distinct values and a mix-up shows in describe().
    for (Object card : new HandlerRegistry().getHandlers().values()) {
      ((PowerInfo) card).setPoints(((PowerInfo) card).getCardId() * 3);
      ((PowerInfo) card).setRatio(2.5f);
      hero.getBag().addItem((PowerInfo) card);
    }
    // Handler 5 is cast to Equipment and added to the equipped list directly.
    hero.getBag().getEquipped().add((Equipment) new HandlerRegistry().getHandlers().get(5));
    ((PowerInfo) hero.getBag().getStock().get(0)).setPoints(700);
    hero.setStunned(true);
    hero.setTurns(321);
    hero.setDelay(12345L);
    hero.setHitsLanded(7);
    hero.setBlocks(4);
    hero.setLevel(2);
    hero.setInterval(-16L);
    hero.setLastOutcome(true);
    hero.setStreak(3);
    // Text size 13 must come back with the large size radio button checked.
    first.getMainMidPanel().setTextSize(13);
    Map<Integer, Power> powers = new PowerRegistry().getPowers();
    hero.getActions().getPrimaryCards().put(23, powers.get(23));
    // Slot 1 holds power 23, so describe's slot lines show it after the reload.
    hero.getActions().getSlots()[1] = (ActivePower) powers.get(23);
    hero.getActions().getSecondaryCards().put(1, powers.get(1));
    // Passive power 1 gets rank 4 and chance 0.5; describe prints the chance to two decimals.
    powers.get(1).setRank(4);
    powers.get(1).setChance(0.5);
    hero.getActions().setLevel(9);
    for (int sku : new int[] {R.string.sku_id_universal_card_pack, R.string.sku_id_100_power_points,
        R.string.sku_id_550_power_points, R.string.sku_id_backup, R.string.sku_id_restore}) {
      first.applyPurchase(first.getString(sku));
    }
    // Each purchase counter a different number, so a column read into another field shows.
    hero.setSpeed(2);
    hero.setDefense(3);
    hero.setAccuracy(4);
    hero.setEvasion(5);
    hero.setCritChance(6);
    hero.setMagicPower(7);
    hero.setMagicDefense(8);
    hero.setLuck(9);
    hero.setResistance(10);
    // Research on power 23 is running when the hero is described, so its paused flag and index are
    // compared too.
    hero.getActions().getResearchTimer().beginResearch(powers.get(23), 23);
    // The text is taken before the relaunch and must match the relaunched hero line for line.
    String saved = describe(first);

    AlphaActivity second = StartMain.launch();
    assertEquals(saved, describe(second));
    assertNotNull(StartMain.findText(second.findViewById(R.id.mainTopL), "Ragnar"));
    assertTrue(((RadioButton) second.findViewById(R.id.radio_largeTextSize)).isChecked());
  }

  @Test
  public void aStartAfterTheCutoffBlocksSavingAndItsDialogClosesTheGame() throws Exception {
    newPlayerStartedAt(BEFORE_CUTOFF, "Ragnar");
    // The real clock is past 2020-03-01: this start loads, saves once with its own start time,
    // then blocks saving and says the version is outdated.
    AlphaActivity second = StartMain.launch();
    assertEquals(OUTDATED, title());
    assertTrue(stored(second, "DateTimeAppStarted") > CUTOFF);
    // A tap on the large text size after the block leaves StandardTextSize at 11, so the change is
    // not written.
    StartMain.tap(second, "radio_largeTextSize");
    assertEquals(11, stored(second, "StandardTextSize"));

    AlphaActivity third = StartMain.launch();
    assertEquals(OUTDATED, title());
    assertEquals("Ragnar", third.getMainMidPanel().getHero().getName().toString());
    StartMain.tap(third, "radio_largeTextSize");
    third.applyPurchase(third.getString(R.string.sku_id_100_power_points));
    assertEquals(11, stored(third, "StandardTextSize"));
    // The purchase is not written either: UnusedPowerPoints stays 0.
    assertEquals(0, stored(third, "UnusedPowerPoints"));
    // The dialog's positive button finishes the activity.
    StartMain.tap(third, "android:button1");
    assertTrue(third.isFinishing());
  }

  @Test
  public void aClockSetBackShowsTheSyncDialogAndSixMishapsStartANewHero() throws Exception {
    AlphaActivity activity = newPlayerStartedAt(BEFORE_CUTOFF, "Ragnar");
    Power power = (Power) activity.getMainMidPanel().getHero().getActions().getPrimaryCards().get(32);
    activity.getMainMidPanel().getHero().getActions().getResearchTimer().beginResearch(power, 32);
    // The next start reads a clock one day earlier than the saved start.
    setStartTime(activity, BEFORE_CUTOFF - 86400000L);
    activity.getMainMidPanel().loadProfile();
    assertEquals("Sync Issue", title());
    assertEquals(1, activity.getMainMidPanel().getProfileStore().getMishapCount());
    // The sync issue pauses the running research but keeps the hero.
    assertTrue(activity.getMainMidPanel().getHero().getActions().getResearchTimer().isPaused());
    assertEquals("Ragnar", activity.getMainMidPanel().getHero().getName().toString());

    // A save keeps the count; each start earlier than the saved one adds one, and the sixth drops
    // the hero: the Welcome dialog starts a new one.
    for (int mishap = 2; mishap <= 6; mishap++) {
      StartMain.tap(activity, "radio_smallTextSize");
      setStartTime(activity, BEFORE_CUTOFF - mishap * 86400000L);
      activity.getMainMidPanel().loadProfile();
      // Counts 2 to 5 survive the saves between starts; the sixth resets the count to 0 along with
      // the hero.
      assertEquals(mishap < 6 ? mishap : 0, activity.getMainMidPanel().getProfileStore().getMishapCount());
    }
    assertEquals("Welcome", title());
  }

  @Test
  public void aNewHeroNamedAfterSixMishapsLoadsOnTheNextStart() throws Exception {
    AlphaActivity activity = newPlayerStartedAt(BEFORE_CUTOFF, "Ragnar");
    // Six backward starts drop the hero, then the same taps newPlayerStartedAt uses name a new
    // one, which the next launch loads.
    for (int mishap = 1; mishap <= 6; mishap++) {
      StartMain.tap(activity, "radio_smallTextSize");
      setStartTime(activity, BEFORE_CUTOFF - mishap * 86400000L);
      activity.getMainMidPanel().loadProfile();
    }
    for (String tap : new String[] {"android:button1", "android:button1", "text:Bjorn", "android:button1",
        "sample text (small)"}) {
      StartMain.tap(activity, tap);
    }
    assertEquals("Bjorn", StartMain.launch().getMainMidPanel().getHero().getName().toString());
  }

  static CharSequence title() {
    // The cast requires the most recent dialog to be an AlertDialog.
    return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle();
  }

  /** A column of the saved Hero row, read from the game's database file. */
  static long stored(AlphaActivity activity, String column) {
    // Opens eh.db read-only from the activity's database path; the column name is put into the SQL
    // as given, and only the first row's value is returned.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("eh.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY); Cursor row = db.rawQuery("Select " + column + " from Hero", null)) {
      row.moveToFirst();
      return row.getLong(0);
    }
  }

  /** Launches the game with its save store's start time set, then walks the new-player dialogs. */
  static AlphaActivity newPlayerStartedAt(long start, String name) throws Exception {
    AlphaActivity activity = StartMain.launch();
    // Setting the start time before the taps means the new hero's first save already carries it.
    setStartTime(activity, start);
    for (String tap : new String[] {"android:button1", "android:button1", "text:" + name, "android:button1",
        "sample text (small)"}) {
      StartMain.tap(activity, tap);
    }
    return activity;
  }

  /** HeroDatabase records the start of the game in appStartTime (its constructor reads the clock). */
  static void setStartTime(AlphaActivity activity, long start) throws Exception {
    // getDeclaredField throws NoSuchFieldException if HeroDatabase has no field of this name.
    Field field = HeroDatabase.class.getDeclaredField("appStartTime");
    field.setAccessible(true);
    field.setLong(activity.getMainMidPanel().getProfileStore(), start);
  }

  /** Everything saveHero writes, one line per field or card. */
  static String describe(AlphaActivity activity) {
    Hero hero = activity.getMainMidPanel().getHero();
    ResearchTimer research = hero.getActions().getResearchTimer();
    StringBuilder text = new StringBuilder();
    text.append(hero.getName()).append(' ').append(hero.isStunned()).append(' ').append(hero.getTurns())
        .append(' ').append(hero.getDelay()).append(' ').append(hero.getHitsLanded()).append(' ')
        .append(hero.getBlocks()).append(' ').append(hero.getLevel()).append(' ').append(hero.getInterval())
        .append(' ').append(hero.getLastOutcome()).append(' ').append(hero.getStreak()).append(' ')
        .append(hero.getStartTime()).append(' ').append(hero.getDeadline()).append('\n');
    text.append("text size ").append(activity.getMainMidPanel().getTextSize()).append('\n');
    text.append("power points ").append(hero.getActions().getLevel()).append(" research ")
        .append(research.isPaused()).append(' ').append(research.getCurrentIndex()).append('\n');
    text.append("purchases ").append(java.util.Arrays.asList(hero.getAttackPower(), hero.getSpeed(),
        hero.getDefense(), hero.getAccuracy(), hero.getEvasion(), hero.getCritChance(), hero.getMagicPower(),
        hero.getMagicDefense(), hero.getLuck(), hero.getResistance())).append('\n');
    cards(text, "collection", hero.getBag().getCollection());
    cards(text, "deck", hero.getBag().getStock());
    cards(text, "equipped", hero.getBag().getEquipped());
    // Location entries are ordered by key through a TreeMap so the text does not depend on the
    // map's iteration order.
    cards(text, "locations", new ArrayList(new TreeMap(hero.getBag().getKeyedEntries()).values()));
    powers(text, "active", hero.getActions().getPrimaryCards());
    powers(text, "passive", hero.getActions().getSecondaryCards());
    for (ActivePower slot : hero.getActions().getSlots()) {
      // An empty slot prints -1.
      text.append("slot ").append(slot == null ? -1 : slot.getPowerId()).append('\n');
    }
    return text.toString();
  }

  static void cards(StringBuilder text, String list, ArrayList cards) {
    for (Object card : cards) {
      // Class name, card id, points and ratio are written for each card in list order, so a
      // reordering within a list also shows.
      text.append(list).append(' ').append(((PowerInfo) card).getClass().getSimpleName()).append(' ')
          .append(((PowerInfo) card).getCardId()).append(' ').append(((PowerInfo) card).getPoints())
          .append(' ').append(((PowerInfo) card).getRatio()).append('\n');
    }
  }

  static void powers(StringBuilder text, String list, Map powers) {
    // Powers are ordered by key through a TreeMap for the same reason as the locations.
    for (Object entry : new TreeMap(powers).entrySet()) {
      Power power = (Power) ((Map.Entry) entry).getValue();
      text.append(list).append(' ').append(((Map.Entry) entry).getKey()).append(' ')
          .append(power.getClass().getSimpleName()).append(' ').append(power.getRank()).append(' ')
          .append(String.format("%.2f", power.getChance())).append('\n');
    }
  }
}
