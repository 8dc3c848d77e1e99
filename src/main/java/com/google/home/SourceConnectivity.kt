package com.google.home

/** The connectivity of a data source, its locality, and the hubs it is reached through. */
data class SourceConnectivity(
  val connectivityState: ConnectivityState,
  val dataSourceLocality: LocalityType = LocalityType.UNSPECIFIED,
  val backingHubs: Set<Id> = emptySet(),
)
