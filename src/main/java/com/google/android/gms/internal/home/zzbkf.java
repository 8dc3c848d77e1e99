package com.google.android.gms.internal.home;

public final class zzbkf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkf(byte[] bytes) {
        super(zzbkh.zzh);
    }

    private zzbkf() {
        super(null);
        throw null;
    }

    public final zzbkf zza(zzbkg value) {
        zzB();
        ((zzbkh) this.zza).zzf(value);
        return this;
    }

    public final zzbkf zzb(String value) {
        zzB();
        ((zzbkh) this.zza).zzg(value);
        return this;
    }

    public final zzbkf zzc(String value) {
        zzB();
        ((zzbkh) this.zza).zzh(value);
        return this;
    }
}
