/*
 * Holds the candidates discovered for one structure, together with an optional time mark of the
 * last sync.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import kotlin.time.ComparableTimeMark

class DiscoveredCandidates(
    val structureId: Id,
    val candidates: Set<Any?> = setOf(),
    val lastSyncTime: ComparableTimeMark? = null,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality and hashCode use only structureId, so instances for the same structure match even
    // when their candidates or lastSyncTime differ.
    if (other !is DiscoveredCandidates) return false

    if (structureId != other.structureId) return false

    return true
  }

  override fun hashCode(): Int {
    return structureId.hashCode()
  }

  override fun toString(): String {
    return "DiscoveredCandidates(structureId=$structureId, candidates=$candidates, lastSyncTime=$lastSyncTime)"
  }
}
