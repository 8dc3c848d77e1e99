package com.google.android.gms.internal.home;

public final class zzrm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrm(byte[] unused) {
        super(zzrn.zzv);
    }

    public final zzrm zza(int value) {
        zzB();
        ((zzrn) this.zza).zzv(value);
        return this;
    }

    public final zzrm zzb(int value) {
        zzB();
        ((zzrn) this.zza).zzw(value);
        return this;
    }

    public final zzrm zzc(int value) {
        zzB();
        ((zzrn) this.zza).zzx(value);
        return this;
    }

    public final zzrm zzd(String value) {
        zzB();
        ((zzrn) this.zza).zzy(value);
        return this;
    }

    public final zzrm zze(String value) {
        zzB();
        ((zzrn) this.zza).zzz(value);
        return this;
    }

    public final zzrm zzf(String value) {
        zzB();
        ((zzrn) this.zza).zzA(value);
        return this;
    }

    public final zzrm zzg(int value) {
        zzB();
        ((zzrn) this.zza).zzB(value);
        return this;
    }

    public final zzrm zzh(String value) {
        zzB();
        ((zzrn) this.zza).zzC(value);
        return this;
    }

    public final zzrm zzi(int value) {
        zzB();
        ((zzrn) this.zza).zzD(value);
        return this;
    }

    public final zzrm zzj(String value) {
        zzB();
        ((zzrn) this.zza).zzE(value);
        return this;
    }

    public final zzrm zzk(int value) {
        zzB();
        ((zzrn) this.zza).zzF(value);
        return this;
    }

    public final zzrm zzl(String value) {
        zzB();
        ((zzrn) this.zza).zzG(value);
        return this;
    }

    public final zzrm zzm(String value) {
        zzB();
        ((zzrn) this.zza).zzH(value);
        return this;
    }

    public final zzrm zzn(String value) {
        zzB();
        ((zzrn) this.zza).zzI(value);
        return this;
    }

    public final zzrm zzo(String value) {
        zzB();
        ((zzrn) this.zza).zzJ(value);
        return this;
    }

    public final zzrm zzp(String value) {
        zzB();
        ((zzrn) this.zza).zzK(value);
        return this;
    }

    public final zzrm zzq(int value) {
        zzB();
        ((zzrn) this.zza).zzL(value);
        return this;
    }

    public final zzrm zzr(String value) {
        zzB();
        ((zzrn) this.zza).zzM(value);
        return this;
    }

    private zzrm() {
        super(null);
        throw null;
    }
}
