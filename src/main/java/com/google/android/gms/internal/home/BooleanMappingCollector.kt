/*
 * Adapts a collector of Booleans so it accepts LocalCoreCapabilities, forwarding zzc() of each
 * value.
 */
package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<LocalCoreCapabilities> {
  override suspend fun emit(value: LocalCoreCapabilities) {
    downstream.emit(value.zzc())
  }
}
