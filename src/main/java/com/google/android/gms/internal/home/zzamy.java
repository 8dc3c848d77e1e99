package com.google.android.gms.internal.home;

public final class zzamy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamy(byte[] bArr) {
        super(zzamz.zzg);
    }

    private zzamy() {
        super(null);
        throw null;
    }
}
