package com.google.android.gms.internal.home;

public final class zzro extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzro(byte[] unused) {
        super(zzrp.zzn);
    }

    public final zzro zza(int value) {
        zzB();
        ((zzrp) this.zza).zzm(value);
        return this;
    }

    public final zzro zzb(String value) {
        zzB();
        ((zzrp) this.zza).zzn(value);
        return this;
    }

    public final zzro zzc(int value) {
        zzB();
        ((zzrp) this.zza).zzo(value);
        return this;
    }

    public final zzro zzd(int value) {
        zzB();
        ((zzrp) this.zza).zzp(value);
        return this;
    }

    public final zzro zze(int value) {
        zzB();
        ((zzrp) this.zza).zzq(value);
        return this;
    }

    public final zzro zzf(int value) {
        zzB();
        ((zzrp) this.zza).zzr(value);
        return this;
    }

    public final zzro zzg(String value) {
        zzB();
        ((zzrp) this.zza).zzs(value);
        return this;
    }

    public final zzro zzh(String value) {
        zzB();
        ((zzrp) this.zza).zzt(value);
        return this;
    }

    public final zzro zzi(int value) {
        zzB();
        ((zzrp) this.zza).zzu(value);
        return this;
    }

    public final zzro zzj(boolean value) {
        zzB();
        ((zzrp) this.zza).zzv(value);
        return this;
    }

    private zzro() {
        super(null);
        throw null;
    }
}
