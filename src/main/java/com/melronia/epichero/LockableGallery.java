/*
 * Gallery whose layout pass can be frozen by the activity.
 */
package com.melronia.epichero;

import android.content.Context;
import android.widget.Gallery;

final class LockableGallery extends Gallery {
  final AlphaActivity activity;

  public LockableGallery(AlphaActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // While galleryLocked is set, the layout pass is skipped entirely, including the
    // onGalleryLayout callback that otherwise follows every pass.
    if (!activity.galleryLocked) {
      super.onLayout(changed, left, top, right, bottom);
      activity.onGalleryLayout();
    }
  }
}
