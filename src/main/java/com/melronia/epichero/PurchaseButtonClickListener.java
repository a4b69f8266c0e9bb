package com.melronia.epichero;

import android.view.View;
import android.widget.LinearLayout;

final class PurchaseButtonClickListener implements View.OnClickListener {

    final AlphaActivity activity;
    final ButtonSpec spec;
    final LinearLayout layout;

    PurchaseButtonClickListener(AlphaActivity alphaActivity, ButtonSpec btnSpec, LinearLayout lnrLayout) {
        activity = alphaActivity;
        spec = btnSpec;
        layout = lnrLayout;
    }

    @Override
    public final void onClick(View v) {
        // Backup and restore SKUs are redeemed without a purchase while their count is below the
        // limit. At the limit, or for any other SKU, the purchase flow starts.
        if (spec.stringResId == R.string.sku_id_backup && activity.game.getHero().getBackupCount() < activity.game.getHero().getBackupLimit()) {
            // The 1 ms post runs redeemSku after this click handler returns.
            layout.postDelayed(new BackupRetryRunnable(this), 1);
        }
        else if (spec.stringResId == R.string.sku_id_restore && activity.game.getHero().getRestoreCount() < activity.game.getHero().getRestoreLimit()) {
            layout.postDelayed(new RestoreRetryRunnable(this), 1);
        }
        else {
            activity.billingHelper.startPurchase(AlphaActivity.instance, activity.getString(spec.stringResId), "inapp", activity.requestCode, activity.purchaseListener);
        }
    }
}
