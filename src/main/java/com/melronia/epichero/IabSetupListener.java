/*
 * Receives the setup result BillingServiceConnection builds once the service connects.
 */
package com.melronia.epichero;

interface IabSetupListener {
    void onSetupFinished(BillingResult result);
}
