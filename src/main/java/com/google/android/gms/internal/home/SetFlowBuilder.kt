/*
 * Forwards every set emitted by a FilteredIdFlow, built over the video provider's devices flow and
 * the given components, to the caller's collector.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SetFlowBuilder(private val source: HomeSdkComponent) {

  /**
   * Suspends until the FilteredIdFlow completes, forwarding each set it emits.
   */
  suspend operator fun invoke(
    collector: FlowCollector<Set<DeviceType>>,
    filterIds: Set<ComponentImpl>,
  ) {
    val filteredFlow = source.videoProvider.getDevicesFlow()
    // The cast is unchecked at runtime, so a wrong element type surfaces only where the collector
    // uses the elements.
    collector.emitAll(
      @Suppress("UNCHECKED_CAST") (FilteredIdFlow(filteredFlow, filterIds) as Flow<Set<DeviceType>>)
    )
  }
}
