package com.google.android.gms.internal.home;

public final class zzawt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawt(byte[] unused) {
        super(zzawu.zzm);
    }

    // Always throws.
    private zzawt() {
        super(null);
        throw null;
    }
}
