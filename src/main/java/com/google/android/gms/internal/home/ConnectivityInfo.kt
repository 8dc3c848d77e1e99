package com.google.android.gms.internal.home

/** How the service reaches a trait's source: its connectivity, its routing and the hub's id. */
data class ConnectivityInfo(
  val connectivityStatus: ConnectivityStatus,
  val routingType: RoutingType,
  val name: String,
) {
  fun connectivity(): ConnectivityStatus = connectivityStatus

  fun locality(): RoutingType = routingType
}

/** A source's connectivity as the service numbers it. */
enum class ConnectivityStatus(val id: Int) {
  UNKNOWN(0),
  ONLINE(1),
  OFFLINE(2);

  companion object {
    fun byValue(): Map<Int, ConnectivityStatus> = entries.associateBy { it.id }
  }
}

/** How a source is routed, as the service numbers it. */
enum class RoutingType(val value: Int) {
  UNSPECIFIED(0),
  DIRECT(1),
  PEER(2),
  REMOTE(3),
}

typealias MapEntry = MultiFieldMessage
