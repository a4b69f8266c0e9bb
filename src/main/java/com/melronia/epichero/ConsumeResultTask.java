/*
 * Runs the worker's consume callback with the first purchase and the first result, so neither list
 * may be empty.
 */
package com.melronia.epichero;

import java.util.List;

final class ConsumeResultTask implements Runnable {
    final ConsumeWorker owner;
    final List results;

    ConsumeResultTask(ConsumeWorker consumeWorker, List list) {
        this.owner = consumeWorker;
        this.results = list;
    }

    @Override
    public final void run() {
        this.owner.listener.onConsumeFinished((Item) this.owner.purchases.get(0), (BillingResult) this.results.get(0));
    }
}
