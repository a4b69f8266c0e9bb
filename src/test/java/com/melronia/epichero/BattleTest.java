package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.battle.OpponentRegistry;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.cards.TimedSpell;
import com.melronia.epichero.location.LocationAlfheim;
import com.melronia.epichero.location.LocationIsleOfSkye;
import com.melronia.epichero.opponents.ConchobarMacNessaOpponent;
import com.melronia.epichero.powers.MindControlPower;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.spell.DirectedAssaultSpell;
import com.melronia.epichero.unit.ConchobarMacNessa;
import com.melronia.epichero.unit.Dante;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A battle from the Explore button to its end, the controls on the way, retreat, and the rules
 * the battle rests on. The clock runs only as the tests advance it: the battle's blinking
 * prompts would otherwise keep the looper busy frame after frame.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

  /** Runs the clock on in steps of a frame or so, so that pending frames do not hold tasks back. */
  private static void idle(long ms) {
    for (long step = 0; step < ms; step += 20) {
      shadowOf(Looper.getMainLooper()).idleFor(Math.min(20, ms - step), TimeUnit.MILLISECONDS);
    }
  }

  /** A tap, then time for the click and the dialogs it opens or closes. */
  private static void press(AlphaActivity activity, String target) {
    StartMain.tap(activity, target);
    idle(300);
    idle(300);
  }

  private static String dialogTitle() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf((AlertDialog) dialog).getTitle()) : "";
  }

  private static String dialogText() {
    StringBuilder texts = new StringBuilder();
    StartMain.collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
    return texts.toString();
  }

  private static Hero hero(AlphaActivity activity) {
    return activity.getMainMidPanel().getHero();
  }

  /** A new player explores a location of the Explore screen and accepts the opponent's intro. */
  private static AlphaActivity startBattle() {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    StartMain.tap(activity, "Explore");
    ShadowChoreographer.setPaused(true);
    press(activity, "mainMidLLCardExploreBtn");
    assertTrue(dialogTitle().endsWith("Opponent Intro"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.mainL).getVisibility());
    press(activity, "android:button1");
    return activity;
  }

  /** Selects a card of the hand as the player does: the gallery selects it, a tap plays it. */
  private static PowerInfo playCard(AlphaActivity activity, int kind) {
    Hero hero = hero(activity);
    Gallery gallery = StartMain.find(activity.findViewById(R.id.handFrame), Gallery.class);
    for (int i = 0; i < hero.getTeam().size(); i++) {
      if (((PowerInfo) hero.getTeam().get(i)).getCardKind() == kind) {
        gallery.setSelection(i);
        idle(200);
        gallery.performItemClick(null, i, 0);
        idle(100);
        return (PowerInfo) hero.getTeam().get(i);
      }
    }
    return null;
  }

  @Test
  public void aBattleFromExploreToVictoryWritesItsRewardsBackAndSaves() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    Hero opponent = hero.getOpponent();
    assertEquals(3, activity.galleryImages.length);
    int points = hero.getActions().getLevel();
    int collection = hero.getBag().getCollection().size();
    int powers = hero.getActions().getPrimaryCards().size() + hero.getActions().getSecondaryCards().size();
    // Neither side can fall for six minutes, the time that gives the largest reward chances.
    hero.getStats().setMaxHealth(10000000);
    hero.getStats().setHealth(10000000);
    opponent.getStats().setMaxHealth(10000000);
    opponent.getStats().setHealth(10000000);
    idle(360000);
    assertEquals("", dialogTitle());
    // Then the hero's next attack strikes the opponent, always hits, is never blocked and kills.
    opponent.getStats().setHealth(1);
    hero.getStats().setAttackAll(100);
    hero.getStats().setHit(1000);
    hero.getStats().setUnstoppableStrike(100);
    hero.getStats().setAttack(1000000);
    idle(60000);

    assertEquals("Battle Outcome", dialogTitle());
    String outcome = dialogText();
    assertTrue(outcome, outcome.startsWith("Battle Outcome\nVictory\n"));
    // Tier 1 (rating 100 at a common location) for the full two minutes and more: 3 experience.
    assertTrue(outcome, outcome.contains("Experience Achieved: 3"));
    assertEquals(3, hero.getTurns());
    // An epic opponent counts as a minor battle won and leaves the rating; any other raises it.
    boolean epic = ((BattleBase) opponent).allowsAction();
    assertEquals(epic ? 0 : 1, hero.getHitsLanded());
    assertEquals(epic ? 1 : 0, hero.getBlocks());
    assertEquals(epic ? 100 : 102, hero.getInterval());
    // After six minutes a reward is certain: a new card, a new power, or a known one as points.
    // Reaching level 2 gives 5 power points besides.
    int newPowers = hero.getActions().getPrimaryCards().size() + hero.getActions().getSecondaryCards().size() - powers;
    int newCards = hero.getBag().getCollection().size() + hero.getBag().getKeyedEntries().size() - 2 - collection;
    if (outcome.contains("converted it into power points")) {
      assertTrue(hero.getActions().getLevel() > points + 5);
      assertEquals(0, newPowers + newCards);
    } else {
      assertTrue(outcome, outcome.contains("Congratulations!"));
      assertEquals(points + 5, hero.getActions().getLevel());
      assertEquals(1, newPowers + newCards);
      if (hero.getBag().getCollection().size() > collection) {
        PowerInfo card = (PowerInfo) hero.getBag().getCollection().get(collection);
        assertTrue(outcome, outcome.contains("\n" + activity.getString(card.getNameResId()) + "\n"));
      }
    }

    press(activity, "android:button1");
    idle(500);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainL).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    Cursor saved = activity.getMainMidPanel().getProfileStore().getReadableDatabase().rawQuery(
        "SELECT Exp, BattlesWon, MinorBattlesWon, BattleRating, UnusedPowerPoints FROM Hero WHERE Name = ?",
        new String[] {"Ragnar"});
    assertTrue(saved.moveToFirst());
    assertEquals(3, saved.getInt(0));
    assertEquals(hero.getHitsLanded(), saved.getInt(1));
    assertEquals(hero.getBlocks(), saved.getInt(2));
    assertEquals(hero.getInterval(), saved.getLong(3));
    assertEquals(hero.getActions().getLevel(), saved.getInt(4));
    saved.close();
  }

  @Test
  public void theBattleControlsActOnTheBattle() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    hero.getStats().setMaxHealth(10000000);
    hero.getStats().setHealth(10000000);
    hero.getOpponent().getStats().setMaxHealth(10000000);
    hero.getOpponent().getStats().setHealth(10000000);
    hero.getStats().setAttack(100000);
    // Draw: one card more, then the draw waits for the turn.
    press(activity, "mainMidLLDrawBtn");
    assertEquals(4, hero.getTeam().size());
    assertEquals(4, activity.galleryImages.length);
    assertFalse(activity.findViewById(R.id.mainMidLLDrawBtn).isEnabled());
    idle(11000);
    assertTrue(activity.findViewById(R.id.mainMidLLDrawBtn).isEnabled());
    // The hand is set to a unit, a spell on a friendly unit or hero, and the unit again.
    PowerInfo unit = null;
    PowerInfo spell = null;
    for (Object card : hero.getBag().getStock()) {
      if (unit == null && card instanceof StatDiff && !((StatDiff) card).isActive()) {
        unit = (PowerInfo) card;
      } else if (spell == null && card instanceof TimedSpell && ((TimedSpell) card).getPower() == 3) {
        spell = (PowerInfo) card;
      }
    }
    hero.getTeam().clear();
    hero.getTeam().add(spell);
    hero.getTeam().add(unit);
    hero.getTeam().add(unit);
    activity.setActionCount(0, false);
    idle(100);
    // The card played is the one the gallery selects; it leaves the hand.
    assertEquals(unit, playCard(activity, 3));
    assertEquals(1, activity.getActionCount());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLBattleFrontLineTxt).getVisibility());
    press(activity, "mainMidLLBattleFrontLineTxt");
    assertEquals(1, hero.getAttackSkills().size());
    assertEquals(Arrays.asList(spell, unit), hero.getTeam());
    // A unit's card shows its stats over the battle; Back returns to the battle.
    ((BattleUnit) hero.getAttackSkills().values().iterator().next()).getImage().performLongClick();
    assertTrue(activity.isPreviewing());
    press(activity, "Back");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    // A spell asks for its target; Cancel drops the question, the hero's portrait answers it.
    assertEquals(spell, playCard(activity, 2));
    assertEquals("Select a friendly unit or hero to initiate this spell.",
        ((TextView) activity.findViewById(R.id.mainMidLLBattleActionTxt)).getText().toString());
    press(activity, "mainMidLLCancelActionBtn");
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLBattleActionTxt).getVisibility());
    playCard(activity, 2);
    press(activity, "mainMidLLHeroImg");
    idle(1000);
    assertEquals(Arrays.asList(unit), hero.getTeam());
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLCancelActionBtn).getVisibility());
    // The first power slot (Arcane Shielding, on the hero) dims while it recharges.
    press(activity, "mainMidLLHeroFirstPowerImg");
    press(activity, "mainMidLLHeroImg");
    assertEquals(127, ((android.widget.ImageView) activity.findViewById(R.id.mainMidLLHeroFirstPowerImg)).getImageAlpha());
    // A card of the hand shows over the battle.
    Gallery gallery = StartMain.find(activity.findViewById(R.id.handFrame), Gallery.class);
    gallery.getOnItemLongClickListener().onItemLongClick(gallery, null, 0, 0);
    assertTrue(activity.isPreviewing());
    assertNotNull(StartMain.findText(activity.getWindow().getDecorView(), activity.getString(unit.getNameResId())));
    press(activity, "Back");
    // Discard drops the selected card.
    int hand = hero.getTeam().size();
    press(activity, "mainMidLLDiscardBtn");
    assertEquals(hand - 1, hero.getTeam().size());
    // The log lists what was played; Return goes back to the battle.
    press(activity, "mainMidLLLogBtn");
    assertEquals("Battle Log", dialogTitle());
    assertTrue(dialogText(), dialogText().contains("Ragnar plays the following unit card:\n" + activity.getString(unit.getNameResId())));
    assertTrue(dialogText(), dialogText().contains("Ragnar plays the following spell card:\n" + activity.getString(spell.getNameResId())));
    press(activity, "android:button1");
    // The opponent's portrait shows its stats; Back returns.
    activity.findViewById(R.id.mainMidLLOpponentImg).performLongClick();
    assertNotNull(StartMain.findText(activity.getWindow().getDecorView(), hero.getOpponent().getName().toString()));
    press(activity, "Back");
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLInfoL).getVisibility());
    // Paused, nobody acts; resumed, the battle goes on.
    press(activity, "mainMidLLPauseBtn");
    assertEquals("Battle Paused", dialogTitle());
    int health = hero.getStats().getHealth() + hero.getOpponent().getStats().getHealth();
    idle(60000);
    assertEquals(health, hero.getStats().getHealth() + hero.getOpponent().getStats().getHealth());
    press(activity, "android:button1");
    assertEquals("The battle has resumed!", ShadowToast.getTextOfLatestToast());
    idle(60000);
    assertNotEquals(health, hero.getStats().getHealth() + hero.getOpponent().getStats().getHealth());
    // A unit sent to the rear line.
    hero.getTeam().add(unit);
    activity.setActionCount(0, false);
    playCard(activity, 3);
    StartMain.tap(activity, "mainMidLLBattleRearLineTxt");
    assertEquals(1, hero.getDefenseSkills().size());
  }

  @Test
  public void aSpellActsWithItsTiersValueWhateverItsPlaceInTheDeck() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    hero.getTeam().clear();
    for (Object card : hero.getBag().getStock()) {
      if (card instanceof DirectedAssaultSpell) {
        hero.getTeam().add(card);
      }
    }
    activity.setActionCount(0, false);
    idle(100);
    playCard(activity, 2);
    press(activity, "mainMidLLOpponentImg");
    idle(6000);
    // Cast 5.5 s after its target is chosen, Directed Assault at tier 1 adds 10 to the chance
    // of striking that target.
    assertEquals(10, hero.getStats().getTargetBonus());
  }

  @Test
  public void aPauseResumedAtOnceKeepsTheTurnCountingAtItsPace() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    // The draw starts the hero's ten-second turn; the game is paused and resumed before its next tick.
    press(activity, "mainMidLLDrawBtn");
    StartMain.tap(activity, "mainMidLLPauseBtn");
    StartMain.tap(activity, "android:button1");
    int left = hero.turnTimer;
    idle(1000);
    assertEquals(left - 1000, hero.turnTimer, 100);
  }

  @Test
  public void aUnitIsPlacedByATouchOnEitherLine() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    hero.getStats().setMaxHealth(10000000);
    hero.getStats().setHealth(10000000);
    handOfUnits(activity, 2);
    playCard(activity, 3);
    touch(activity, R.id.mainMidLLBattleFrontLineTxt);
    assertEquals(1, hero.getAttackSkills().size());
    activity.setActionCount(0, false);
    playCard(activity, 3);
    touch(activity, R.id.mainMidLLBattleRearLineTxt);
    assertEquals(1, hero.getDefenseSkills().size());
  }

  /** Sets the hand to copies of the first unit card of the deck that is not in play. */
  private static void handOfUnits(AlphaActivity activity, int copies) {
    Hero hero = hero(activity);
    for (Object card : hero.getBag().getStock()) {
      if (card instanceof StatDiff && !((StatDiff) card).isActive()) {
        hero.getTeam().clear();
        for (int i = 0; i < copies; i++) {
          hero.getTeam().add(card);
        }
        break;
      }
    }
    activity.setActionCount(0, false);
    idle(100);
  }

  /** A finger's tap at the middle of a view's place on the screen. */
  private static void touch(AlphaActivity activity, int id) {
    View view = activity.findViewById(id);
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View window = activity.getWindow().getDecorView();
    window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    idle(300);
  }

  @Test
  public void okTappedAtOnceOnTheOutcomeLetsTheStrikesInFlightLand() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    Hero opponent = hero.getOpponent();
    hero.getStats().setMaxHealth(10000000);
    hero.getStats().setHealth(10000000);
    // The opponent strikes every 300 ms, so one of its strikes is always on its way.
    opponent.getStats().setAttack(0);
    opponent.getStats().setAttackSpeed(1900);
    opponent.getStats().setHealth(1);
    hero.getStats().setHit(1000);
    hero.getStats().setUnstoppableStrike(100);
    hero.getStats().setAttack(1000000);
    for (int ms = 0; ms < 60000 && !dialogTitle().equals("Battle Outcome"); ms += 20) {
      idle(20);
    }
    StartMain.tap(activity, "android:button1");
    idle(1500);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainL).getVisibility());
  }

  @Test
  public void aUnitUnderMindControlStrikesItsOwnLeaderUntilThePowerEnds() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    Hero opponent = hero.getOpponent();
    handOfUnits(activity, 1);
    playCard(activity, 3);
    press(activity, "mainMidLLBattleFrontLineTxt");
    BattleUnit unit = (BattleUnit) hero.getAttackSkills().values().iterator().next();
    // Nobody falls; the unit's strikes always land, twice a second and far above a leader's.
    for (UnitStats stats : new UnitStats[] {hero.getStats(), opponent.getStats(), unit.getStats()}) {
      stats.setMaxHealth(100000000);
      stats.setHealth(100000000);
    }
    unit.getStats().setAttack(1000000);
    unit.getStats().setHit(1000);
    unit.getStats().setUnstoppableStrike(100);
    unit.getStats().setAttackSpeed(1000);
    // Its first turn comes within twice its attack interval at placement (6 s).
    idle(12500);
    // The opponent uses Mind Control (ten seconds) on the hero's unit.
    opponent.queueAction(new MindControlPower(), new ArrayList(), new ArrayList(Arrays.asList(unit)));
    idle(1000);
    int health = hero.getStats().getHealth();
    int opponentHealth = opponent.getStats().getHealth();
    idle(4000);
    assertTrue(hero.getStats().getHealth() < health - 1000000);
    assertTrue(opponent.getStats().getHealth() > opponentHealth - 500000);
    // The power ends: the unit no longer strikes its own leader.
    idle(7000);
    health = hero.getStats().getHealth();
    idle(3000);
    assertTrue(hero.getStats().getHealth() > health - 500000);
  }

  @Test
  public void aRetreatIsConfirmedEndsTheBattleAndTiresTheHero() {
    AlphaActivity activity = startBattle();
    Hero hero = hero(activity);
    boolean epic = ((BattleBase) hero.getOpponent()).allowsAction();
    press(activity, "mainMidLLRetreatBtn");
    assertEquals("Retreat Confirmation", dialogTitle());
    press(activity, "android:button2");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    assertTrue(activity.findViewById(R.id.mainMidLLRetreatBtn).isEnabled());

    press(activity, "mainMidLLRetreatBtn");
    press(activity, "android:button1");
    idle(1000);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainL).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    assertEquals(0, hero.getTurns());
    assertEquals(epic ? 1 : 0, hero.getLevel());
    assertTrue(System.currentTimeMillis() - hero.getDelay() < 180000);
    Cursor saved = activity.getMainMidPanel().getProfileStore().getReadableDatabase().rawQuery(
        "SELECT DateTimeFatigueInitiated, BattlesRetreated FROM Hero WHERE Name = ?", new String[] {"Ragnar"});
    assertTrue(saved.moveToFirst());
    assertEquals(hero.getDelay(), saved.getLong(0));
    assertEquals(hero.getLevel(), saved.getInt(1));
    saved.close();

    // Three minutes of rest before the next exploration.
    press(activity, "mainMidLLCardExploreBtn");
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You are too tired from your retreat"));
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    hero.setDelay(System.currentTimeMillis() - 180000);
    press(activity, "mainMidLLCardExploreBtn");
    assertTrue(dialogTitle().endsWith("Opponent Intro"));
  }

  @Test
  public void rarerLocationsWarnBelowTheirBattleRating() {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    Hero hero = hero(activity);
    hero.getBag().addItem(new LocationAlfheim());
    activity.openLocation(1005);
    idle(500);
    ShadowChoreographer.setPaused(true);
    press(activity, "mainMidLLCardExploreBtn");
    assertEquals("Exploration Warning", dialogTitle());
    press(activity, "Turn Back");
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLBattleL).getVisibility());
    idle(500);
    assertTrue(activity.findViewById(R.id.mainMidLLCardExploreBtn).isEnabled());
    press(activity, "mainMidLLCardExploreBtn");
    press(activity, "Risk It");
    assertTrue(dialogTitle().endsWith("Opponent Intro"));
    assertTrue(((BattleBase) hero.getOpponent()).getMinRating() >= 500);
    press(activity, "mainMidLLRetreatBtn");
    press(activity, "android:button1");
    idle(1000);

    // From a rating of 500 Alfheim is explored without a warning.
    hero.setInterval(500);
    hero.setDelay(System.currentTimeMillis() - 180000);
    press(activity, "mainMidLLCardExploreBtn");
    assertTrue(dialogTitle().endsWith("Opponent Intro"));
  }

  @Test
  public void damageBlockCriticalStrikesHitAndSpeed() {
    StartMain.launch();
    Hero attacker = new Hero();
    attacker.initStats();
    UnitStats a = attacker.getStats();
    UnitStats target = new UnitStats();
    target.reset();
    a.setAttack(50);
    target.setDefense(10);
    for (int i = 0; i < 2000; i++) {
      // Attack 50 varies by up to 9 either way, less the flat defense.
      int damage = Hero.computeDamage(attacker, target);
      assertTrue(damage + "", damage >= 31 && damage <= 49);
    }
    a.setCriticalStrike(100);
    a.setCriticalDamage(100);
    for (int i = 0; i < 2000; i++) {
      // A certain critical strike doubles the rolled attack before the defense.
      int damage = Hero.computeDamage(attacker, target);
      assertTrue(damage + "", damage >= 72 && damage <= 108);
    }
    target.setAvoidCritical(100);
    target.setDefense(60);
    for (int i = 0; i < 2000; i++) {
      // Avoid Critical cancels the critical strike; defense above the attack leaves 0.
      assertEquals(0, Hero.computeDamage(attacker, target));
    }
    a.setAttack(-5);
    target.setDefense(0);
    assertEquals(0, Hero.computeDamage(attacker, target));

    int hits = 0;
    int blocks = 0;
    for (int i = 0; i < 10000; i++) {
      // Hit adds to a base of 100; parry 100 leaves nothing, raised to the 10% floor.
      target.setParry(100);
      hits += Hero.rollHitChance(attacker, target) ? 1 : 0;
      target.setParry(0);
      assertTrue(Hero.rollHitChance(attacker, target));
      // Block is capped at 90; Unstoppable Strike takes its points off.
      target.setBlock(200);
      blocks += Hero.rollStatus(attacker, target) ? 1 : 0;
      a.setUnstoppableStrike(90);
      assertFalse(Hero.rollStatus(attacker, target));
      a.setUnstoppableStrike(0);
    }
    assertTrue(hits + "", hits > 800 && hits < 1200);
    assertTrue(blocks + "", blocks > 8700 && blocks < 9300);

    // Attack Speed adds to a base of 100: 6000 ms between attacks, 3000 at +100%.
    assertEquals(6000, attacker.computeSpeedDelay());
    a.setAttackSpeed(100);
    assertEquals(3000, attacker.computeSpeedDelay());
    a.setAttackSpeed(-70);
    assertEquals(20000, attacker.computeSpeedDelay());
  }

  @Test
  public void opponentsComeFromTheLocationsRatingBandByWeight() {
    AlphaActivity activity = StartMain.launch();
    long[][] bands = { {0, 499}, {500, 2499}, {2500, 12499}, {12500, -1} };
    OpponentRegistry registry = new OpponentRegistry();
    HashMap cards = new HandlerRegistry().getHandlers();
    // ConchobarMacNessa and Dante each have an id of their own, as card and as opponent.
    int conchobar = new ConchobarMacNessa().getCardId();
    assertTrue(cards.get(conchobar) instanceof ConchobarMacNessa);
    assertTrue(cards.get(new Dante().getCardId()) instanceof Dante);
    assertTrue(registry.getOpponents().get(conchobar) instanceof ConchobarMacNessaOpponent);
    assertTrue(Arrays.asList(new LocationIsleOfSkye().getSecrets()).contains(conchobar));
    for (Object id : cards.keySet()) {
      if (((PowerInfo) cards.get(id)).getCardKind() != 1) {
        continue;
      }
      Location location = (Location) cards.get(id);
      HashMap<BattleBase, Integer> picks = new HashMap<BattleBase, Integer>();
      for (Integer opponentId : location.getSecrets()) {
        BattleBase opponent = (BattleBase) registry.getOpponents().get(opponentId);
        assertEquals(id + ":" + opponentId, bands[location.getRarity()][0], opponent.getMinRating());
        assertEquals(id + ":" + opponentId, bands[location.getRarity()][1], opponent.getMaxRating());
        picks.put(opponent, 0);
      }
      // Equal weights: every listed opponent is met, none far more often than the others.
      int rounds = 200 * picks.size();
      for (int i = 0; i < rounds; i++) {
        BattleBase picked = registry.pickOpponent(location);
        picks.put(picked, picks.get(picked) + 1);
      }
      for (Integer count : picks.values()) {
        assertTrue(id + ": " + picks.values(), count > 100 && count < 300);
      }
    }

    // The opponent's rating is the player's, clamped to its band; tier and level follow it.
    Hero player = new Hero();
    player.initStats();
    BattleBase opponent = (BattleBase) registry.getOpponents().get(2032);
    opponent.setOpponent(player);
    opponent.setBag(new SpellInventory(opponent, activity));
    opponent.setActions(new ResearchManager(opponent, activity));
    player.setInterval(1000);
    opponent.setRating(player.getInterval(), 0);
    assertEquals(1 + 499 / 249, opponent.getTier());
    assertEquals(163, opponent.getLevel());
    assertTrue(opponent.getRetreating());
    assertFalse(opponent.isRatingAbove());
    player.setInterval(100);
    opponent.setRating(player.getInterval(), 0);
    assertEquals(1, opponent.getTier());
    assertEquals(0, opponent.getLevel());
    assertFalse(opponent.getRetreating());
  }
}
