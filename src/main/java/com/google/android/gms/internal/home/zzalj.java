package com.google.android.gms.internal.home;

public final class zzalj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalj(byte[] bytes) {
        super(HomeBriefProto.zzi);
    }

    public final zzalj zza(String str) {
        zzB();
        ((HomeBriefProto) this.zza).zzh(str);
        return this;
    }

    public final zzalj zzb(String str) {
        zzB();
        ((HomeBriefProto) this.zza).zzi(str);
        return this;
    }

    public final zzalj zzc(TimestampMessage header) {
        zzB();
        ((HomeBriefProto) this.zza).zzj(header);
        return this;
    }

    public final zzalj zzd(Iterable iterable) {
        zzB();
        ((HomeBriefProto) this.zza).zzk(iterable);
        return this;
    }

    private zzalj() {
        super(null);
        throw null;
    }
}
