package com.melronia.epichero;

/**
 * The activity's inventoryListener: an owned item left over from an earlier start (bought but
 * not consumed) is consumed now, which grants it. One item per start, as only one async operation
 * may run.
 */
final class InventoryCallback implements QueryInventoryListener {

    final AlphaActivity activity;

    InventoryCallback(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onQueryInventoryFinished(BillingResult result, Inventory2 inventory) {
        if (result.isSuccess() && !inventory.purchaseMap.isEmpty()) {
            activity.billingHelper.consume(inventory.purchaseMap.values().iterator().next(), activity.consumeListener);
        }
    }
}
