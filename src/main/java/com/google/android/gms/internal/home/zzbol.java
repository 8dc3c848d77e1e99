package com.google.android.gms.internal.home;

/** Builds a [zzbom] telemetry event. */
public final class zzbol extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzbol(byte[] unused) {
        super(zzbom.zza);
    }

    public final zzbol zza(String value) {
        zzB();
        ((zzbom) this.zza).zzf(value);
        return this;
    }

    public final zzbol zzb(zzbnt value) {
        zzB();
        ((zzbom) this.zza).zzg(value);
        return this;
    }
}
