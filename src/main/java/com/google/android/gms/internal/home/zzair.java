package com.google.android.gms.internal.home;

public final class zzair extends GeneratedMessageBuilder<zzais, zzair> implements MessageOrBuilder {
    zzair() {
        super(zzais.zze);
    }

    public final zzair zza(String str) {
        zzB();
        ((zzais) this.zza).zzd(str);
        return this;
    }
}
