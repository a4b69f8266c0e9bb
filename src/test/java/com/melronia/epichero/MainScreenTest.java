/*
 * Drives the main screen of a newly created hero under Robolectric and checks shown texts,
 * visibility, toasts, dialogs and the rows written to the save database. Each test but the promo
 * one begins with start(), which switches on real view animations, creates the player and keeps
 * the activity and its mid panel in fields. animationsAsBefore switches the animations back off
 * after each test. The helpers tap controls through StartMain, select gallery entries and drain
 * the main looper, and read the screen or the database. Research tests call stopResearch last to
 * halt the countdown timers they started.
 */
package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.equipment.Gladius;
import com.melronia.epichero.equipment.Gram;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.PowerRegistry;
import com.melronia.epichero.spell.MagicBoltSpell;
import com.melronia.epichero.unit.Barbarian;
import com.melronia.epichero.unit.Farmer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** The main screen's jobs on a new player: cards, powers and research, quests, hero details. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  /**
   * Set by start(), or directly in the promo test, and replaced on each relaunch; every helper
   * reads it, so it must be set before any of them runs.
   */
  private AlphaActivity activity;
  /**
   * Mid panel of the current activity; it must be fetched again whenever activity is replaced, as
   * the promo test does after StartMain.launch().
   */
  private MainMidPanel panel;

  private void start() {
    // The research bar pulses by an endless chain of fades; Robolectric's simulated view
    // animations would run that chain to no end inside every idle().
    ShadowView.setUseRealViewAnimations(true);
    activity = StartMain.newPlayer("Ragnar");
    panel = activity.getMainMidPanel();
  }

  /**
   * JUnit runs this after each test, passing or failing, so the global Robolectric switch set in
   * start() does not carry into later tests.
   */
  @After
  public void animationsAsBefore() {
    ShadowView.setUseRealViewAnimations(false);
  }

  /**
   * Tests pass either a visible label such as "Explore", a view id name such as
   * "mainMidLLCardLoreToggleBtn", or a framework dialog button id such as "android:button1".
   */
  private void tap(String tap) {
    StartMain.tap(activity, tap);
  }

  private void pick(int index) {
    // Calls the activity's gallery listener directly with only the position, so its handler must
    // not need the parent or item view; idle() then runs what the click posted before assertions
    // read the screen.
    activity.onItemClick(null, null, index, 0);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String text(int id) {
    // The cast is unchecked, so id must name a TextView or a subclass such as a Button in the
    // activity's layout.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private boolean shown(String text) {
    View view = StartMain.findText(activity.getWindow().getDecorView(), text);
    // Climbs from the found view through each parent that is itself a View and stops at the root,
    // whose parent is not; a hidden ancestor hides the text even when the view itself is VISIBLE.
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.getVisibility() != View.VISIBLE) {
        return false;
      }
    }
    // Reached only when the whole chain is visible or there was no view; a null view skips the
    // loop and yields false, so a missing text counts as not shown.
    return view != null;
  }

  private AlertDialog dialog(String title) {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Takes the latest dialog shown anywhere and fails unless its title matches, so call it right
    // after the tap that opens the dialog.
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    return dialog;
  }

  /** What the last save wrote, read through a fresh HeroDatabase. */
  private long saved(String sql) {
    // Only the first column of the first row is returned, so the SQL should yield one value such
    // as a count; moveToFirst's result is unchecked, so a query with no rows fails inside getLong.
    // The try block closes the cursor.
    try (Cursor cursor = new HeroDatabase(activity).getReadableDatabase().rawQuery(sql, null)) {
      cursor.moveToFirst();
      return cursor.getLong(0);
    }
  }

  /** The value shown right of a stat row's name in the info panel. */
  private String row(String name) {
    // The name's TextView is found inside the info panel and its parent taken as the row; the
    // value must be the row's second child, index 1.
    ViewGroup row = (ViewGroup) StartMain.findText(activity.findViewById(R.id.mainMidLLInfoL), name).getParent();
    return ((TextView) row.getChildAt(1)).getText().toString();
  }

  /** Stops the research timers and lets their last ticks cancel them. */
  private void stopResearch() throws InterruptedException {
    // Both the research countdown and its display countdown are stopped.
    panel.getHero().getActions().getResearchTimer().getCountdown().stop();
    panel.getHero().getActions().getResearchTimer().getCountdownDisplay().stop();
    // A real wait of 1100 ms is longer than one second, so a tick due within the next second has
    // fired before idle() runs the main-looper work it posted.
    Thread.sleep(1100);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aCardOfEachListShowsItsFacePictureTextsInfoAndLore() {
    start();
    panel.getHero().getBag().addItem(new Farmer());
    // Explore opens the locations list, and position 1 of a new player's list is Rome.
    tap("Explore");
    pick(1);
    assertEquals("Rome", text(R.id.mainMidLLCardNameTxt));
    assertEquals(" Location Card", text(R.id.mainMidLLCardTypeTxt));
    assertEquals("Common", text(R.id.mainMidLLCardTierTxt));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLCardExploreBtn).getVisibility());
    // The Lore and Info toggles exclude each other: opening one sets the other's panel GONE, as
    // both checks below show.
    tap("mainMidLLCardLoreToggleBtn");
    assertTrue(shown("Lore of Rome."));
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLCardInfoL).getVisibility());
    tap("mainMidLLCardInfoToggleBtn");
    assertTrue(shown("This location is still new to you and largely unexplored. It will be difficult to find treasures."));
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLCardLoreL).getVisibility());

    // Cards shows the collection, whose selected card is the Farmer added above.
    tap("Cards");
    assertEquals("Farmer", text(R.id.mainMidLLCardNameTxt));
    assertTrue(shown("Add to Deck"));
    tap("Deck");
    assertEquals("Aggressive Charge", text(R.id.mainMidLLCardNameTxt));
    assertEquals(" Spell Card", text(R.id.mainMidLLCardTypeTxt));
    assertTrue(shown("Remove from Deck"));
    // Its values are its tier's, whatever its place in the deck: tier 1 adds 30 Attack and 20%.
    assertTrue(shown("+30"));
    assertTrue(shown("+20%"));

    // The first equipped item of a new hero is Hercules' Club; with 5000 points it shows as
    // Legendary with 4,000 of 10,000 toward the step from Bronze to Silver.
    PowerInfo club = (PowerInfo) panel.getHero().getBag().getEquipped().get(0);
    club.setPoints(5000);
    tap("Gear");
    tap("Possessions");
    assertEquals("Hercules' Club", text(R.id.mainMidLLCardNameTxt));
    assertEquals("Legendary", text(R.id.mainMidLLCardTierTxt));
    assertEquals("4,000/10,000", text(R.id.mainMidLLCardExpTxt));
    assertEquals("Bronze", text(R.id.mainMidLLCardQualityTxt));
    assertEquals("Silver", text(R.id.mainMidLLCardNextQualityTxt));
    // assertSame requires the very Bitmap object cached by the screen helper on the frame and
    // picture views, not merely an equal image.
    assertSame(panel.getScreenHelper().getBitmap(R.drawable.card_frame_bronze),
        ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.mainMidLLCardFrameImg)).getDrawable()).getBitmap());
    assertSame(panel.getScreenHelper().getBitmap(club.getImageResId()),
        ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.mainMidLLCardPictureImg)).getDrawable()).getBitmap());
    tap("mainMidLLCardLoreToggleBtn");
    assertTrue(shown("Lore of Hercules' Club."));
  }

  @Test
  public void theRatingDialogRatesTheCard() {
    start();
    tap("Cards");
    tap("Deck");
    tap("mainMidLLCardYourRatingTxt");
    RatingBar input = StartMain.find(dialog("Set Your Rating").getWindow().getDecorView(), RatingBar.class);
    // Eight right-key presses on the dialog's RatingBar must land on 4, which the toast names Very
    // Good and which becomes the selected card's ratio.
    for (int i = 0; i < 8; i++) {
      input.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }
    // android:button1 is the dialog's positive button.
    tap("android:button1");
    assertEquals("Very Good", ShadowToast.getTextOfLatestToast());
    assertEquals(4f, ((RatingBar) activity.findViewById(R.id.mainMidLLCardYourRatingBar)).getRating(), 0);
    assertEquals(4f, panel.getSelectedCard().getRatio(), 0);
  }

  @Test
  public void cardsGoIntoTheDeckAndBackAndEachMoveIsSaved() {
    start();
    panel.getHero().getBag().addItem(new Farmer());
    panel.getHero().getBag().addItem(new Barbarian());
    tap("Cards");
    // The collection holds the added Barbarian at position 0 and the Farmer at position 1.
    pick(1);
    // Five Farmers are in the deck already.
    assertEquals("Farmer", text(R.id.mainMidLLCardNameTxt));
    assertFalse(activity.findViewById(R.id.mainMidLLCardAddToDeckBtn).isEnabled());
    pick(0);
    assertEquals("Barbarian", text(R.id.mainMidLLCardNameTxt));
    // A unit's stats scale with its card's tier: a Normal Barbarian has 700 health.
    assertTrue(StartMain.findText(activity.findViewById(R.id.mainMidLLCardInfoL), "700") != null);
    // Adding moves the Barbarian: deck rows go from 50 to 51 and collection rows from 2 to 1, and
    // the remaining Farmer becomes the selected card.
    tap("Add to Deck");
    assertEquals(51, saved("select count(*) from DeckCards"));
    assertEquals(1, saved("select count(*) from CollectionCards"));
    assertEquals("Farmer", text(R.id.mainMidLLCardNameTxt));

    tap("Deck");
    assertTrue(activity.findViewById(R.id.mainMidLLCardRemoveFromDeckBtn).isEnabled());
    // Removing reverses both counts, 51 back to 50 and 1 back to 2, and the remove button is
    // disabled afterwards.
    tap("Remove from Deck");
    assertEquals(50, saved("select count(*) from DeckCards"));
    assertEquals(2, saved("select count(*) from CollectionCards"));
    assertFalse(activity.findViewById(R.id.mainMidLLCardRemoveFromDeckBtn).isEnabled());
  }

  @Test
  public void possessionsAreEquippedUnequippedAndSwappedAndSaved() {
    start();
    panel.getHero().getBag().addItem(new Gladius());
    panel.getHero().getBag().addItem(new Gram());
    panel.getHero().getBag().addItem(new Gram());
    tap("Gear");
    tap("Possessions");
    // The three added items come first, so the equipped club is at position 3.
    pick(3);
    assertEquals("Hercules' Club", text(R.id.mainMidLLCardNameTxt));
    // Each equip or unequip is written at once: EquippedCards drops to 0 rows, then returns to 1.
    tap("Unequip");
    assertEquals("Equip", text(R.id.mainMidLLCardEquipBtn));
    assertEquals(0, saved("select count(*) from EquippedCards"));
    tap("Equip");
    assertEquals("Equipped", text(R.id.mainMidLLCardEquipBtn));
    assertEquals(1, saved("select count(*) from EquippedCards"));

    // Equipping the Gladius and the first Gram brings the equipped rows to three.
    pick(0);
    tap("Equip");
    pick(1);
    tap("Equip");
    assertEquals(3, saved("select count(*) from EquippedCards"));
    tap("Equipped");
    // Attack reads 120 with the club, Gladius and first Gram equipped, against 10 for a bare new
    // hero.
    assertEquals("120", row("Attack"));
    tap("Possessions");
    pick(2);
    assertEquals("Gram", text(R.id.mainMidLLCardNameTxt));
    // Equipping the second Gram opens the Unequip dialog; its item 0 is the Gladius, as the toast
    // confirms.
    tap("Equip");
    AlertDialog unequip = dialog("Unequip");
    shadowOf(unequip).clickOnItem(0);
    tap("android:button1");
    assertEquals("Gladius Unequipped\nGram Equipped", ShadowToast.getTextOfLatestToast());
    assertEquals("Equipped", text(R.id.mainMidLLCardEquipBtn));
    // The unequipped Gladius returns to the front of the collection.
    assertEquals("Gladius", activity.getString(((PowerInfo) panel.getHero().getBag().getCollection().get(0)).getNameResId()));
    // Both Grams are now equipped, so two rows carry Gram's card id.
    assertEquals(2, saved("select count(*) from EquippedCards where ID = " + new Gram().getCardId()));
  }

  @Test
  public void possessionsAreSortedByRating() {
    start();
    panel.getHero().getBag().addItem(new Gladius());
    Gram gram = new Gram();
    gram.setRatio(5f);
    panel.getHero().getBag().addItem(gram);
    tap("Gear");
    tap("Possessions");
    // Before sorting, the Gladius is shown first.
    assertEquals("Gladius", text(R.id.mainMidLLCardNameTxt));
    tap("Sort");
    AlertDialog sort = dialog("Sort Cards");
    // Item 0 of the sort dialog orders cards by the player's rating, and Gram's ratio of 5 puts it
    // in front.
    shadowOf(sort).clickOnItem(0);
    tap("android:button1");
    assertEquals("Cards Sorted By Your Rating", ShadowToast.getTextOfLatestToast());
    assertEquals("Gram", text(R.id.mainMidLLCardNameTxt));
  }

  @Test
  public void aCardIsSacrificedAndACollectionRarityMassSacrificedAndSaved() {
    start();
    panel.getHero().getBag().addItem(new Farmer());
    panel.getHero().getBag().addItem(new Farmer());
    panel.getHero().getBag().addItem(new MagicBoltSpell());
    panel.getHero().getBag().addItem(new Gram());
    tap("Cards");
    // Sacrifice acts on the selected card, the first Farmer; the pattern allows the toast to quote
    // the name or not.
    tap("Sacrifice");
    dialog("Sacrifice Confirmation");
    tap("android:button1");
    assertTrue(ShadowToast.getTextOfLatestToast().matches("\"?Farmer\"? has been sacrificed for divine favor\\..*"));
    // Four collection cards less the sacrificed one leave three rows.
    assertEquals(3, saved("select count(*) from CollectionCards"));

    tap("Sacrifice");
    // android:button3 is the neutral button, which opens the mass sacrifice choices.
    tap("android:button3");
    AlertDialog mass = dialog("Collection Mass Sacrifice");
    assertEquals("Sacrifice All Common Cards", shadowOf(mass).getItems()[0].toString());
    shadowOf(mass).clickOnItem(0);
    tap("android:button1");
    // Sacrificing all Common cards removes the second Farmer and the Magic Bolt, leaving Gram as
    // the only row and the shown card.
    assertEquals(1, saved("select count(*) from CollectionCards"));
    assertEquals("Gram", text(R.id.mainMidLLCardNameTxt));
  }

  @Test
  public void aListEmptiedByACardActionShowsItsPlaceholder() {
    start();
    panel.getHero().getBag().addItem(new Farmer());
    tap("Cards");
    tap("Sacrifice");
    tap("android:button1");
    assertEquals(0, saved("select count(*) from CollectionCards"));
    assertTrue(shown("No cards here yet."));
    // shown is false for Sacrifice whether the button is gone or sits under a hidden ancestor.
    assertFalse(shown("Sacrifice"));
  }

  @Test
  public void aSwipeOnTheSpanningGalleryShowsTheCardItStopsAt() {
    start();
    tap("Explore");
    Gallery gallery = StartMain.find(activity.findViewById(R.id.contentFrame), Gallery.class);
    // The gallery spans the full width of the content frame.
    assertEquals(activity.findViewById(R.id.contentFrame).getWidth(), gallery.getWidth());
    // A right key starts a scroll to the next entry; the card panel changes only once the scroll
    // settles.
    gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    // The strip's scroll posts itself until the clock passes its end.
    for (int i = 0; i < 100; i++) {
      // Each pass moves the Robolectric clock 10 ms and runs one queued task, so 100 passes cover
      // one simulated second.
      ShadowSystemClock.advanceBy(Duration.ofMillis(10));
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, gallery.getSelectedItemPosition());
    assertEquals("Rome", text(R.id.mainMidLLCardNameTxt));
  }

  @Test
  public void aPossessionOfTheCollectionLeadsToPossessionsAndADetailCardBack() {
    start();
    panel.getHero().getBag().addItem(new Gram());
    tap("Cards");
    // Go to Possession switches to screen 3, tab 2, whose gallery then holds two entries.
    tap("Go to Possession");
    assertEquals(3, activity.getCurrentScreen());
    assertEquals(2, activity.currentTab);
    assertEquals(2, activity.galleryImages.length);

    tap("Equipped");
    ViewGroup row = (ViewGroup) StartMain.findText(activity.findViewById(R.id.mainMidLLInfoL), "Hercules' Club").getParent();
    // Clicking the first child of the club's row in the Equipped list opens its detail card with a
    // Back button.
    row.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Hercules' Club", text(R.id.mainMidLLCardNameTxt));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLCardBackBtn).getVisibility());
    // Back hides the card layout and shows the info panel again, whose second child reads Level 1.
    tap("mainMidLLCardBackBtn");
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLCardL).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLInfoL).getVisibility());
    assertEquals("Level 1", ((TextView) ((ViewGroup) activity.findViewById(R.id.mainMidLLInfoL)).getChildAt(1)).getText().toString());
  }

  @Test
  public void researchStartsItsCountdownAndIsSaved() throws Exception {
    start();
    tap("Gear");
    tap("Powers");
    pick(1);
    assertEquals("Sturdy", text(R.id.mainMidLLPowersNameTxt));
    assertEquals("Starter", text(R.id.mainMidLLPowersRankValueTxt));
    // Starting research keeps Sturdy shown and replaces the button area with the researching
    // notice.
    tap("mainMidLLPowersStartResearchingBtn");
    assertEquals("Sturdy", text(R.id.mainMidLLPowersNameTxt));
    assertTrue(shown("Your hero is currently researching this power."));
    // Two points to the next rank at six hours each.
    assertEquals("00", text(R.id.day));
    assertEquals(":12", text(R.id.hour));
    assertEquals(":00", text(R.id.min));
    assertEquals(":00", text(R.id.sec));
    // The panel's secondaryProgress is 500 right after research starts.
    assertEquals(500, panel.secondaryProgress);
    // Sturdy's power id 0 is saved as the power under research, with the research recorded as
    // unfinished.
    assertEquals(0, saved("select PowerIDCurrentlyBeingResearched from Hero"));
    assertEquals(0, saved("select IsResearchFinished from Hero"));
    stopResearch();
  }

  @Test
  public void aPointLeavesTheCountdownInWholeSecondsAndTheLastOneShowsItFinished() throws Exception {
    start();
    // Buying 100 power points gives Use Point something to spend on the running research.
    activity.applyPurchase(activity.getString(R.string.sku_id_100_power_points));
    tap("Gear");
    tap("Powers");
    pick(1);
    tap("mainMidLLPowersStartResearchingBtn");
    tap("Use Point");
    // One point of six hours is left, less the moments researched so far, in whole seconds.
    String left = text(R.id.hour) + text(R.id.min) + text(R.id.sec);
    // Either exactly six hours remain or some seconds less, and the seconds field must stay within
    // 00 to 59.
    assertTrue(left, left.equals(":06:00:00") || left.startsWith(":05:59:") && !left.endsWith(":60"));
    // The second point is the last of the rank, so the day field turns into the finished prompt
    // and the seconds field is blanked.
    tap("Use Point");
    assertEquals("Finished - Tap Here", text(R.id.day));
    assertEquals("", text(R.id.sec));
    stopResearch();
  }

  @Test
  public void theLastPointOfARankEndsTheResearch() throws Exception {
    start();
    Power sturdy = (Power) panel.getHero().getActions().getSecondaryCards().get(0);
    // Rank 1 with a stored chance of 0.99999 brings Sturdy to rank 2 soon after research starts,
    // which the loop below waits for.
    sturdy.setRank(1);
    sturdy.setChance(0.99999);
    tap("Gear");
    tap("Powers");
    pick(1);
    tap("mainMidLLPowersStartResearchingBtn");
    // Polls up to 100 times, 50 ms of real time each, until the rank changes; idleFor then runs
    // two simulated seconds of posted work.
    for (int i = 0; i < 100 && sturdy.getRank() == 1; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(2, sturdy.getRank());
    assertEquals("Initiate", text(R.id.mainMidLLPowersRankValueTxt));
    assertTrue(shown("Research"));
    assertFalse(shown("Your hero is currently researching this power."));
    // Sturdy (ID 0) is saved with two points and IsResearchFinished is 1.
    assertEquals(2, saved("select PowerPoints from PassivePowers where ID = 0"));
    assertEquals(1, saved("select IsResearchFinished from Hero"));
    stopResearch();
  }

  /** Researches the first passive power, Sturdy, while the device sleeps through two and a half intervals. */
  private void researchThroughALateStep() throws Exception {
    tap("Gear");
    tap("Powers");
    pick(1);
    // This intelligence makes a research interval 400 ms.
    panel.getHero().getStats().setIntelligence(5399900);
    tap("mainMidLLPowersStartResearchingBtn");
    // The device sleeps through more than two intervals; the counter's next step comes late.
    Thread.sleep(1000);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aStepLateByTwoIntervalsAwardsThePointsEarnedWithoutAClockMishap() throws Exception {
    start();
    Power sturdy = (Power) panel.getHero().getActions().getSecondaryCards().get(0);
    researchThroughALateStep();
    // Two full intervals give the two points Sturdy needs, taking it to rank 2.
    assertEquals(2, sturdy.getRank());
    // No dialog is showing and the mishap count stays 0, so the late tick is not counted as a
    // clock change.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, panel.getProfileStore().getMishapCount());
    assertEquals("Finished - Tap Here", text(R.id.day));
    assertEquals(2, saved("select PowerPoints from PassivePowers where ID = 0"));
    stopResearch();
  }

  @Test
  public void aLateStepAwardsNoPointPastTheRankForTheStoredChance() throws Exception {
    start();
    Power sturdy = (Power) panel.getHero().getActions().getSecondaryCards().get(0);
    sturdy.setChance(0.6);
    // The half interval left over and the stored 0.6 would make a third point.
    researchThroughALateStep();
    // Rank and saved points both stay at 2: no point beyond the rank boundary is awarded.
    assertEquals(2, sturdy.getRank());
    assertEquals(2, saved("select PowerPoints from PassivePowers where ID = 0"));
    stopResearch();
  }

  @Test
  public void powerPointsGoOneAtATimeOrAWholeRankAndAreSaved() throws Exception {
    start();
    activity.applyPurchase(activity.getString(R.string.sku_id_100_power_points));
    tap("Gear");
    tap("Powers");
    // The first active power shown is Arcane Shielding, saved under ActivePowers ID 32.
    assertEquals("Arcane Shielding", text(R.id.mainMidLLPowersNameTxt));
    tap("Use Point");
    // Use Point spends one point and gives rank 1; Next Rank spends the second and gives rank 2,
    // leaving 98 of the 100 bought.
    assertEquals(1, panel.currentPower.getRank());
    assertEquals("Arcane Shielding", text(R.id.mainMidLLPowersNameTxt));
    tap("Next Rank");
    assertEquals(2, panel.currentPower.getRank());
    assertEquals("Initiate", text(R.id.mainMidLLPowersRankValueTxt));
    // Two simulated seconds of queued work run before the database is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(98, saved("select UnusedPowerPoints from Hero"));
    assertEquals(2, saved("select PowerPoints from ActivePowers where ID = 32"));
  }

  @Test
  public void atMostFourPowersAreActiveAndAFifthSwapsOneOut() {
    start();
    // Four more active powers from a fresh registry are put into the hero's primary cards by id.
    for (int id : new int[] {23, 30, 33, 35}) {
      panel.getHero().getActions().getPrimaryCards().put(id, new PowerRegistry().getPowers().get(id));
    }
    tap("Gear");
    tap("Powers");
    assertEquals("Arcane Shielding", text(R.id.mainMidLLPowersNameTxt));
    // Arcane Shielding is already live for a new hero, so its Activate button is disabled.
    assertFalse(activity.findViewById(R.id.mainMidLLPowersActivateBtn).isEnabled());
    // Activating three more powers fills all four slots.
    for (int i = 1; i <= 3; i++) {
      pick(i);
      tap("Activate");
      assertEquals("Activated", text(R.id.mainMidLLPowersActivateBtn));
    }
    assertEquals(4, saved("select count(*) from LivePowers"));
    pick(4);
    String fifth = text(R.id.mainMidLLPowersNameTxt);
    // The first Activate on a fifth power is dismissed with android:button2, the negative button;
    // the second opens the Deactivate dialog.
    tap("Activate");
    tap("android:button2");
    tap("Activate");
    AlertDialog deactivate = dialog("Deactivate Power");
    assertEquals("Arcane Shielding", shadowOf(deactivate).getItems()[0].toString());
    shadowOf(deactivate).clickOnItem(0);
    tap("android:button1");
    assertEquals("Arcane Shielding Deactivated\n" + fifth + " Activated", ShadowToast.getTextOfLatestToast());
    assertEquals("Activated", text(R.id.mainMidLLPowersActivateBtn));
    assertEquals(4, panel.getHero().getActions().getSlotCount());
    // Arcane Shielding's row (ID 32) is gone while four live powers remain.
    assertEquals(0, saved("select count(*) from LivePowers where ID = 32"));
    assertEquals(4, saved("select count(*) from LivePowers"));
  }

  @Test
  public void questsAreOfferedAcceptedAndForgotten() {
    start();
    tap("Explore");
    tap("Quests");
    // A new hero is offered two quests, the first from Volva in Midgard, the second from Priest in
    // Rome.
    assertEquals(2, activity.galleryImages.length);
    assertEquals("Volva", text(R.id.mainMidLLQuestGiverNameTxt));
    assertEquals("Cave Troll", text(R.id.mainMidLLQuestNameTxt));
    assertEquals("Midgard", text(R.id.mainMidLLQuestLocationValueTxt));
    pick(1);
    assertEquals("Priest", text(R.id.mainMidLLQuestGiverNameTxt));
    assertEquals("Rome", text(R.id.mainMidLLQuestLocationValueTxt));
    tap("Accept");
    assertEquals("Forget About It", text(R.id.mainMidLLQuestAcceptForgetBtn));
    tap("Hero");
    // After accepting one, the hero panel counts one accepted quest and still two available.
    assertEquals("1", row("Accepted Quests"));
    assertEquals("2", row("Available Quests"));
    tap("Explore");
    tap("Quests");
    pick(1);
    tap("Forget About It");
    assertEquals("Accept", text(R.id.mainMidLLQuestAcceptForgetBtn));
    // Forgetting leaves the collection returned by getEffect().getSelected() empty.
    assertTrue(panel.getHero().getEffect().getSelected().isEmpty());
  }

  @Test
  public void anAcceptedQuestMeetsItsOpponentAtItsLocation() {
    start();
    tap("Explore");
    tap("Quests");
    pick(1);
    tap("Accept");
    // The accepted quest's location is Rome, position 1 of Locations; exploring it starts a battle
    // against the Cyclops.
    tap("Locations");
    pick(1);
    tap("mainMidLLCardExploreBtn");
    assertEquals("Cyclops", activity.getEncounterHero().getName().toString());
    assertEquals("The battle has begun!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void theNamedHeroKeepsTheNameSizeOfTheLayoutOnADenseScreen() {
    start();
    // xhdpi has density 2, so an 18sp name measures 36 px; the 0.5 px tolerance allows for
    // rounding.
    assertEquals(18 * 2f, ((TextView) activity.findViewById(R.id.mainTopLNameTxt)).getTextSize(), 0.5f);
  }

  @Test
  public void heroDetailsShowStatsRecordAndQuestsAndTheLevelHintLeadsToExplore() {
    start();
    assertEquals("100", row("Battle Rating"));
    assertEquals("0", row("Epic Battles Won"));
    assertEquals("0", row("Battles Retreated"));
    assertEquals("10", row("Attack"));
    assertEquals("50", row("Deck Cards"));
    assertEquals("0", row("Accepted Quests"));
    assertEquals("2", row("Available Quests"));
    // Tapping the level hint switches to screen 1 and shows the exploration hint as a toast.
    tap("levelHintTxt");
    assertEquals(1, activity.getCurrentScreen());
    assertEquals("Gain levels through exploration", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aPromoHeroGetsItsGrantOnTheNextStartAndOnlyOnce() {
    // The player is created directly, without start(), so real view animations stay off in this
    // test.
    activity = StartMain.newPlayer("Rowan");
    panel = activity.getMainMidPanel();
    Hero hero = panel.getHero();
    // The start time and deadline are stored as they stand with the hero; the next launch grants
    // what the assertions below check.
    hero.setStartTime(1373829967045L);
    hero.setDeadline(-4410898002926646940L);
    panel.getProfileStore().saveHero(hero, panel);
    // The relaunch replaces the activity, so the panel is fetched again.
    activity = StartMain.launch();
    panel = activity.getMainMidPanel();
    assertEquals("2700", row("Total Experience Points Achieved"));
    assertEquals("5", row("Location Cards Discovered"));
    assertEquals("6", row("Active Powers"));
    assertEquals(465, panel.getHero().getActions().getLevel());
    assertEquals(10, panel.getHero().getBag().getCollection().size());
    // Saving is blocked past the cutoff; a save written at 2700 turns gets nothing more.
    panel.getHero().setTurns(2700);
    panel.getHero().getBag().getCollection().clear();
    new HeroDatabase(activity).saveHero(panel.getHero(), panel);
    // The relaunch finds the collection still empty, so the grant is not repeated.
    assertEquals(0, StartMain.launch().getMainMidPanel().getHero().getBag().getCollection().size());
  }
}
