/*
 * Setters call zzB() and then write into the TelemetryEvent in zza: zza sets the string through
 * zzf and zzb sets the nested duration through zzg.
 */
package com.google.android.gms.internal.home;

/** Builds a [TelemetryEvent] telemetry event. */
public final class TelemetryEventBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    TelemetryEventBuilder(byte[] unused) {
        super(TelemetryEvent.zza);
    }

    public final TelemetryEventBuilder zza(String value) {
        zzB();
        ((TelemetryEvent) this.zza).zzf(value);
        return this;
    }

    public final TelemetryEventBuilder zzb(TelemetryDuration value) {
        zzB();
        ((TelemetryEvent) this.zza).zzg(value);
        return this;
    }
}
