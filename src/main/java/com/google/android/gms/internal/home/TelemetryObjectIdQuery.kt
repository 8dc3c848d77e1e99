/*
 * Asks the mesh client for a query, wraps it in zzbbn and suspends until its first value arrives.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.zzk
import com.google.nest.platform.mesh.interaction.zzs
import kotlinx.coroutines.flow.first

internal class TelemetryObjectIdQuery(private val zzb: zzs) {
    // Returns the telemetry object id, or null when the query fails.
    suspend operator fun invoke(): String? {
        return try {
            val query = zzb.zzk(zzbbq.zzc())
            // first() throws on an empty flow, so a missing result is also logged and yields null.
            zzbbn(query).first()
        } catch (e: Exception) {
            HomeSdkLog.zza().zzb().zza("[Metrics] Failed to query telemetry object id: %s", e.message)
            null
        }
    }
}
