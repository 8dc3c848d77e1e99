package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.zzk
import com.google.nest.platform.mesh.interaction.zzs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/** Emits the subscription flow of [automationObjects], or nothing when it is null. */
internal suspend fun FlowCollector<Any?>.zzia(projector: zzie, automationObjects: Any?) {
  // A non-null value that is not a zzs throws ClassCastException instead of emitting nothing.
  emitAll(
    if (automationObjects == null) {
      emptyFlow()
    } else {
      (automationObjects as zzs).zzk(zzie.zzb(projector))
    })
}
