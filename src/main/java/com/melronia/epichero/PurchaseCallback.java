/*
 * Billing purchase listener that writes a debug log and then asks billingHelper to consume the
 * bought item, with the activity's consumeListener receiving the consume result.
 */
package com.melronia.epichero;

final class PurchaseCallback implements PurchaseListener {

    final AlphaActivity activity;

    PurchaseCallback(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Item item) {
        // Only a successful purchase with an item is consumed.
        if (!result.isFailure() && item != null) {
            AlphaActivity.debugLog();
            activity.billingHelper.consume(item, activity.consumeListener);
        }
    }
}
