package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.flow.FlowCollector

/**
 * An adapter class which flattens delta encoded sets into values only.
 */
internal class ValueSetCollector(private val downstream: FlowCollector<Set<Any>>):
  FlowCollector<EnabledState> {
  override suspend fun emit(value: EnabledState) {
    // Only the built objects are emitted, with ids dropped; equal objects collapse into one set
    // entry.
    downstream.emit(value.objectCache.values.filterNotNull().toSet())
  }
}
