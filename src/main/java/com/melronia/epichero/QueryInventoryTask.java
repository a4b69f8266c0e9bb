package com.melronia.epichero;

import android.os.Handler;

/**
 * Runs an inventory query off the UI thread. The caller has started the async operation; this
 * task ends it before the result is posted, so the listener may start another one.
 */
final class QueryInventoryTask implements Runnable {
    final BillingHelper helper;
    final Handler handler;
    final QueryInventoryListener listener;

    QueryInventoryTask(BillingHelper billingHelper, Handler resultHandler, QueryInventoryListener inventoryListener) {
        helper = billingHelper;
        handler = resultHandler;
        listener = inventoryListener;
    }

    @Override
    public final void run() {
        BillingResult result = new BillingResult(0, "Inventory refresh successful.");
        Inventory2 inventory = null;
        try {
            inventory = helper.queryInventory(true, null);
        } catch (BillingException e) {
            result = e.error;
        }
        helper.endAsyncOperation();
        if (listener != null) {
            handler.post(new InventoryResultTask(listener, result, inventory));
        }
    }
}
