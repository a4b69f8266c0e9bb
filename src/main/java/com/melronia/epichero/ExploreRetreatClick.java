/*
 * Explore button handler that gates exploring on rest time and card rarity. After disabling the
 * button, now minus hero.getDelay() must be at least 0x2bf20 (180000), or a tired toast is shown.
 * Rarity 0 explores with no interval check. Rarities 1, 2 and 3 need hero.interval of at least
 * 500, 2500 and 12500, otherwise showExplorationWarning gets the matching string. Each explore
 * path and the toast path post a task that re-enables the button 500 ms later.
 */
package com.melronia.epichero;

import android.view.View;
import android.widget.Toast;

import com.melronia.epichero.cards.Location;

final class ExploreRetreatClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    ExploreRetreatClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }
	
	public final void onClick(View v) {
        if(host.exploreButton.isEnabled()) {
            host.exploreButton.setEnabled(false);
            // E.g. a delay stamp 100000 ms old fails (100000 < 180000), while one 200000 ms old
            // passes.
            if(System.currentTimeMillis() - host.hero.getDelay() >= 0x2bf20L) {
                // selectedCard must be a Location. A rarity outside 0 to 3 matches no case, so
                // nothing is explored and no re-enable task is posted.
                switch(((Location) host.selectedCard).getRarity()) {
                case 0:
                    host.activity.explore((Location) host.selectedCard);
                    host.exploreButton.postDelayed(new RetreatResetTask(this), 500L);
                    break;

                case 1:
                    // E.g. interval 400 shows the legendary warning, and no explore or re-enable
                    // task follows on this path.
                    if(host.hero.interval < 500L) {
                        host.showExplorationWarning(R.string.legendary_warning);
                        break;
                    }
                    host.activity.explore((Location) host.selectedCard);
                    host.exploreButton.postDelayed(new LegendaryResetTask(this), 500L);
                    break;

                case 2:
                    if(host.hero.interval < 2500L) {
                        host.showExplorationWarning(R.string.mythical_warning);
                        break;
                    }
                    host.activity.explore((Location) host.selectedCard);
                    host.exploreButton.postDelayed(new MythicalResetTask(this), 500L);
                    break;

                case 3:
                    if(host.hero.interval < 12500L) {
                        host.showExplorationWarning(R.string.godlike_warning);
                        break;
                    }
                    host.activity.explore((Location) host.selectedCard);
                    host.exploreButton.postDelayed(new GodlikeResetTask(this), 500L);

                    break;
                }
            } else {
                // The toast path still posts a re-enable task, so the player can try again after
                // resting.
                Toast.makeText(host.activity.getApplicationContext(), "You are too tired from your retreat, take a rest for a few minutes before exploring again!", Toast.LENGTH_SHORT).show();
                host.exploreButton.postDelayed(new TiredResetTask(this), 500L);
            }
        }
	}
}
