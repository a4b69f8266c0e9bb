/*
 * List item click handler that passes the tapped position to powerSelector.selectHandCard, but
 * only while the activity's powersClickable flag is set.
 */
package com.melronia.epichero;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final AlphaActivity activity;

    ItemClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        if (activity.powersClickable) {
            activity.powerSelector.selectHandCard(position);
        }
    }
}
