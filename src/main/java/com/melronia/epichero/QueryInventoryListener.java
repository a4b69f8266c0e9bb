/*
 * Receives an inventory query's result and inventory through InventoryResultTask.
 */
package com.melronia.epichero;

interface QueryInventoryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory2 inventory);
}
