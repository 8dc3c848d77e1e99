package com.google.android.gms.internal.home;

public final class zzarn extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarn(byte[] unused) {
        super(zzarp.zzg);
    }

    public final zzarn zza(zzaro event) {
        zzB();
        ((zzarp) this.zza).zzf(event);
        return this;
    }

    public final zzarn zzb(DurationMessage message) {
        zzB();
        ((zzarp) this.zza).zzg(message);
        return this;
    }
}
