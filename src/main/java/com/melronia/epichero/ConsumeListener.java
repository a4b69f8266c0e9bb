/*
 * Receives one consumed item together with the result of consuming it.
 */
package com.melronia.epichero;

interface ConsumeListener {
    void onConsumeFinished(Item item, BillingResult result);
}
