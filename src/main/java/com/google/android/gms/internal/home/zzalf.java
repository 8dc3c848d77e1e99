package com.google.android.gms.internal.home;

public final class zzalf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalf(byte[] bytes) {
        super(GetHomeBriefRequestProto.zzf);
    }

    public final zzalf zza(String str) {
        zzB();
        ((GetHomeBriefRequestProto) this.zza).zzd(str);
        return this;
    }

    private zzalf() {
        super(null);
        throw null;
    }
}
