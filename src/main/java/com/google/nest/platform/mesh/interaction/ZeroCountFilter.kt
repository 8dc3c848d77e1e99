package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on [AccumulatorState] values only once their count is zero or below.
 */
class ZeroCountFilter(
  private val downstream: FlowCollector<AccumulatorState>,
) : FlowCollector<AccumulatorState> {
  override suspend fun emit(value: AccumulatorState) {
    // Holds back states until every expected priming completion has counted down.
    if (value.count <= 0) downstream.emit(value)
  }
}
