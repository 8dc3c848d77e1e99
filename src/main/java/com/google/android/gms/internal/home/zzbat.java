package com.google.android.gms.internal.home;

public final class zzbat extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzbat() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    zzbat(byte[] unused) {
        super(zzbau.zzj);
    }

    public final zzbat zza(String value) {
        zzB();
        ((zzbau) this.zza).zzk(value);
        return this;
    }

    @Deprecated
    public final zzbat zzb(String value) {
        zzB();
        ((zzbau) this.zza).zzl(value);
        return this;
    }

    public final zzbat zzc(long value) {
        zzB();
        ((zzbau) this.zza).zzm(value);
        return this;
    }

    public final zzbat zzd(long value) {
        zzB();
        ((zzbau) this.zza).zzn(value);
        return this;
    }

    public final zzbat zze(AnyMessage value) {
        zzB();
        ((zzbau) this.zza).zzo(value);
        return this;
    }
}
