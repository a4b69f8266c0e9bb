/*
 * Scrolls the main view to the top, then refills activity.contentFrame for the current screen and
 * tab. Screen 1 uses populateList(3) for tab 0 and populateScreenOneList for tab 1. Screen 2 uses
 * populateList(1) and populateList(2) for tabs 0 and 1. Screen 3 uses populateScreenThreeList and
 * populateList(0) for tabs 1 and 2. Any other pairing rebuilds nothing.
 */
package com.melronia.epichero;

final class TabSwitchRunnable implements Runnable {

    final AlphaActivity activity;
    final int target;

    TabSwitchRunnable(AlphaActivity alphaActivity, int tgt) {
        activity =alphaActivity;
        target = tgt;
    }

    @Override
    public final void run() {
        activity.mainScroll.scrollTo(0, 0);
        switch (activity.getCurrentScreen()) {
            case 1:
                switch (activity.currentTab) {
                    case 0:
                        // target matters only on this path, and it is stored in pendingIndex
                        // before populateList(3) runs.
                        activity.pendingIndex = target;
                        activity.populateList(3, activity.contentFrame);
                        break;
                    case 1:
                        activity.populateScreenOneList(activity.contentFrame);
                }
                break;
            case 2:
                switch (activity.currentTab) {
                    case 0:
                        activity.populateList(1, activity.contentFrame);
                        break;
                    case 1:
                        activity.populateList(2, activity.contentFrame);
                }
                break;
            case 3:
                switch (activity.currentTab) {
                    case 1:
                        activity.populateScreenThreeList(activity.contentFrame);
                        break;
                    case 2:
                        activity.populateList(0, activity.contentFrame);
                }
        }
    }
}
