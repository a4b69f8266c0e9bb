package com.melronia.epichero;

/**
 * Re-enables the explore button 500 ms after a rarity 0 exploration in ExploreRetreatClick.
 */
final class RetreatResetTask implements Runnable {

                            final ExploreRetreatClick host;

                            RetreatResetTask(ExploreRetreatClick exploreretreatclick) {
                                host = exploreretreatclick;
                            }

                            public final void run() {
                                host.host.exploreButton.setEnabled(true);
                            }
                        }
