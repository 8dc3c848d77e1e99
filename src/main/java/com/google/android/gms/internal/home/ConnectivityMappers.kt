/*
 * Maps a ConnectivityInfo into a SourceConnectivity by converting its status and routing type and
 * wrapping its name as the only source id.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.Id
import com.google.home.LocalityType
import com.google.home.SourceConnectivity

/** Converts a [ConnectivityInfo] to a [SourceConnectivity] object. */
internal fun ConnectivityInfo.toSourceConnectivity(): SourceConnectivity {
  val connectivityState: ConnectivityState = connectivityStatus.toConnectivityState()
  val localityType: LocalityType = routingType.toLocalityType()
  return SourceConnectivity(
    connectivityState,
    localityType,
    if (name.isEmpty()) {
      // An empty name yields no source ids at all.
      emptySet()
    } else {
      setOf(Id(name))
    },
  )
}
