package com.google.android.gms.internal.home

import com.google.home.google.LocalInteractionDiscovery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps discovery flow of object data lists into the local interaction discoveries of the objects
 * whose local interaction discovery trait is online.
 */
public class DiscoveryCollector
public constructor(
    downstream: FlowCollector<Set<LocalInteractionDiscovery>>,
    discovery: AutomationDiscoveryManager,
) : FlowCollector<List<ObjectData>> {
  private final val discovery: AutomationDiscoveryManager

  @JvmField public final val collector: FlowCollector<Set<LocalInteractionDiscovery>>

  init {
    this.discovery = discovery
    this.collector = downstream
  }

  public override suspend fun emit(value: List<ObjectData>) {
    // An empty list still emits an empty set, and duplicate discoveries collapse into one.
    this.collector.emit(
        value
            .filter {
              // Only an exact ONLINE status passes; null or any other status drops the object.
              this.discovery.traitConnectivityStatus(
                  it,
                  "home.platform.traits.discovery.LocalInteractionDiscoveryTrait",
              ) == ConnectivityStatus.ONLINE
            }
            .mapNotNull { this.discovery.localInteractionDiscovery(it) }
            .toSet(),
    )
  }
}
