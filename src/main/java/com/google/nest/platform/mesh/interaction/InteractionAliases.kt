package com.google.nest.platform.mesh.interaction

/** The names the Play services wire classes give the subscription callback and its notifications. */
typealias zzbd = InteractionCallback

typealias zzbc = InteractionState
