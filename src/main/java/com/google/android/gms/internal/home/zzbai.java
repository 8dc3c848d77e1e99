package com.google.android.gms.internal.home;

public final class zzbai extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbai(byte[] bytes) {
        super(zzbaj.zzh);
    }

    public final zzbai zza(Iterable iterable) {
        zzB();
        ((zzbaj) this.zza).zzg(iterable);
        return this;
    }

    public final zzbai zzb(String str) {
        zzB();
        ((zzbaj) this.zza).zzh(str);
        return this;
    }

    public final zzbai zzc(Iterable iterable) {
        zzB();
        ((zzbaj) this.zza).zzi(iterable);
        return this;
    }
}
