package com.google.android.gms.internal.home;

/** Builds a [VendorInfoProto] vendor. */
public final class zzrw extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzrw(byte[] unused) {
        super(VendorInfoProto.zzj);
    }

    public final zzrw zza(int value) {
        zzB();
        ((VendorInfoProto) this.zza).zzk(value);
        return this;
    }

    public final zzrw zzb(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzl(value);
        return this;
    }

    public final zzrw zzc(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzm(value);
        return this;
    }

    public final zzrw zzd(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzn(value);
        return this;
    }

    public final zzrw zze(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzo(value);
        return this;
    }

    public final zzrw zzf(int value) {
        zzB();
        ((VendorInfoProto) this.zza).zzp(value);
        return this;
    }
}
