package com.google.android.gms.internal.home

import com.google.home.HomeDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] to filter devices by structure.
 *
 * Each emitted set is reduced to the devices whose structure id matches the given structure
 * before it is passed to the downstream collector.
 */
internal class StructureDeviceFilter(
  private val downstream: FlowCollector<Set<HomeDevice>>,
  private val structure: HomeStructure,
) : FlowCollector<Set<HomeDevice>> {

  /**
   * Every upstream set is forwarded after filtering, so downstream still receives an empty set
   * when nothing matches.
   */
  override suspend fun emit(value: Set<HomeDevice>) {
    downstream.emit(value.filter { it.structureId == structure.id }.toSet())
  }
}
