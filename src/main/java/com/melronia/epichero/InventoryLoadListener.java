/*
 * Billing setup callback. Only a successful setup leads on: the helper is checked, marked busy
 * with an inventory refresh, and QueryInventoryTask runs on a new thread with a Handler made here
 * and the activity's inventory listener.
 */
package com.melronia.epichero;

import android.os.Handler;

final class InventoryLoadListener implements IabSetupListener {

    final AlphaActivity host;

    InventoryLoadListener(AlphaActivity alphaactivity){
        host = alphaactivity;
    }

    @Override
    public void onSetupFinished(BillingResult billingresult) {
        if(billingresult.isSuccess()) {
            BillingHelper helper = host.billingHelper;
            QueryInventoryListener listener = host.inventoryListener;
            // A no-argument Handler binds to the calling thread's Looper, so this callback must
            // run on a thread that has one.
            Handler handler = new Handler();
            helper.ensureSetup("queryInventory");
            helper.startAsyncOperation("refresh inventory");
            // the inventory query runs off the UI thread and reports back through the handler
            new Thread(new QueryInventoryTask(helper, handler, listener)).start();
        }
    }

}
