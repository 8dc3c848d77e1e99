package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the data-ready events that [provider] counts as ready. */
internal class FilteringCollector(
  private val downstream: FlowCollector<DataReadyEvent<Any?>>,
  private val provider: ObjectsFlowProvider,
) : FlowCollector<DataReadyEvent<Any?>> {
  override suspend fun emit(value: DataReadyEvent<Any?>) {
    if (provider.isDataReady(value)) downstream.emit(value)
  }
}
