package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.first

/**
 * Extracted lambda for awaiting the first emitted value of the capability flow.
 */
internal class FirstFlowValueLambda(private val repository: DiscoveryRepository) {
  /**
   * Suspends until the flow emits; throws if it completes without emitting.
   */
  suspend operator fun invoke(): Any? =
    repository.capabilityFlow.first()
}
