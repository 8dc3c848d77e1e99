package com.google.android.gms.internal.home

import com.google.home.LocalityType

/** Transforms [RoutingType] (internal type) to [LocalityType] (external type). */
internal fun RoutingType.toLocalityType(): LocalityType =
  when (this) {
    // Unlisted routing values fall through to UNSPECIFIED rather than failing.
    RoutingType.DIRECT -> LocalityType.DIRECT
    RoutingType.PEER -> LocalityType.PEER
    RoutingType.REMOTE -> LocalityType.REMOTE
    else -> LocalityType.UNSPECIFIED
  }
