/*
 * Gallery adapter that shows one image per entry of the activity's galleryImages array. Each
 * bitmap comes from the game's screen helper, and each view gets the background resource read from
 * the GALLERY_ITEM style attribute.
 */
package com.melronia.epichero;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melronia.epichero.android.Reserved;

public final class ImageGalleryAdapter extends BaseAdapter {
  final AlphaActivity activity;
  private final Reserved unusedCache = null;
  private final int backgroundResId;

  public ImageGalleryAdapter(AlphaActivity activity) {
    this.activity = activity;
    // The attribute is read once, at construction, and the TypedArray is recycled right away; 0 is
    // the fallback id when the theme does not define it.
    TypedArray a = activity.obtainStyledAttributes(Styleables.GALLERY_ITEM);
    backgroundResId = a.getResourceId(0, 0);
    a.recycle();
  }

  @Override
  public final int getCount() {
    return activity.galleryImages.length;
  }

  @Override
  public final Object getItem(int position) {
    // The position is used as both the item and its id, so positions are the only identity the
    // gallery gets.
    return position;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // convertView is not reused, so a new ImageView is built on every call.
    ImageView i = new ImageView(AlphaActivity.instance);

    i.setImageBitmap(
        activity.game.getScreenHelper().getBitmap(activity.galleryImages[position]));
    i.setAdjustViewBounds(true);
    i.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    i.setBackgroundResource(backgroundResId);

    return i;
  }
}
