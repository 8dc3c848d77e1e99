/*
 * Accepts metrics events through onResult and hands them, without suspending, to a bounded channel
 * that a TelemetryLogger, started on the given scope at construction, drains to the mesh.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.zzs
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Manages queueing and logging of metrics to the mesh.
 *
 * Events are queued and logged sequentially on emission.
 */
internal class MetricsLoggerBackend(
  val interactionClientProvider: Flow<zzs?>,
  val scope: CoroutineScope,
) : ResultListener {
  /**
   * A full buffer discards the oldest queued event, so with 100 events pending a new one evicts
   * the first.
   */
  private val eventChannel = Channel<MetricsEvent>(
    capacity = 100,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  init {
    scope.launch(CoroutineName("MetricsLoggerBackend")) {
      // Once drainEvents returns, nothing reads the channel again.
      TelemetryLogger(interactionClientProvider, eventChannel, scope).drainEvents()
    }
  }

  /** Stores a metrics sample asynchronously. */
  override fun onResult(event: MetricsEvent) {
    val result = eventChannel.trySend(event)
    if (!result.isSuccess) {
      HomeLog.logger().atError().log("[Metrics] Failed to enqueue event: %s", event)
      return
    }
    HomeLog.logger().atInfo().log("[Metrics] Enqueued event: %s", event)
  }

}
