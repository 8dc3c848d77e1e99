package com.google.android.gms.internal.home;

public final class zzamw extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamw(byte[] bArr) {
        super(zzamx.zzg);
    }

    private zzamw() {
        super(null);
        throw null;
    }
}
