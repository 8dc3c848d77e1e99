/*
 * A named session metric that carries either a duration or a timestamp, with a zero duration
 * marking a timestamped event. zza() encodes the event as a TelemetryTrait LogEventCommand with a
 * Base64 payload.
 */
package com.google.android.gms.internal.home

class SessionMetricsEvent(
    name: String,
    duration: Long = 0,
    timestamp: Long = 0,
    session: String
) {
    private val zza: String = name
    private val zzb: Long = duration
    private val zzc: Long = timestamp
    private val zzd: String = session

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionMetricsEvent) {
            return false
        }
        return zza == other.zza &&
            zzb == other.zzb &&
            zzc == other.zzc &&
            zzd == other.zzd
    }

    override fun hashCode(): Int {
        // Adds the four field hashes. A small non-negative Long hashes to itself, so a duration of
        // 5 adds 5.
        return (((zza.hashCode() + zzb.hashCode()) + zzc.hashCode()) + zzd.hashCode()).toInt()
    }

    override fun toString(): String {
        // A zero duration is read as a timestamped event, so a real duration of 0 prints its
        // timestamp instead.
        if (zzb == 0L) {
            return "MetricsEvent(name=$zza, timestamp=$zzc, session=$zzd)"
        }
        return "MetricsEvent(name=$zza, duration=$zzb, session=$zzd)"
    }

    // Encodes this event as a telemetry log-event command.
    fun zza(): EncodedTraitPayload {
        val record = TelemetryEvent.zzc()
        record.zza(zza)
        if (zzb == 0L) {
            // zza here resolves to the one-argument top-level wrapper, not this class's zza().
            // This branch sets the timestamp through zzc; the duration branch uses zzb.
            val dsl = zza(TelemetryDuration.zzc())
            dsl.zzc(zzc)
            dsl.zzd(zzd)
            val duration = dsl.zza()
            record.zzb(duration)
        } else {
            val dsl = zza(TelemetryDuration.zzc())
            dsl.zzb(zzb)
            dsl.zzd(zzd)
            val duration2 = dsl.zza()
            record.zzb(duration2)
        }
        // The name and the type URL name the same command; the URL adds the type.googleapis.com
        // prefix.
        val payload = Base64Codec.zzb(record.zzJ().zzac())
        return EncodedTraitPayload(
            "home.internal.traits.TelemetryTrait.LogEventCommand",
            "type.googleapis.com/home.internal.traits.TelemetryTrait.LogEventCommand",
            payload,
            null,
            null
        )
    }
}
