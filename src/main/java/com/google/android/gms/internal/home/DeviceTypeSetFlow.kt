package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeviceTypeSetFlow(
  private val home: HomeSdkComponent,
  private val deviceTypeFactory: DeviceTypeFactory<*>,
  private val requiredTags: Array<Tag>,
) {

  /**
   * Suspends until the TaggedDeviceFlow completes, forwarding each of its emissions, built from t, the
   * factory and the tags, to collector.
   */
  suspend operator fun invoke(
    collector: FlowCollector<DeviceType?>,
    t: Set<ComponentImpl>,
  ) {
    val componentFlow = home.videoProvider.getDevicesFlow()
    @Suppress("UNCHECKED_CAST")
    collector.emitAll(TaggedDeviceFlow(componentFlow, t, deviceTypeFactory, requiredTags) as Flow<DeviceType?>)
  }
}
