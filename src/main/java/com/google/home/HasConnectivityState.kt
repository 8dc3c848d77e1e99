package com.google.home

/** An object whose data sources have a connectivity state. */
interface HasConnectivityState {
  val sourceConnectivity: SourceConnectivity?

  fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity?

  companion object {
    /**
     * Combines the connectivity of several sources: ONLINE or OFFLINE when they all agree,
     * PARTIALLY_ONLINE when some are online, UNKNOWN when there are none or none is known. The
     * locality is the one all share, or MIXED; the hubs are all of theirs.
     */
    fun computeSourceConnectivity(sources: List<SourceConnectivity>): SourceConnectivity {
      val states = sources.map { it.connectivityState }.toSet()
      val state =
        when {
          states.isEmpty() -> ConnectivityState.UNKNOWN
          states.size == 1 -> states.first()
          ConnectivityState.ONLINE in states || ConnectivityState.PARTIALLY_ONLINE in states ->
            ConnectivityState.PARTIALLY_ONLINE
          ConnectivityState.OFFLINE in states -> ConnectivityState.OFFLINE
          else -> ConnectivityState.UNKNOWN
        }
      val localities =
        sources.map { it.dataSourceLocality }.filter { it != LocalityType.UNSPECIFIED }.distinct()
      val locality =
        when (localities.size) {
          0 -> LocalityType.UNSPECIFIED
          1 -> localities.first()
          else -> LocalityType.MIXED
        }
      return SourceConnectivity(state, locality, sources.flatMap { it.backingHubs }.toSet())
    }
  }
}
