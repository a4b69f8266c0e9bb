/*
 * Grants a product only when its consume succeeded, then redraws so the new points or cards show;
 * a failed consume grants nothing.
 */
package com.melronia.epichero;

/**
 * The activity's consumeListener: a consumed purchase grants its product.
 */
final class ConsumeCallback implements ConsumeListener {

    final AlphaActivity activity;

    ConsumeCallback(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onConsumeFinished(Item item, BillingResult result) {
        if (result.isSuccess()) {
            activity.applyPurchase(item.sku);
            activity.refreshViews();
        }
    }
}
