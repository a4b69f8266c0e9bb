/*
 * Shows the info tab for the card in view.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class ExploreOrAuxClick implements android.view.View.OnClickListener {
                    final MainMidPanel host;

                    ExploreOrAuxClick(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void onClick(View view) {
                        // When previewing, previewCard briefly stands in as selectedCard so
                        // showInfoTab renders it. The saved selection is then restored, so later
                        // actions still act on the card that was selected.
                        if(host.activity.isPreviewing()) {
                            PowerInfo powerinfo = host.selectedCard;
                            host.selectedCard = host.previewCard;
                            host.showInfoTab();
                            host.selectedCard = powerinfo;
                        } else {
                            host.showInfoTab();
                        }
                    }
                }
