/*
 * Callback given a purchase's BillingResult and the Item it concerns.
 */
package com.melronia.epichero;

interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, Item item);
}
