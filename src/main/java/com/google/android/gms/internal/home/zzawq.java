package com.google.android.gms.internal.home;

public final class zzawq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawq(byte[] unused) {
        super(zzawr.zzh);
    }

    // Always throws.
    private zzawq() {
        super(null);
        throw null;
    }
}
