/*
 * Holds an index and a scale next to the activity it was made for. The byte argument is not used.
 */
package com.melronia.epichero;

final class ScrollState {
  int index;
  float scale;

  private ScrollState(AlphaActivity activity) {
    this.activity = activity;
  }

  ScrollState(AlphaActivity activity, byte marker) {
    this(activity);
  }

  final AlphaActivity activity;
}
