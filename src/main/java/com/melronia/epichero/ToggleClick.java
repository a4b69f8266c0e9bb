package com.melronia.epichero;

import android.view.View;

/**
 * Toggles the quest's selection on the hero's effect and refreshes the quest display.
 */
final class ToggleClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    ToggleClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.questAcceptButton.isEnabled()) {
            host.questAcceptButton.setEnabled(false);
            host.hero.getEffect().toggleSelection(host.quest, host.questId);
            host.refreshQuest(host.quest);
        }
        // Runs outside the if, so the button ends enabled whatever its state was at the start.
        host.questAcceptButton.setEnabled(true);
    }
}
