/*
 * Follows the home manager's state to stream device history: each new state cancels the previous
 * subscription and subscribes afresh with the owner's component filter, while a null state yields
 * nothing.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.EventSubscriptionFlows

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

class DeviceHistoryFlowTransform(private val owner: EventController) {
  suspend operator fun invoke(collector: FlowCollector<DeviceHistoryResults>, it: DataReadyEvent<*>) {
    val flow =
      owner.homeManager.stateFlow.transformLatest {
        val flow =
          if (it == null) {
            emptyFlow()
          } else {
            // When zzb returns null, this is handled like a null state, and nothing is emitted.
            EventSubscriptionFlows.zzb(it, owner.componentFilter) ?: emptyFlow()
          }
        emitAll(flow)
      }
    collector.emitAll(flow)
  }
}
