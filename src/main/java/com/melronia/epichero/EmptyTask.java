/*
 * Keeps a consume worker and a result list, but does nothing when run.
 */
package com.melronia.epichero;

import java.util.List;

final class EmptyTask implements Runnable {
    final ConsumeWorker owner;
    final List results;

    EmptyTask(ConsumeWorker consumeWorker, List list) {
        this.owner = consumeWorker;
        this.results = list;
    }

    @Override
    public final void run() {
    }
}
