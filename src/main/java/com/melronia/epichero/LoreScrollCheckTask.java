/*
 * Same gesture hand-off as LoreScrollCheckAltTask, but measured on cardInfoLayout. When its hit
 * rect lies wholly inside the lore scroll view's visible window, the card info scroll takes
 * gestures; otherwise the lore scroll view does.
 */
package com.melronia.epichero;

import android.graphics.Rect;

final class LoreScrollCheckTask implements Runnable {
                    final MainMidPanel host;

                    LoreScrollCheckTask(MainMidPanel mainmidpanel) {
                        host = mainmidpanel;
                    }

                    public final void run() {
                        ScrollViewCardInfoLore cardlorescroll = host.activity.getLoreScrollView();
                        Rect rect = new Rect();
                        host.cardInfoLayout.getHitRect(rect);
                        // contains needs full containment: with window (0,0)-(300,400), hit rect
                        // (0,0)-(300,401) fails and the lore view keeps gestures.
                        if((new Rect(cardlorescroll.getScrollX(), cardlorescroll.getScrollY(), cardlorescroll.getScrollX() + cardlorescroll.getWidth(), cardlorescroll.getScrollY() + cardlorescroll.getHeight())).contains(rect)) {
                            cardlorescroll.setGestureEnabled(false);
                            host.activity.getCardInfoScroll().setGestureEnabled(true);
                        } else {
                            cardlorescroll.setGestureEnabled(true);
                            host.activity.getCardInfoScroll().setGestureEnabled(false);
                        }
                    }
                }
