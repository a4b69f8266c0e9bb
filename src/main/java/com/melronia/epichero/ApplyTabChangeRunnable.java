/*
 * Switches the activity's shown tab to selectedTab. It scrolls to the top, stops the game's power
 * and card animations, records selectedTab as currentTab, refreshes the tabs, hides the old tab
 * view and opens the new tab. If hasTabContent reports nothing for the current screen and tab,
 * that screen's placeholder is shown instead of the tab view. The TabHost is switched last.
 */
package com.melronia.epichero;

import android.view.View;

final class ApplyTabChangeRunnable implements Runnable {

    final AlphaActivity activity;

    ApplyTabChangeRunnable(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void run() {
        activity.mainScroll.scrollTo(0, 0);
        activity.game.stopPowerAnimations();
        activity.game.stopCardAnimation();
        activity.currentTab = activity.selectedTab;
        activity.refreshTabs();
        // The old view is found through the TabHost's current tab, which still names the previous
        // tab because setCurrentTab runs only at the end.
        AlphaActivity.hideTabView(activity.tabViews[activity.getCurrentScreen()][activity.tabHost.getCurrentTab()]);
        activity.openTab(activity.selectedTab);
        boolean showGearTab = activity.hasTabContent(activity.getCurrentScreen(), activity.currentTab);
        activity.screenTwoPlaceholder.setVisibility(View.GONE);
        activity.screenThreePlaceholder.setVisibility(View.GONE);
        activity.screenOnePlaceholder.setVisibility(View.GONE);
        if (!showGearTab) {
            switch (activity.getCurrentScreen()) {
                case 1:
                    activity.screenOnePlaceholder.setVisibility(View.VISIBLE);
                    break;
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
