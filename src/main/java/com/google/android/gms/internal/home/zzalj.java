package com.google.android.gms.internal.home;

public final class zzalj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalj(byte[] bytes) {
        super(zzalk.zzi);
    }

    public final zzalj zza(String str) {
        zzB();
        ((zzalk) this.zza).zzh(str);
        return this;
    }

    public final zzalj zzb(String str) {
        zzB();
        ((zzalk) this.zza).zzi(str);
        return this;
    }

    public final zzalj zzc(TimestampMessage header) {
        zzB();
        ((zzalk) this.zza).zzj(header);
        return this;
    }

    public final zzalj zzd(Iterable iterable) {
        zzB();
        ((zzalk) this.zza).zzk(iterable);
        return this;
    }

    private zzalj() {
        super(null);
        throw null;
    }
}
