/*
 * Unsubscribes the handle it was given and logs the result. A null handle returns early without a
 * call, and an Exception from unsubscribing is logged rather than rethrown.
 */
package com.google.nest.platform.mesh.interaction

/** Unregisters a trait subscriber, if one was registered. */
internal class UnregisterTraitSubscriber(
  private val handleRef: String?,
  private val repository: InteractionService,
  private val params: SubscriptionParams,
) {
  suspend operator fun invoke() {
    try {
      val nonNullHandle = handleRef ?: return
      repository.unsubscribe(nonNullHandle)
      LOG.zzb().zza(
        "Unregistered trait subscriber with handle %s using params %s",
        nonNullHandle,
        params,
      )
    } catch (t: Exception) {
      LOG.zzc().zza("Failed to unregister trait subscriber. Exception: %s", t.message)
    }
  }

}
