package com.google.android.gms.internal.home;

public final class zzawi extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawi(byte[] marker) {
        super(zzawj.zze);
    }

    // Not meant to be called.
    private zzawi() {
        super(null);
        throw null;
    }
}
