package com.google.android.gms.internal.home;

public final class zzblh extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblh() {
        super(zzbli.zzh);
    }

    zzblh(byte[] unused) {
        this();
    }

    public final zzblh zza(zzbkl value) {
        this.zzB();
        ((zzbli) this.zza).zzg(value);
        return this;
    }

    public final zzblh zzb(zzbkw value) {
        this.zzB();
        ((zzbli) this.zza).zzh(value);
        return this;
    }
}
