/*
 * Opens the rating dialog on click; while the activity is previewing, the tap is ignored.
 */
package com.melronia.epichero;

import android.view.View;

final class ExploreClick implements android.view.View.OnClickListener {
                    final MainMidPanel host;

                    ExploreClick(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void onClick(View view) {
                        // Previewing blocks rating, so a previewed card cannot be rated.
                        if(!host.activity.isPreviewing()) {
                            host.showRatingDialog();
                        }
                    }
                }
