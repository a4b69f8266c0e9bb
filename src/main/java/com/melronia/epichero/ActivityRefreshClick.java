/*
 * On click, the host panel's activity is asked to show screen 3 with second argument 2, both
 * passed unchanged to showScreen.
 */
package com.melronia.epichero;

import android.view.View;

final class ActivityRefreshClick implements android.view.View.OnClickListener {
                    final MainMidPanel host;

                    ActivityRefreshClick(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void onClick(View view) {
                        AlphaActivity alphaactivity = host.activity;
                        alphaactivity.showScreen(3, 2);
                    }
                }
