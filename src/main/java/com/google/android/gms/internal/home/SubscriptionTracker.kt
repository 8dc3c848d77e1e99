/*
 * Records subscription lifecycle metrics for one named flow, guarding its flags with a mutex so
 * concurrent callers see consistent state. Received and Online are each logged at most once per
 * start or restart, when their predicate holds.
 */
package com.google.android.gms.internal.home

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Metrics logging helper for tracking subscriptions.
internal class SubscriptionTracker(
    private val flowName: String,
    private val metricsLogger: MetricsSink
) {
    private val mutex: Mutex = Mutex()

    private var started: Boolean = false
    private var receivePending: Boolean = true
    private var onlinePending: Boolean = true

    /**
     * The first call logs Start; later calls log Restart and re-arm both pending flags so Received
     * and Online can be logged again.
     */
    public suspend fun start() = mutex.withLock {
        if (!started) {
            metricsLogger.recordEvent("Subscriptions.$flowName.Start")
            started = true
        } else {
            metricsLogger.recordEvent("Subscriptions.$flowName.Restart")
            receivePending = true
            onlinePending = true
        }
    }

    public suspend fun receive(predicate: () -> Boolean) = mutex.withLock {
        if (receivePending && predicate()) {
            metricsLogger.recordEvent("Subscriptions.$flowName.Received")
            receivePending = false
        }
    }

    public suspend fun reportOnline(predicate: () -> Boolean) = mutex.withLock {
        if (onlinePending && predicate()) {
            metricsLogger.recordEvent("Subscriptions.$flowName.Online")
            onlinePending = false
        }
    }
}
