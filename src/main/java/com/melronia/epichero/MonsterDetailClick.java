/*
 * Click handler bound to one Power and flag at construction; a tap asks the activity to show that
 * power, passing the flag unchanged.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.research.Power;

final class MonsterDetailClick implements android.view.View.OnClickListener {
    final boolean flag;
    final MainMidPanel host;
    final Power upgrade;

    MonsterDetailClick(MainMidPanel mainmidpanel, Power power1, boolean flag1) {
        host = mainmidpanel;
        upgrade = power1;
        flag = flag1;
    }

    public final void onClick(View view) {
        host.activity.showPower(upgrade, flag);
    }
}
