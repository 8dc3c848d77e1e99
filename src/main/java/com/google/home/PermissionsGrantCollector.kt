package com.google.home

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [GhpCoreMetadata] to whether it has a permissions grant and emits that value downstream. */
class PermissionsGrantCollector<T>(private val collector: FlowCollector<Boolean>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Every value must be a GhpCoreMetadata; any other type throws ClassCastException despite the
    // generic T.
    val permissionsGranted = (value as GhpCoreMetadata).hasPermissionsGrant
    collector.emit(permissionsGranted)
  }
}
