package com.google.android.gms.internal.home;

public final class zzarf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarf(byte[] unused) {
        super(SearchRequestProto.zzf);
    }

    public final zzarf zza(String value) {
        zzB();
        ((SearchRequestProto) this.zza).zzd(value);
        return this;
    }
}
