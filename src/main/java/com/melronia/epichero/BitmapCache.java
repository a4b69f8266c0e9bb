/*
 * Loads resource bitmaps and drawables on demand and holds them only through weak references keyed
 * by resource id, so the garbage collector may drop any of them and the next request loads it
 * again. getBitmap and getDrawable each reuse a live referent or load and store a fresh one. clear
 * recycles every live bitmap in both bitmap maps and empties them, but leaves drawableRefs
 * untouched.
 */
package com.melronia.epichero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BitmapCache {
  private boolean cacheEnabled = true;
  private final Context context;
  private final HashMap bitmapRefs = new HashMap<>();
  private final HashMap secondaryBitmapRefs = new HashMap<>();
  private final HashMap drawableRefs = new HashMap<>();

  public BitmapCache(Context context) {
    this.context = context;
  }

  public final Bitmap getBitmap(int resId) {
    if (!cacheEnabled) return null;

    Bitmap bitmap;
    // A key whose reference was collected counts as missing: the get() returns null, so the bitmap
    // is decoded again and the map entry is overwritten.
    if (!bitmapRefs.containsKey(resId) ||
        (bitmap = (Bitmap) ((WeakReference) bitmapRefs.get(resId)).get()) == null) {
      bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
      bitmapRefs.put(resId, new WeakReference<>(bitmap));
    }
    return bitmap;
  }

  public final void clear() {
    Iterator i = bitmapRefs.entrySet().iterator();
    Map.Entry e;
    Bitmap bitmap;
    while (i.hasNext()) {
      e = (Map.Entry) i.next();
      if ((bitmap = (Bitmap) ((WeakReference) e.getValue()).get()) != null) {
        // A recycled bitmap can no longer be drawn, so no Bitmap obtained from getBitmap before
        // clear may be used after it.
        bitmap.recycle();
      }
    }
    i = secondaryBitmapRefs.entrySet().iterator();
    while (i.hasNext()) {
      e = (Map.Entry) i.next();
      if ((bitmap = (Bitmap) ((WeakReference) e.getValue()).get()) != null) {
        bitmap.recycle();
      }
    }
    this.bitmapRefs.clear();
    this.secondaryBitmapRefs.clear();
  }

  public final Drawable getDrawable(int resId) {
    if (!cacheEnabled) return null;

    Drawable drawable;
    if (!this.drawableRefs.containsKey(resId)
        || (drawable = (Drawable) ((WeakReference) this.drawableRefs.get(resId)).get()) == null) {
      drawable = this.context.getResources().getDrawable(resId);
      this.drawableRefs.put(resId, new WeakReference<>(drawable));
    }
    return drawable;
  }
}
