package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Flag> {
  /**
   * Every Flag yields one Boolean; repeated values are not deduplicated.
   */
  override suspend fun emit(value: Flag) {
    downstream.emit(value.isEnabled())
  }
}
