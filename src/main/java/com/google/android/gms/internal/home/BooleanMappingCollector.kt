package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<zzbnf> {
  /**
   * Every Flag yields one Boolean; repeated values are not deduplicated.
   */
  override suspend fun emit(value: zzbnf) {
    downstream.emit(value.zzc())
  }
}
