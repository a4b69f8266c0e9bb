package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.android.vending.billing.UnpaidBillingService;
import com.melronia.epichero.cards.PowerInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store screen against the unpaid store stand-in: purchases, what each product grants, and
 * backup and restore of the save behind the free-credit check.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

  private static final String[] ROWS = {"550 power points", "100 power points", "universal card pack", "backup",
      "restore"};

  @Test
  public void aPurchaseTappedInTheStoreEndsUnpaidAndGrantsNothing() throws Exception {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    awaitStore(activity);
    assertTrue(activity.billingHelper.setupDone);
    Hero hero = activity.getMainMidPanel().getHero();
    int points = hero.getActions().getLevel();
    int cards = cards(hero);
    StartMain.tap(activity, "Store");
    for (int round = 0; round < 2; round++) {
      for (String row : ROWS) {
        tapRow(activity, row);
      }
    }

    // The player still sees the store rows and nothing else: no dialog, no purchase screen.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.storeL).getVisibility());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());
    assertFalse(activity.billingHelper.asyncInProgress);
    assertEquals(points, hero.getActions().getLevel());
    assertEquals(cards, cards(hero));
    Hero saved = StartMain.launch().getMainMidPanel().getHero();
    assertEquals(points, saved.getActions().getLevel());
    assertEquals(0, saved.getSpeed() + saved.getDefense() + saved.getAttackPower() + saved.getCritChance()
        + saved.getMagicDefense());
  }

  @Test
  public void anItemTheStoreReportsOwnedIsNotGrantedForNoPurchaseVerifies() throws Exception {
    int points = StartMain.newPlayer("Ragnar").getMainMidPanel().getHero().getActions().getLevel();
    UnpaidBillingService store = new UnpaidBillingService();
    store.giveOwnedItem("550_power_points");
    AlphaActivity activity = StartMain.launch(store);
    awaitStore(activity);

    // The app holds no store key: the owned item fails the signature check and is not consumed.
    assertTrue(activity.billingHelper.setupDone);
    Hero hero = activity.getMainMidPanel().getHero();
    assertEquals(points, hero.getActions().getLevel());
    assertEquals(0, hero.getDefense());
    assertEquals(0, store.consumePurchase(3, activity.getPackageName(), "token-550_power_points"));
  }

  @Test
  public void eachProductGrantsWhatItNamesAndIsSaved() {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    Hero hero = activity.getMainMidPanel().getHero();
    int points = hero.getActions().getLevel();
    int cards = cards(hero);
    int locations = hero.getBag().getKeyedEntries().size();
    for (String row : ROWS) {
      activity.applyPurchase(row.replace(' ', '_'));
    }

    Hero saved = StartMain.launch().getMainMidPanel().getHero();
    assertEquals(points + 550 + 100, saved.getActions().getLevel());
    assertEquals(cards + 5, cards(saved));
    assertEquals(locations, saved.getBag().getKeyedEntries().size());
    // The Purchases counters: 550 and 100 power points, card packs, backups and restores bought.
    assertEquals(1, saved.getDefense());
    assertEquals(1, saved.getSpeed());
    assertEquals(1, saved.getAttackPower());
    assertEquals(1, saved.getCritChance());
    assertEquals(1, saved.getMagicDefense());
  }

  @Test
  public void aBackupThenARestoreBringsTheSavedHeroBack() throws Exception {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    awaitStore(activity);
    activity.applyPurchase("backup");
    activity.applyPurchase("restore");
    Hero hero = activity.getMainMidPanel().getHero();
    int points = hero.getActions().getLevel();
    StartMain.tap(activity, "Store");
    tapRow(activity, "backup");
    assertEquals("Backup Successful!", ShadowToast.getTextOfLatestToast());
    assertEquals(1, hero.getMagicPower());

    activity.applyPurchase("100_power_points");
    tapRow(activity, "restore");
    AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
    assertFalse(chooser.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    ListView files = chooser.getListView();
    assertEquals(1, files.getCount());
    files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
    StartMain.tap(activity, "android:button1");

    Dialog done = ShadowDialog.getLatestDialog();
    assertTrue(StartMain.findText(done.getWindow().getDecorView(), "Restore Successful!") != null);
    hero = activity.getMainMidPanel().getHero();
    assertEquals(points, hero.getActions().getLevel());
    assertEquals("Ragnar", hero.getName().toString());
    // The restore is used up; a further tap goes to the (unpaid) store.
    assertEquals(hero.getMagicDefense(), hero.getLuck());
  }

  @Test
  public void aRestoredCopyHoldsItsBackupUsedAndTheUsedRestoreIsSaved() throws Exception {
    AlphaActivity activity = SaveLoadTest.newPlayerStartedAt(SaveLoadTest.BEFORE_CUTOFF, "Ragnar");
    activity.applyPurchase("backup");
    activity.applyPurchase("restore");
    StartMain.tap(activity, "Store");
    tapRow(activity, "backup");
    tapRow(activity, "restore");
    ListView files = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
    StartMain.tap(activity, "android:button1");
    Hero hero = activity.getMainMidPanel().getHero();
    // The Backup and Restore rows are free only while fewer were used than bought.
    assertEquals(hero.getCritChance(), hero.getMagicPower());
    Hero saved = StartMain.launch().getMainMidPanel().getHero();
    assertEquals(saved.getMagicDefense(), saved.getLuck());
  }

  /**
   * Runs the billing work that setup starts off the main thread (the inventory query, and any
   * consume it starts) until none is left.
   */
  private static void awaitStore(AlphaActivity activity) throws InterruptedException {
    for (int i = 0; i < 500 && (i < 20 || activity.billingHelper.asyncInProgress); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The cards in the bag that are not locations. */
  private static int cards(Hero hero) {
    int count = 0;
    for (Object card : hero.getBag().getCollection()) {
      count += ((PowerInfo) card).getCardKind() != 1 ? 1 : 0;
    }
    return count;
  }

  /** Taps a store row and runs what it posts. */
  private static void tapRow(AlphaActivity activity, String row) {
    StartMain.findText(activity.findViewById(R.id.storeL), row).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
  }
}
