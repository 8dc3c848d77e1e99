package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Tag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeviceTypeSetFlow(
  private val home: zzaak,
  private val deviceTypeFactory: DeviceTypeFactory,
  private val requiredTags: Array<Tag>,
) {

  /**
   * Suspends until the zzaaf flow completes, forwarding each of its emissions, built from t, the
   * factory and the tags, to collector.
   */
  suspend operator fun invoke(
    collector: FlowCollector<DeviceType?>,
    t: Set<zztp>,
  ) {
    val componentFlow = home.zza().zzj().zza()
    collector.emitAll(zzaaf(componentFlow, t, deviceTypeFactory, requiredTags))
  }
}
