/*
 * Each setter calls zzB() and then forwards to the message: zza to zzg for the first long, zzb to
 * zzh for the second long, zzc to zzi for the string; each returns this for chaining.
 */
package com.google.android.gms.internal.home;

/** Builds a [TelemetryDuration] duration. */
public final class TelemetryDurationBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    TelemetryDurationBuilder(byte[] unused) {
        super(TelemetryDuration.zza);
    }

    public final TelemetryDurationBuilder zza(long value) {
        zzB();
        ((TelemetryDuration) this.zza).zzg(value);
        return this;
    }

    public final TelemetryDurationBuilder zzb(long value) {
        zzB();
        ((TelemetryDuration) this.zza).zzh(value);
        return this;
    }

    public final TelemetryDurationBuilder zzc(String value) {
        zzB();
        ((TelemetryDuration) this.zza).zzi(value);
        return this;
    }
}
