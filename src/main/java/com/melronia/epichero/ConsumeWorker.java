/*
 * Collects one result per purchase in the same order, so a failure on one item never stops the
 * rest; a BillingException's own error takes that item's place.
 */
package com.melronia.epichero;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumes the purchases one by one off the UI thread, ends the async operation, then posts
 * ConsumeResultTask to report through listener.
 */
final class ConsumeWorker implements Runnable {
    final BillingHelper helper;
    final List<Item> purchases;
    final ConsumeListener listener;
    final Handler handler;

    ConsumeWorker(BillingHelper billingHelper, List<Item> items, ConsumeListener consumeListener, Handler resultHandler) {
        helper = billingHelper;
        purchases = items;
        listener = consumeListener;
        handler = resultHandler;
    }

    @Override
    public final void run() {
        List<BillingResult> results = new ArrayList<BillingResult>();
        for (Item item : purchases) {
            try {
                helper.consume(item);
                results.add(new BillingResult(0, "Successful consume of sku " + item.sku));
            } catch (BillingException e) {
                results.add(e.error);
            }
        }
        // Ends the operation before posting, even when no listener waits, so the helper is free to
        // start another.
        helper.endAsyncOperation();
        if (listener != null) {
            handler.post(new ConsumeResultTask(this, results));
        }
    }
}
