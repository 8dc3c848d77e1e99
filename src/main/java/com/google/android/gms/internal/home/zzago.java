package com.google.android.gms.internal.home;

public final class zzago extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzago(byte[] bytes) {
        super(zzags.zzw);
    }

    private zzago() {
        super(null);
        throw null;
    }
}
