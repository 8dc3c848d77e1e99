/*
 * Turns each incoming set of mixed values into a set of GenericDeviceType for the downstream
 * collector: the set is narrowed to HomeDevice entries, expanded for every component through
 * ComponentTraitTypeUtils, then deduplicated by factory.
 */
package com.google.android.gms.internal.home

import com.google.home.GenericDeviceType
import com.google.home.HomeDevice

import kotlinx.coroutines.flow.FlowCollector

/** Builds the device types of all components, keeping the last one seen for each factory. */
class FactoryMappingCollector(
    private val downstream: FlowCollector<Set<GenericDeviceType>>,
    private val devices: Set<ComponentImpl>,
) : FlowCollector<Set<Any>> {
    override suspend fun emit(value: Set<Any>) {
      val result =
          devices
              .flatMap { device ->
                ComponentTraitTypeUtils.zze(
                    device, ComponentTraitTypeUtils.zzf(device, devices), value.filterIsInstance<HomeDevice>().toSet())
              }
              .associateBy { it.factory }
      // Only the map values are emitted, so each factory yields exactly one device type.
      downstream.emit(result.values.toSet())
    }
  }
