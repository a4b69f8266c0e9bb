/*
 * Runnable that DialogNegativeClick posts with a 500 ms delay; it re-enables the explore button of
 * that handler's panel.
 */
package com.melronia.epichero;

final class NegativeReenableTask implements Runnable {
                    final DialogNegativeClick host;

                    NegativeReenableTask(DialogNegativeClick dialognegativeclick) {
                        host = dialognegativeclick;
                    }

                    public final void run() {
                        host.host.exploreButton.setEnabled(true);
                    }
                }
