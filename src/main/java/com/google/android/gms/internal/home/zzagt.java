package com.google.android.gms.internal.home;

public final class zzagt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagt(byte[] unused) {
        super(zzagu.zzl);
    }

    private zzagt() {
        super(null);
        throw null;
    }
}
