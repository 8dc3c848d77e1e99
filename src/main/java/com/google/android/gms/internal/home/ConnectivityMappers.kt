package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.Id
import com.google.home.LocalityType
import com.google.home.SourceConnectivity

/** Converts a [ConnectivityInfo] to a [SourceConnectivity] object. */
internal fun ConnectivityInfo.toSourceConnectivity(): SourceConnectivity {
  val connectivityState: ConnectivityState = state.toConnectivityState()
  val localityType: LocalityType = locality.toLocalityType()
  return SourceConnectivity(
    connectivityState,
    localityType,
    if (id.isEmpty()) {
      emptySet()
    } else {
      setOf(Id(id))
    },
  )
}
