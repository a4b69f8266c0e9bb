/*
 * Moves the activity from previousTab to selectedTab. It scrolls to the top, hides the visible tab
 * view, stops the game's power and card animations and refreshes the tabs. It then closes and
 * resets the previous tab and opens the selected one. The selected tab's view is shown when
 * hasTabContent finds content, otherwise a screen 2 or 3 placeholder, and the TabHost switches
 * last.
 */
package com.melronia.epichero;

import android.view.View;

final class ApplyTabRunnable implements Runnable {

    final AlphaActivity activity;

    ApplyTabRunnable(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void run() {
        activity.mainScroll.scrollTo(0, 0);
        // On screen 4 the view at index 0 is hidden instead of the one at the TabHost's current
        // tab.
        if (activity.getCurrentScreen() != 4) {
            AlphaActivity.hideTabView(activity.tabViews[activity.getCurrentScreen()][activity.tabHost.getCurrentTab()]);
        }
        else {
            AlphaActivity.hideTabView(activity.tabViews[activity.getCurrentScreen()][0]);
        }
        activity.game.stopPowerAnimations();
        activity.game.stopCardAnimation();
        activity.refreshTabs();
        activity.closeTab(activity.previousTab);
        activity.currentTab = activity.selectedTab;
        activity.resetTabButton(activity.previousTab);
        activity.openTab(activity.selectedTab);
        boolean showGearTab = activity.hasTabContent(activity.getCurrentScreen(), activity.currentTab);
        activity.screenTwoPlaceholder.setVisibility(View.GONE);
        activity.screenThreePlaceholder.setVisibility(View.GONE);
        activity.screenOnePlaceholder.setVisibility(View.GONE);
        // Screen 1 has no placeholder case here, so it shows none.
        if (!showGearTab) {
            switch (activity.getCurrentScreen()) {
                case 2:
                    activity.screenTwoPlaceholder.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    activity.screenThreePlaceholder.setVisibility(View.VISIBLE);
            }
        }
        else {
            AlphaActivity.showTabView(activity.tabViews[activity.getCurrentScreen()][activity.selectedTab]);
        }
        activity.tabHost.setCurrentTab(activity.selectedTab);
    }
}
