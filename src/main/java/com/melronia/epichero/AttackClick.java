/*
 * Sort button handler: it disables the button and opens the sort dialog only when viewMode is 0;
 * in any other mode the tap only disables it.
 */
package com.melronia.epichero;

import android.view.View;

final class AttackClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    AttackClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.sortButton.isEnabled()) {
            host.sortButton.setEnabled(false);
            switch(host.viewMode) {
            case 0:
                host.showSortDialog();
                break;
            default:
                break;
            }
        }
    }
}
