package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HomeDevice
import com.google.home.Tag
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the device type of the first component that supports the factory and carries all
 * required tags, or null when there is none.
 */
internal class DeviceTypeFilterCollector(
  private val deviceTypeCollector: FlowCollector<DeviceType?>,
  private val filterIds: Set<ComponentImpl>,
  private val deviceTypeFactory: DeviceTypeFactory<*>,
  private val requiredTags: Array<Tag>,
) : FlowCollector<Set<HomeDevice>> {

  override suspend fun emit(value: Set<HomeDevice>) {
    // Searches filterIds, not the emitted value, so the match depends on that set's iteration
    // order; required tags are compared as a set.
    val component =
      filterIds.firstOrNull { it.has(deviceTypeFactory) && TagMatcher.containsAllTags(it.schema.tags, requiredTags.toSet()) }

    // The emitted value is passed through only to zzh.
    val deviceType =
      component?.let {
        val isPrimary = ComponentTraitTypeUtils.zzf(it, filterIds)

        ComponentTraitTypeUtils.zzh(
          it,
          deviceTypeFactory,
          isPrimary,
          emptyList(),
          value,
        )
      }

    // Emits null on every emission where no component matches.
    deviceTypeCollector.emit(deviceType)
  }
}
