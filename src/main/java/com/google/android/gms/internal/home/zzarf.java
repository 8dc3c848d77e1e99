package com.google.android.gms.internal.home;

public final class zzarf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarf(byte[] unused) {
        super(zzarg.zzf);
    }

    public final zzarf zza(String value) {
        zzB();
        ((zzarg) this.zza).zzd(value);
        return this;
    }
}
