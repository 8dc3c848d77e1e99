package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the availability status.
 *
 * - In [DeploymentScope.IN_SDK_FOR_1P_APPS], or when core caching is disabled, the flow emits false.
 * - Otherwise it emits the state of the awaited core entry (false when there is none) and,
 *   once an entry is present, follows the capability flow for later updates.
 */
internal class AvailabilityFlowEmitter(private val repository: DiscoveryRepository) {

    suspend fun FlowCollector<Boolean>.emitAvailability() {
        // Short-circuits, so the caching check is never called in the first-party SDK scope.
        if (HomeDefaults.coreMode == DeploymentScope.IN_SDK_FOR_1P_APPS || !repository.isCoreCachingEnabled()) {
            emit(false)
        } else {
            val coreEntry = repository.awaitCoreCapabilities()
            if (coreEntry == null) {
                emit(false)
            } else {
                // The awaited entry's state is emitted first; emitAll then suspends here for as
                // long as the capability flow runs.
                emit(coreEntry.zzc())
                // Keep emitting as the capability flow changes.
                @Suppress("UNCHECKED_CAST")
                emitAll(BufferedFlow(repository.capabilityFlow) as Flow<Boolean>)
            }
        }
    }
}
