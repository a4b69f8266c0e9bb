package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class ExploreAccessClick implements android.view.View.OnClickListener {
                    final MainMidPanel host;

                    ExploreAccessClick(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void onClick(View view) {
                        if(host.activity.isPreviewing()) {
                            // While previewing, the preview card is swapped in so
                            // showLoreTab shows its lore. The real selection is restored
                            // afterwards for later actions.
                            PowerInfo powerinfo = host.selectedCard;
                            host.selectedCard = host.previewCard;
                            MainMidPanel.showLoreTab(host);
                            host.selectedCard = powerinfo;
                        } else {
                            MainMidPanel.showLoreTab(host);
                        }
                    }
                }
