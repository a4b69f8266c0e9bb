package com.melronia.epichero;

/**
 * Runnable that ExploreRetreatClick posts 500 ms after the tired toast; it re-enables the explore
 * button so the player can retry.
 */
final class TiredResetTask implements Runnable {

                        final ExploreRetreatClick host;

                        TiredResetTask(ExploreRetreatClick exploreretreatclick) {
                            host = exploreretreatclick;
                        }

                        public final void run() {
                            host.host.exploreButton.setEnabled(true);
                        }
                    }
