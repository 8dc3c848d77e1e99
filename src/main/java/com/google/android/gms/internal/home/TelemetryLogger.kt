package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import com.google.nest.platform.mesh.interaction.subscribeFiltered
import com.google.nest.platform.mesh.interaction.zzs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Logs telemetry events to a provided telemetry object.
 *
 * Events are dequeued on a communication channel and logged in order as they are received.
 */
internal class TelemetryLogger(
  private val interactionClientProvider: Flow<zzs?>,
  private val eventChannel: Channel<MetricsEvent>,
  scope: CoroutineScope,
) {
  /**
   * Drains the [eventChannel], logging each event to the telemetry object.
   *
   * Drains will terminate when a telemetry object id cannot be obtained from the mesh, or when
   * the [eventChannel] is closed.
   */
  suspend fun drainEvents() {
    // Find or wait for a telemetry object to log event metrics.
    var objectId = findObjectId()
    while (objectId != null) {
      // Suspend until an event is received before logging.
      val event = eventChannel.receive()
      // The id is looked up again after every wait, so each batch goes to the object found at that
      // moment. If this lookup fails, the event already received is dropped.
      objectId = findObjectId()
      if (objectId == null) {
        // If we failed to find an object id, drop the event and stop draining.
        break
      }

      objectId(event)

      // Exhaust the queue on the same telemetry object.
      var nextEvent = eventChannel.tryReceive().getOrNull()
      // tryReceive never suspends. The batch ends when the queue is empty, and the outer loop then
      // suspends on receive, which throws once the channel is closed and empty.
      while (nextEvent != null) {
        objectId(nextEvent)
        nextEvent = eventChannel.tryReceive().getOrNull()
      }
    }
  }

  /**
   * Finds the telemetry object and returns a function that logs events to it, or null if no
   * telemetry object id could be found in time.
   */
  private suspend fun findObjectId(): (suspend (event: MetricsEvent) -> Unit)? {
    // This waits for a non-null client with no time limit. The timeout below covers only the
    // query.
    val service = interactionClientProvider.filterNotNull().first()
    // Null both when the query takes longer than timeout and when it yields no id.
    val objectId = withTimeoutOrNull(timeout) { queryObjectId(service) }

    if (objectId == null) {
      HomeLog.logger().atInfo().log("[Metrics] Telemetry object id is null, unable to log events.")
      return null
    }

    HomeLog.logger().atInfo().log("[Metrics] Telemetry object id is %s.", objectId)
    return { sendLogEvent(service, objectId, it) }
  }

  /** The id of the first telemetry object the service serves, or null when it serves none. */
  private suspend fun queryObjectId(service: zzs): String? =
    service.subscribeFiltered(telemetryType).first().firstNotNullOfOrNull { (it as? ObjectData)?.id }

  /** Attempts to log the telemetry via the mesh. */
  private suspend fun sendLogEvent(service: zzs, objectId: String, event: MetricsEvent) {
    try {
      val result = service.zzi(listOf(ObjectCommand(objectId, event.zza(), false))).firstOrNull()
      // A missing result or a null nested value counts as a failure. The event is only logged,
      // never retried.
      if (result?.zzb()?.zzc() == null) {
        HomeLog.logger().atInfo().log("[Metrics][%s] Failed to log event: %s", objectId, event)
        return
      }
      HomeLog.logger().atInfo().log("[Metrics][%s] Logged event: %s", objectId, event)
    } catch (e: Exception) {
      val message = e.message
      HomeLog.logger().atInfo().log("[Metrics][%s] Failed to execute log event: %s - %s", objectId, event, message)
    }
  }

  companion object {
    val telemetryType = InteractionFilter(
      objectTypeFilters = listOf(ObjectTypeFilter("home.internal.types.Telemetry")),
    )
    /**
     * Bound on each object id query. One lookup runs per batch.
     */
    val timeout = 10.seconds
  }
}
