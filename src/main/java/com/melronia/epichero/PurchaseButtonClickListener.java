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
        // Backup and restore SKUs are redeemed without a purchase while fewer were used than bought
        // (Hero's magicPower < critChance for backups, luck < magicDefense for restores: the
        // Purchases table's used and bought counts). Otherwise, or for any other SKU, the purchase
        // flow starts.
        if (spec.stringResId == R.string.sku_id_backup && activity.game.getHero().getMagicPower() < activity.game.getHero().getCritChance()) {
            // The 1 ms post runs redeemSku after this click handler returns.
            layout.postDelayed(new BackupRetryRunnable(this), 1);
        }
        else if (spec.stringResId == R.string.sku_id_restore && activity.game.getHero().getLuck() < activity.game.getHero().getMagicDefense()) {
            layout.postDelayed(new RestoreRetryRunnable(this), 1);
        }
        else {
            activity.billingHelper.launchPurchaseFlow(AlphaActivity.instance, activity.getString(spec.stringResId), "inapp", activity.purchaseListener, "");
        }
    }
}
