package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.google.HomeHistory

import kotlinx.coroutines.flow.FlowCollector

/**
 *  Re-emit history data only if reporting from an online source. Report nothing
 *  otherwise.
 */
internal class OnlineFilterCollector(private val downstream: FlowCollector<HomeHistory>) :
  FlowCollector<HomeHistory> {
  override suspend fun emit(value: HomeHistory) {
    // A missing connectivity report counts as not online, so those values are dropped silently.
    if (value.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE) {
      downstream.emit(value)
    }
  }
}
