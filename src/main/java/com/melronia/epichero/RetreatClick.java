/*
 * Closes the card. When it is neither pinned nor locked, infoLayout's child views are removed
 * first; a pinned or locked card keeps them.
 */
package com.melronia.epichero;

import android.view.View;

final class RetreatClick implements android.view.View.OnClickListener {
                    final MainMidPanel host;

                    RetreatClick(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void onClick(View view) {
                        if(host.activity.isCardPinned() || host.activity.isCardLocked()) {
                            host.activity.closeCard();
                        } else {
                            host.infoLayout.removeAllViews();
                            host.activity.closeCard();
                        }
                    }
                }
