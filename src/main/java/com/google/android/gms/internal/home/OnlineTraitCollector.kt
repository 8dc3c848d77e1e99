package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.Trait
import kotlinx.coroutines.flow.FlowCollector

/** Re-emits a trait only if it reports from an online source (the other traits' form of [OnlineFilterCollector]). */
internal class OnlineTraitCollector<T : Trait>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE) {
      downstream.emit(value)
    }
  }
}
