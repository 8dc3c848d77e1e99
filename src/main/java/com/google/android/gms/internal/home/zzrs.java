package com.google.android.gms.internal.home;

public final class zzrs extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrs(byte[] unused) {
        super(zzrt.zzf);
    }

    public final zzrs zza(String value) {
        zzB();
        ((zzrt) this.zza).zzf(value);
        return this;
    }

    public final zzrs zzb(String value) {
        zzB();
        ((zzrt) this.zza).zzg(value);
        return this;
    }

    private zzrs() {
        super(null);
        throw null;
    }
}
