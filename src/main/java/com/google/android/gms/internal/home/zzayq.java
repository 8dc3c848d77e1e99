package com.google.android.gms.internal.home;

public final class zzayq extends ExtendableMessageBuilder implements MessageOrBuilder {
    zzayq(byte[] marker) {
        super(QueryMatchedEventProto.zzh);
    }

    public final zzayq zza(String value) {
        zzB();
        ((QueryMatchedEventProto) this.zza).zzd(value);
        return this;
    }

    // Unused; always fails.
    private zzayq() {
        super(null);
        throw null;
    }
}
