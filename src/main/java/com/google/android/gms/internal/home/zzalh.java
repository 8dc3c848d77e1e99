package com.google.android.gms.internal.home;

public final class zzalh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalh(byte[] bytes) {
        super(GetHomeBriefResponseProto.zzf);
    }

    public final zzalh zza(HomeBriefProto request) {
        zzB();
        ((GetHomeBriefResponseProto) this.zza).zzd(request);
        return this;
    }

    private zzalh() {
        super(null);
        throw null;
    }
}
