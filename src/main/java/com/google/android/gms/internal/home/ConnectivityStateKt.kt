/*
 * Maps each internal connectivity status one-to-one onto the public connectivity state of the same
 * name.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState

internal fun ConnectivityStatus.toConnectivityState(): ConnectivityState {
  return when (this) {
    ConnectivityStatus.ONLINE -> ConnectivityState.ONLINE
    ConnectivityStatus.OFFLINE -> ConnectivityState.OFFLINE
    ConnectivityStatus.UNKNOWN -> ConnectivityState.UNKNOWN
  }
}
