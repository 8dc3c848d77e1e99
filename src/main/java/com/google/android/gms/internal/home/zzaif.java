package com.google.android.gms.internal.home;

public final class zzaif extends GeneratedMessageBuilder<zzaig, zzaif> implements MessageOrBuilder {
    zzaif() {
        super(zzaig.zze);
    }

    public final zzaif zza(String str) {
        zzB();
        ((zzaig) this.zza).zzd(str);
        return this;
    }
}
