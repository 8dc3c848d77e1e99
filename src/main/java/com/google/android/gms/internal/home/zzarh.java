package com.google.android.gms.internal.home;

public final class zzarh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarh(byte[] unused) {
        super(zzari.zzg);
    }

    public final zzarh zza(String value) {
        zzB();
        ((zzari) this.zza).zzf(value);
        return this;
    }

    public final zzarh zzb(Iterable iterable) {
        zzB();
        ((zzari) this.zza).zzg(iterable);
        return this;
    }
}
