/*
 * On each device set, gathers the device types of every filtered component, marking each as
 * primary or not, and emits them deduplicated as one set.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.HomeDevice
import kotlinx.coroutines.flow.FlowCollector

/** Emits the device types of all components as one set. */
class TagSetCollector(
  private val tagSetCollector: FlowCollector<Set<DeviceType>>,
  private val filterIds: Set<ComponentImpl>,
) : FlowCollector<Set<HomeDevice>> {

  override suspend fun emit(value: Set<HomeDevice>) {
    val tagFlow =
      buildList {
          filterIds.forEach { component ->
            val isPrimary = ComponentTraitTypeUtils.zzf(component, filterIds)

            // Each component's types are computed against the full device set just received.
            addAll(ComponentTraitTypeUtils.zzi(component, isPrimary, value))
          }
        }
        .toSet()
    tagSetCollector.emit(tagFlow)
  }

}
