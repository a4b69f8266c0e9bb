/*
 * Handles a click in the activity's restore dialog. It passes the backup picked by selectedIndex
 * from files, together with file, to the profile store's restoreDatabase. On success it records
 * the restore and shows a new full-screen dialog reporting it. The enabled state of the current
 * dialog's positive button serves as a guard, so repeated clicks on the same dialog do nothing.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;

final class RestoreDialogClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;
    final ArrayList files;
    final File file;

    RestoreDialogClickListener(AlphaActivity alphaActivity, ArrayList lst, File fle) {
        activity = alphaActivity;
        files = lst;
        file = fle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // The first click disables both buttons before the restore runs, so it cannot be started
        // twice from this dialog.
        if (activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()) {
            activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
            AlphaActivity.debugLog();
            // selectedIndex picks the backup from files. On failure, both buttons stay
            // disabled and no message is shown.
            if (activity.game.getProfileStore().restoreDatabase((File)files.get(activity.selectedIndex), file)) {
                // Making luck (restores used) equal magicDefense (restores bought) uses up every
                // bought restore, so the next restore button press starts a purchase instead of
                // redeeming.
                activity.game.getHero().setLuck(activity.game.getHero().getMagicDefense());
                activity.game.getProfileStore().saveHero(activity.game.getHero(), activity.game);
                // A fresh ScrollView holding a vertical, padded LinearLayout replaces the
                // activity's dialogScroll and dialogLayout, so the success dialog does not reuse
                // the old dialog's views.
                activity.dialogScroll = new ScrollView(AlphaActivity.instance);
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT);
                activity.dialogScroll.setLayoutParams(params);
                activity.dialogLayout = new LinearLayout(AlphaActivity.instance);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.dialogLayout.setLayoutParams(params);
                activity.dialogLayout.setOrientation(LinearLayout.VERTICAL);
                activity.dialogLayout.setPadding(3,3,3,3);
                activity.dialogScroll.addView(activity.dialogLayout);
                final AlertDialog.Builder builder1 = new AlertDialog.Builder(AlphaActivity.instance);
                builder1.setTitle(activity.getString(R.string.name_restore));
                builder1.setView(activity.dialogScroll);
                builder1.setPositiveButton("Return", new NoOpDialogListener(this));
                // From here on activity.dialog points at the success dialog, so the guard above
                // reads this dialog's buttons.
                activity.dialog = builder1.create();
                activity.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.addDialogText((CharSequence) "Restore Successful!");
                activity.dialog.show();
            }
        }
    }
}
