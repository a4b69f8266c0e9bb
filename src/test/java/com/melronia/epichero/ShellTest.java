/*
 * Drives AlphaActivity under Robolectric through StartMain's launch and tap helpers, checking the
 * first-start dialogs, rejection of a short name, and switching between screens and tabs. Each tap
 * acts on the latest showing dialog, or else on the activity, and then idles the main looper, so
 * the assertions that follow see the work that tap posted.
 */
package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

  @Test
  public void newPlayerReachesTheMainScreenWithTheGivenName() {
    AlphaActivity activity = StartMain.launch();
    assertEquals("Welcome", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
    // The two positive-button taps pass the Welcome and gender dialogs; then the name is typed and
    // confirmed, and a text size is picked.
    StartMain.tap(activity, "android:button1");
    StartMain.tap(activity, "android:button1");
    StartMain.tap(activity, "text:Ragnar");
    StartMain.tap(activity, "android:button1");
    StartMain.tap(activity, "sample text (small)");

    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // findText returns null when no TextView under mainTopL reads exactly "Ragnar", so a missing
    // name fails here with an exception, not an assertion.
    assertEquals("Ragnar", ((TextView) StartMain.findText(activity.findViewById(R.id.mainTopL), "Ragnar")).getText());
    assertNotNull(((ImageView) activity.findViewById(R.id.mainTopLHeroImg)).getDrawable());
    // The name must also reach the hero model, not only the top panel's view.
    assertEquals("Ragnar", activity.getMainMidPanel().getHero().getName().toString());
  }

  @Test
  public void aNameOfTwoLettersIsAskedAgain() {
    AlphaActivity activity = StartMain.launch();
    StartMain.tap(activity, "android:button1");
    StartMain.tap(activity, "android:button1");
    StartMain.tap(activity, "text:Al");
    StartMain.tap(activity, "android:button1");
    // After a two-letter name, the latest dialog is again the Name dialog, not the text-size one.
    assertEquals("Name", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
  }

  @Test
  public void screensAndTabsShowTheirOwnContent() {
    AlphaActivity activity = StartMain.newPlayer("Ragnar");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLInfoL).getVisibility());

    // With no id resource of that name, tap falls back to the view whose shown text matches.
    StartMain.tap(activity, "Store");
    assertEquals(1, activity.tabHost.getCurrentTab());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.storeL).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.mainMidLLInfoL).getVisibility());

    StartMain.tap(activity, "Explore");
    assertEquals(1, activity.getCurrentScreen());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLCardL).getVisibility());
    assertEquals(2, activity.galleryImages.length);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLCardExploreBtn).getVisibility());

    StartMain.tap(activity, "Quests");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMidLLQuestsL).getVisibility());

    StartMain.tap(activity, "Cards");
    StartMain.tap(activity, "Deck");
    assertEquals(50, activity.galleryImages.length);
    assertTrue(activity.findViewById(R.id.mainMidLLCardRemoveFromDeckBtn).getVisibility() == View.VISIBLE);
    // Runs whatever the last taps left posted on the main looper before the test ends.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
