package com.melronia.epichero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.UnpaidBillingService;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: launches AlphaActivity under Robolectric with the store stand-in, lets the
 * main looper run, makes the taps named in -Dtaps (view ids, "android:" ones for dialog buttons,
 * "text:Value" to type into the dialog's field, else a shown text), then writes the window to -Dpng (start.png) and
 * prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class StartMain {

  @Test
  public void start() throws Exception {
    // The research bar and a finished research's timer pulse by endless chains of fades;
    // Robolectric's simulated view animations would run such a chain to no end in an idle().
    ShadowView.setUseRealViewAnimations(true);
    AlphaActivity activity = launch();
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (!tap.isEmpty()) {
        tap(activity, tap);
      }
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
        : activity.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
        Bitmap.Config.ARGB_8888);
    // View animations run on the window's drawing time, which only a frame moves on: the picture
    // is drawn once to start them, then again once that time has passed their end.
    for (int frame = 0; frame < 2; frame++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime",
          SystemClock.uptimeMillis());
      window.draw(new Canvas(picture));
    }
    try (FileOutputStream png = new FileOutputStream(System.getProperty("png", "start.png"))) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
    StringBuilder texts = new StringBuilder();
    collectTexts(activity.getWindow().getDecorView(), texts);
    if (window != activity.getWindow().getDecorView()) {
      texts.append("-- dialog --\n");
      collectTexts(window, texts);
    }
    System.out.println(texts);
  }

  @After
  public void animationsAsBefore() {
    ShadowView.setUseRealViewAnimations(false);
  }

  /** Starts the activity as the program runs, with the store stand-in bound in place of the store. */
  static AlphaActivity launch() {
    return launch(new UnpaidBillingService());
  }

  /** The same start with a given store stand-in bound. */
  static AlphaActivity launch(UnpaidBillingService store) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
        new ComponentName("com.android.vending", "UnpaidBillingService"), store);
    AlphaActivity activity = Robolectric.buildActivity(AlphaActivity.class).setup().get();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return activity;
  }

  /** A new player's first start: Welcome, gender, name and text-size dialogs, then the main screen. */
  static AlphaActivity newPlayer(String name) {
    AlphaActivity activity = launch();
    for (String tap : new String[] {"android:button1", "android:button1", "text:" + name, "android:button1",
        "sample text (small)"}) {
      tap(activity, tap);
    }
    return activity;
  }

  /** Taps a view of the showing dialog or the activity by its id name, or types into a field. */
  static void tap(AlphaActivity activity, String tap) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
        : activity.getWindow().getDecorView();
    if (tap.startsWith("text:")) {
      find(root, EditText.class).setText(tap.substring(5));
    } else {
      String[] name = tap.split(":");
      int id = name.length == 2 ? activity.getResources().getIdentifier(name[1], "id", name[0])
          : activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
      View view = id == 0 ? findText(root, tap)
          : root.findViewById(id) != null ? root.findViewById(id) : activity.findViewById(id);
      view.performClick();
    }
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static View findText(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static void collectTexts(View view, StringBuilder texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
