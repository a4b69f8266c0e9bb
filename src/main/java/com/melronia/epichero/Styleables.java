package com.melronia.epichero;

/**
 * Attribute sets read with obtainStyledAttributes.
 */
final class Styleables {
  /**
   * Index 0 is the theme's gallery item background.
   */
  static final int[] GALLERY_ITEM = { android.R.attr.galleryItemBackground };
}
