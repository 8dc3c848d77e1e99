package com.google.android.gms.internal.home;

public final class zzbav extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzbav() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    zzbav(byte[] unused) {
        super(zzbay.zzm);
    }

    public final zzbav zza(zzbax value) {
        zzB();
        ((zzbay) this.zza).zzm(value);
        return this;
    }

    public final zzbav zzb(String value) {
        zzB();
        ((zzbay) this.zza).zzn(value);
        return this;
    }

    public final zzbav zzc(zzbas value) {
        zzB();
        ((zzbay) this.zza).zzo(value);
        return this;
    }

    public final zzbav zzd(Iterable values) {
        zzB();
        ((zzbay) this.zza).zzp(values);
        return this;
    }

    public final zzbav zze(Iterable values) {
        zzB();
        ((zzbay) this.zza).zzq(values);
        return this;
    }

    public final zzbav zzf(boolean value) {
        zzB();
        ((zzbay) this.zza).zzr(value);
        return this;
    }

    public final zzbav zzg(ChangeType2 value) {
        zzB();
        ((zzbay) this.zza).zzs(value);
        return this;
    }

    public final zzbav zzh(String value) {
        zzB();
        ((zzbay) this.zza).zzt(value);
        return this;
    }
}
