package com.google.android.gms.internal.home;

public final class zzrg extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrg(byte[] unused) {
        super(zzrj.zzi);
    }

    public final zzrg zza(zzqn value) {
        zzB();
        ((zzrj) this.zza).zzj(value);
        return this;
    }

    public final zzrg zzb(Iterable iterable) {
        zzB();
        ((zzrj) this.zza).zzk(iterable);
        return this;
    }

    public final zzrg zzc(zzrn value) {
        zzB();
        ((zzrj) this.zza).zzl(value);
        return this;
    }

    public final zzrg zzd(zzrx value) {
        zzB();
        ((zzrj) this.zza).zzm(value);
        return this;
    }

    private zzrg() {
        super(null);
        throw null;
    }
}
