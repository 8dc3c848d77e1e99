package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the first object data item from the subscription updates and emits its connectivity
 * status to the downstream flow, if it has one.
 */
internal class AutomationTraitCollector
public constructor(
    downstream: FlowCollector<ConnectivityStatus>,
    private val discovery: AutomationDiscoveryManager,
) : FlowCollector<List<ObjectData?>> {
  @JvmField public final val collector: FlowCollector<ConnectivityStatus>

  init {
    this.collector = downstream
  }

  public override suspend fun emit(value: List<ObjectData?>): Unit {
    // Only the first entry is checked; an empty list or a null first item is passed as null.
    val status: ConnectivityStatus? =
      this.discovery.traitConnectivityStatus(
        value.firstOrNull(),
        "home.internal.traits.automation.AutomationDiscoveryTrait",
      )
    // A null status emits nothing, so downstream keeps its last value instead of receiving a
    // default.
    if (status != null) {
      this.collector.emit(status)
    }
  }
}
