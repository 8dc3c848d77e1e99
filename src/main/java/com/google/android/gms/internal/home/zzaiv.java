package com.google.android.gms.internal.home;

public final class zzaiv extends GeneratedMessageBuilder<zzaiw, zzaiv> implements MessageOrBuilder {
    zzaiv() {
        super(zzaiw.zze);
    }

    public final zzaiv zza(String str) {
        zzB();
        ((zzaiw) this.zza).zzd(str);
        return this;
    }
}
