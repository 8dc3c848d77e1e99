package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only those [EnabledState] emissions that are enabled. */
class EnabledFilter(
  private val downstream: FlowCollector<EnabledState>,
) : FlowCollector<EnabledState> {
  override suspend fun emit(value: EnabledState) {
      // Disabled emissions are dropped, so downstream only sees enabled states.
      if (value.isEnabled) downstream.emit(value)
  }
}
