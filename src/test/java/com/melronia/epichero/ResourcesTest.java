/*
 * Checks under Robolectric that drawable resources load as the game needs them: a card frame
 * decodes through BitmapCache into a Bitmap whose pixel matches a fixed color, and the health
 * bar's layered drawable has a scaled shape at its progress layer.
 */
package com.melronia.epichero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void cardPicturesDecodeAsBitmaps() {
    BitmapCache cache = new BitmapCache(RuntimeEnvironment.getApplication());
    Bitmap picture = cache.getBitmap(R.drawable.card_frame_gold);
    assertNotNull(picture);
    assertEquals(0xFFFFD700, picture.getPixel(1, 1));
    // A second request for the same id must return an equal bitmap.
    assertEquals(picture, cache.getBitmap(R.drawable.card_frame_gold));
  }

  @Test
  public void healthBarHasAScaledShapeAtTheProgressLayer() {
    LayerDrawable bar = (LayerDrawable) RuntimeEnvironment.getApplication().getResources()
        .getDrawable(R.drawable.health_bar);
    ScaleDrawable progress = (ScaleDrawable) bar.findDrawableByLayerId(R.id.progress);
    // The cast throws if the scaled layer wraps anything but a GradientDrawable.
    assertNotNull((GradientDrawable) progress.getDrawable());
  }
}
