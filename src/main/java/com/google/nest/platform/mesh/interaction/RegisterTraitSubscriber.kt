/*
 * Subscribes a forwarder that sends trait notifications into the producer's channel, then suspends
 * until the producer is cancelled and unsubscribes. If subscribing fails with error code 17, the
 * failure is logged and the handle stays null, so the later unsubscribe step makes no call.
 */
package com.google.nest.platform.mesh.interaction

import com.google.home.HomeException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/** Registers a trait subscriber and handles its cancellation. */
internal class RegisterTraitSubscriber(private val repository: InteractionService, private val params: SubscriptionParams) {
  suspend operator fun invoke(
    producerScope: ProducerScope<List<Any?>>,
  ) {
    var handleRef: String? = null
    try {
      val callback = TraitNotificationForwarder(producerScope)
      val (handle) = repository.subscribe(
        callback = callback,
        objectFilter = params.objectFilter,
        traitFilter = params.traitFilter,
      )
      handleRef = handle
      LOG.zzb().zza(
        "Registered trait subscriber with handle %s using params %s",
        handle,
        params,
      )
    } catch (e: HomeException) {
      // Only error code 17 is tolerated; any other error is rethrown.
      if (e.error.code != 17) throw e
      LOG.zzc().zza(
        "Failed to register trait subscriber with params %s. Exception: %s",
        params,
        e.message,
      )
    }
    try {
      awaitCancellation()
    } finally {
      // NonCancellable lets the suspending unsubscribe run even though the coroutine is already
      // cancelled at this point.
      withContext(NonCancellable) { UnregisterTraitSubscriber(handleRef, repository, params).invoke() }
    }
  }
}
