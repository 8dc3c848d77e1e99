package com.google.android.gms.internal.home;

public final class zzru extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzru(byte[] unused) {
        super(zzrv.zzh);
    }

    public final zzru zza(zzrt value) {
        zzB();
        ((zzrv) this.zza).zzh(value);
        return this;
    }

    public final zzru zzb(zzqr value) {
        zzB();
        ((zzrv) this.zza).zzi(value);
        return this;
    }

    private zzru() {
        super(null);
        throw null;
    }
}
