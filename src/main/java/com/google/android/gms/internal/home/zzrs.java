package com.google.android.gms.internal.home;

public final class zzrs extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrs(byte[] unused) {
        super(ResourceProto.zzf);
    }

    public final zzrs zza(String value) {
        zzB();
        ((ResourceProto) this.zza).zzf(value);
        return this;
    }

    public final zzrs zzb(String value) {
        zzB();
        ((ResourceProto) this.zza).zzg(value);
        return this;
    }

    private zzrs() {
        super(null);
        throw null;
    }
}
