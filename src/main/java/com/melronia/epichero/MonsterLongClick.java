/*
 * Long-press counterpart of MonsterDetailClick: it shows the bound power with its flag, and
 * returning true consumes the long click.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.research.Power;

final class MonsterLongClick implements android.view.View.OnLongClickListener {
    final boolean flag;
    final MainMidPanel host;
    final Power upgrade;

    MonsterLongClick(MainMidPanel mainmidpanel, Power power1, boolean flag1) {
        host = mainmidpanel;
        upgrade = power1;
        flag = flag1;
    }

    public final boolean onLongClick(View view) {
        host.activity.showPower(upgrade, flag);
        return true;
    }
}
