package com.google.android.gms.internal.home

import com.google.home.google.HomeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** The HomeHistory traits of [upstream] that report from an online source. */
internal class FilteredHistoryFlow(private val upstream: Flow<HomeHistory?>) : Flow<HomeHistory> {
  override suspend fun collect(collector: FlowCollector<HomeHistory>) =
    upstream.filterNotNull().collect(OnlineFilterCollector(collector))
}
