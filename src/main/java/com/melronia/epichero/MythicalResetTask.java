/*
 * Runnable that ExploreRetreatClick posts 500 ms after a rarity-2 explore; it re-enables that
 * handler's panel's explore button so exploring can start again.
 */
package com.melronia.epichero;

final class MythicalResetTask implements Runnable {

                            final ExploreRetreatClick host;

                            MythicalResetTask(ExploreRetreatClick exploreretreatclick) {
                                host = exploreretreatclick;
                            }

                            public final void run() {
                                host.host.exploreButton.setEnabled(true);
                            }
                        }
