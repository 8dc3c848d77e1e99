/*
 * Wraps an object subscription as a flow of the events it reports: each collection subscribes,
 * forwards only Interaction notifications, and unsubscribes once collection ends.
 */
package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/** Event subscriptions. */
object EventSubscriptionFlows {
  /** The events that the objects [filter] selects send, while collected. */
  fun zzb(service: InteractionService, filter: InteractionFilter): Flow<Interaction>? = callbackFlow {
    val (handle) =
      service.subscribe(
        callback = { _, changes -> changes.filterIsInstance<Interaction>().forEach { trySend(it) } },
        objectFilter = filter,
        traitFilter = emptyList(),
      )
    try {
      awaitClose()
    } finally {
      // NonCancellable lets the suspending unsubscribe run after cancellation; runCatching keeps
      // its failure from escaping.
      withContext(NonCancellable) { runCatching { service.unsubscribe(handle) } }
    }
  }
}
