package com.google.android.gms.internal.home;

public final class zzalf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalf(byte[] bytes) {
        super(zzalg.zzf);
    }

    public final zzalf zza(String str) {
        zzB();
        ((zzalg) this.zza).zzd(str);
        return this;
    }

    private zzalf() {
        super(null);
        throw null;
    }
}
