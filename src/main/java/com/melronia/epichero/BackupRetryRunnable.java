/*
 * Redeems, without a purchase, the SKU whose id string comes from the parent
 * PurchaseButtonClickListener's button spec.
 */
package com.melronia.epichero;

final class BackupRetryRunnable implements Runnable {

    final PurchaseButtonClickListener parent;

    BackupRetryRunnable(PurchaseButtonClickListener parentListener) {
        parent = parentListener;
    }

    @Override
    public final void run() {
        parent.activity.redeemSku(parent.activity.getString(parent.spec.stringResId));
    }
}
