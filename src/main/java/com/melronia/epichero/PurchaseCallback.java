package com.melronia.epichero;

final class PurchaseCallback implements PurchaseListener {

    final AlphaActivity activity;

    PurchaseCallback(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Item item) {
        // Only a successful purchase with an item is consumed, and prepareConsume runs first.
        if (!result.isFailure() && item != null) {
            AlphaActivity.prepareConsume();
            activity.billingHelper.consume(item, activity.consumeListener);
        }
    }
}
