package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.Interaction

/** What a component event subscription delivers: the events of the components. */
typealias DeviceHistoryResults = Interaction
