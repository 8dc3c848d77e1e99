/*
 * Forwards the first discovery in each incoming set whose structureObjectId equals structureId.
 * Sets without a match emit nothing, and if several match, only the first in iteration order is
 * passed on.
 */
package com.google.android.gms.internal.home

import com.google.home.google.LocalInteractionDiscovery
import kotlinx.coroutines.flow.FlowCollector

class StructureIdFilterCollector(
    private val downstream: FlowCollector<LocalInteractionDiscovery>,
    private val structureId: String,
) : FlowCollector<Set<LocalInteractionDiscovery>> {
  override suspend fun emit(discoveries: Set<LocalInteractionDiscovery>) {
    val discoveryForId =
      discoveries.firstOrNull { discovery -> discovery.structureObjectId == structureId }
    if (discoveryForId != null) {
      downstream.emit(discoveryForId)
    }
  }
}
