package com.google.android.gms.internal.home;

public final class zzrh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrh(byte[] unused) {
        super(AppIconDimensionsProto.zzf);
    }

    public final zzrh zza(long value) {
        zzB();
        ((AppIconDimensionsProto) this.zza).zzf(value);
        return this;
    }

    public final zzrh zzb(long value) {
        zzB();
        ((AppIconDimensionsProto) this.zza).zzg(value);
        return this;
    }

    private zzrh() {
        super(null);
        throw null;
    }
}
