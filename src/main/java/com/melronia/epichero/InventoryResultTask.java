/*
 * Delivers a finished query's result and inventory to the listener; QueryInventoryTask posts it
 * through a Handler, so run executes on that Handler's thread, with inventory null if the query
 * threw.
 */
package com.melronia.epichero;

/**
 * Posted by QueryInventoryTask: reports the query's result on the listener's thread.
 */
final class InventoryResultTask implements Runnable {
    final QueryInventoryListener listener;
    final BillingResult result;
    final Inventory2 inventory;

    InventoryResultTask(QueryInventoryListener inventoryListener, BillingResult billingResult, Inventory2 inv) {
        listener = inventoryListener;
        result = billingResult;
        inventory = inv;
    }

    @Override
    public final void run() {
        listener.onQueryInventoryFinished(result, inventory);
    }
}
