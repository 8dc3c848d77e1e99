package com.google.android.gms.internal.home;

public final class zzapi extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapi(byte[] bArr) {
        super(zzapj.zzi);
    }

    public final zzapi zza(String str) {
        zzB();
        ((zzapj) this.zza).zzo(str);
        return this;
    }

    public final zzapi zzb(String str) {
        zzB();
        ((zzapj) this.zza).zzp(str);
        return this;
    }

    public final zzapi zzc(zzarm value) {
        zzB();
        ((zzapj) this.zza).zzq(value);
        return this;
    }

    public final zzapi zzd(zzaqg value) {
        zzB();
        ((zzapj) this.zza).zzr(value);
        return this;
    }

    public final zzapi zze(zzark value) {
        zzB();
        ((zzapj) this.zza).zzs(value);
        return this;
    }

    public final zzapi zzf(zzaof value) {
        zzB();
        ((zzapj) this.zza).zzt(value);
        return this;
    }

    public final zzapi zzg(zzajz value) {
        zzB();
        ((zzapj) this.zza).zzu(value);
        return this;
    }

    public final zzapi zzh(zzajz value) {
        zzB();
        ((zzapj) this.zza).zzv(value);
        return this;
    }

    public final zzapi zzi(zzaik value) {
        zzB();
        ((zzapj) this.zza).zzw(value);
        return this;
    }

    public final zzapi zzj(zzajz value) {
        zzB();
        ((zzapj) this.zza).zzx(value);
        return this;
    }

    public final zzapi zzk(DurationMessage value) {
        zzB();
        ((zzapj) this.zza).zzy(value);
        return this;
    }

    public final zzapi zzl(DurationMessage value) {
        zzB();
        ((zzapj) this.zza).zzz(value);
        return this;
    }

    public final zzapi zzm(zzafy value) {
        zzB();
        ((zzapj) this.zza).zzA(value);
        return this;
    }

    // Never used; always throws.
    private zzapi() {
        super(null);
        throw null;
    }
}
