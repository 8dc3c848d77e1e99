package com.google.android.gms.internal.home;

public final class zzarh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarh(byte[] unused) {
        super(SearchResponseProto.zzg);
    }

    public final zzarh zza(String value) {
        zzB();
        ((SearchResponseProto) this.zza).zzf(value);
        return this;
    }

    public final zzarh zzb(Iterable iterable) {
        zzB();
        ((SearchResponseProto) this.zza).zzg(iterable);
        return this;
    }
}
