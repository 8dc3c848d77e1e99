package com.google.android.gms.internal.home;

public final class zzrh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrh(byte[] unused) {
        super(zzri.zzf);
    }

    public final zzrh zza(long value) {
        zzB();
        ((zzri) this.zza).zzf(value);
        return this;
    }

    public final zzrh zzb(long value) {
        zzB();
        ((zzri) this.zza).zzg(value);
        return this;
    }

    private zzrh() {
        super(null);
        throw null;
    }
}
