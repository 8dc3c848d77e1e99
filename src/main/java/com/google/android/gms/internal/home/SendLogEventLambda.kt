/*
 * Captures three values so each later invoke call forwards an event to zzbbq.zzd.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.zzs

internal class SendLogEventLambda(
    private val zzc: zzbbq,
    private val zzd: zzs,
    private val zze: String
) {
    suspend operator fun invoke(event: SessionMetricsEvent) {
        // Captured values go first and the event last.
        zzbbq.zzd(zzc, zzd, zze, event)
    }
}
