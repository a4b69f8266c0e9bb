/*
 * Runnable that ConfirmOkClick posts with a 500 ms delay; it re-enables the explore button of the
 * panel reached through that handler's host.
 */
package com.melronia.epichero;

final class ConfirmReenableTask implements Runnable {
                    final ConfirmOkClick host;

                    ConfirmReenableTask(ConfirmOkClick confirmokclick) {
                        host = confirmokclick;
                    }

                    public final void run() {
                        host.host.exploreButton.setEnabled(true);
                    }
                }
