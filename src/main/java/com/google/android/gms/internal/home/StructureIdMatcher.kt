package com.google.android.gms.internal.home

import com.google.home.google.LocalInteractionDiscovery

/**
 * Functor wrapper for verifying structure ID matches in a flow collector.
 */
internal class StructureIdMatcher(private val structureId: String) {
  /**
   * True if any candidate matches; false for an empty set.
   */
  suspend operator fun invoke(candidates: Set<LocalInteractionDiscovery>): Boolean =
    candidates.any { it.structureObjectId == structureId }
}
