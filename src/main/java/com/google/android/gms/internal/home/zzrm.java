package com.google.android.gms.internal.home;

public final class zzrm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrm(byte[] unused) {
        super(MatterDclDeviceModelProto.zzv);
    }

    public final zzrm zza(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzv(value);
        return this;
    }

    public final zzrm zzb(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzw(value);
        return this;
    }

    public final zzrm zzc(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzx(value);
        return this;
    }

    public final zzrm zzd(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzy(value);
        return this;
    }

    public final zzrm zze(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzz(value);
        return this;
    }

    public final zzrm zzf(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzA(value);
        return this;
    }

    public final zzrm zzg(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzB(value);
        return this;
    }

    public final zzrm zzh(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzC(value);
        return this;
    }

    public final zzrm zzi(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzD(value);
        return this;
    }

    public final zzrm zzj(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzE(value);
        return this;
    }

    public final zzrm zzk(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzF(value);
        return this;
    }

    public final zzrm zzl(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzG(value);
        return this;
    }

    public final zzrm zzm(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzH(value);
        return this;
    }

    public final zzrm zzn(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzI(value);
        return this;
    }

    public final zzrm zzo(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzJ(value);
        return this;
    }

    public final zzrm zzp(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzK(value);
        return this;
    }

    public final zzrm zzq(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzL(value);
        return this;
    }

    public final zzrm zzr(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzM(value);
        return this;
    }

    private zzrm() {
        super(null);
        throw null;
    }
}
