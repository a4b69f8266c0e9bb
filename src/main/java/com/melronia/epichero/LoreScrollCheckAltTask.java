/*
 * Chooses which scroll view handles gestures by whether cardLoreLayout fits in the lore scroll
 * view's visible window. The window is built from the scroll offset and view size. If the layout's
 * hit rect lies wholly inside it, the lore view's gestures turn off and the card info scroll's
 * turn on; otherwise the reverse.
 */
package com.melronia.epichero;

import android.graphics.Rect;

final class LoreScrollCheckAltTask implements Runnable {
				final MainMidPanel host;
				
                    LoreScrollCheckAltTask(MainMidPanel mainmidpanel) {
						host = mainmidpanel;
                    }

                    public final void run() {
                        ScrollViewCardInfoLore scrollviewcardinfolore = host.activity.getLoreScrollView();
                        Rect rect = new Rect();
                        host.cardLoreLayout.getHitRect(rect);
                        // E.g. scroll (0,100) and size 300x400 give window (0,100)-(300,500); hit
                        // rect (0,120)-(300,480) fits, while (0,80)-(300,480) does not.
                        if((new Rect(scrollviewcardinfolore.getScrollX(), scrollviewcardinfolore.getScrollY(), scrollviewcardinfolore.getScrollX() + scrollviewcardinfolore.getWidth(), scrollviewcardinfolore.getScrollY() + scrollviewcardinfolore.getHeight())).contains(rect)) {
                            scrollviewcardinfolore.setGestureEnabled(false);
                            host.activity.getCardInfoScroll().setGestureEnabled(true);
                        } else {
                            scrollviewcardinfolore.setGestureEnabled(true);
                            host.activity.getCardInfoScroll().setGestureEnabled(false);
                        }
                    }
                }
