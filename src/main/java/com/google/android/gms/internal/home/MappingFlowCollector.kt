package com.google.android.gms.internal.home

import com.google.home.GhpCoreMetadata
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each emitted list of [ObjectData] with [PermissionsMapper] and passes
 * the result downstream.
 */
internal class MappingFlowCollector(private val downstream: FlowCollector<GhpCoreMetadata>) :
  FlowCollector<List<ObjectData>> {
  override suspend fun emit(value: List<ObjectData>) {
    // Each upstream list is mapped as a whole and yields exactly one downstream value.
    downstream.emit(PermissionsMapper.map(value))
  }
}
