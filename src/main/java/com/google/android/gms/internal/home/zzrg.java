package com.google.android.gms.internal.home;

public final class zzrg extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrg(byte[] unused) {
        super(GetDeviceSetupDataResponseProto.zzi);
    }

    public final zzrg zza(ChipSetupProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzj(value);
        return this;
    }

    public final zzrg zzb(Iterable iterable) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzk(iterable);
        return this;
    }

    public final zzrg zzc(MatterDclDeviceModelProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzl(value);
        return this;
    }

    public final zzrg zzd(VendorInfoProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzm(value);
        return this;
    }

    private zzrg() {
        super(null);
        throw null;
    }
}
