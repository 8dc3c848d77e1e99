package com.google.android.gms.internal.home;

public final class zzalh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalh(byte[] bytes) {
        super(zzali.zzf);
    }

    public final zzalh zza(zzalk request) {
        zzB();
        ((zzali) this.zza).zzd(request);
        return this;
    }

    private zzalh() {
        super(null);
        throw null;
    }
}
