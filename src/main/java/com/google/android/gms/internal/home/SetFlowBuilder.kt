package com.google.android.gms.internal.home

import com.google.home.DeviceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SetFlowBuilder(private val source: zzaak) {

  /**
   * Suspends until the zzaaj flow completes, forwarding each set it emits.
   */
  suspend operator fun invoke(
    collector: FlowCollector<Set<DeviceType>>,
    filterIds: Set<zztp>,
  ) {
    val filteredFlow = source.zza().zzj().zza()
    collector.emitAll(
      zzaaj(filteredFlow, filterIds)
    )
  }
}
