package com.google.android.gms.internal.home;

public final class zzblb extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblb() {
        super(zzblc.zzh);
    }

    zzblb(byte[] unused) {
        this();
    }

    public final zzblb zza(zzbkl value) {
        this.zzB();
        ((zzblc) this.zza).zzg(value);
        return this;
    }

    public final zzblb zzb(zzbkw value) {
        this.zzB();
        ((zzblc) this.zza).zzh(value);
        return this;
    }
}
