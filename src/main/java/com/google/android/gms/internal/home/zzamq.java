package com.google.android.gms.internal.home;

public final class zzamq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamq(byte[] bArr) {
        super(zzamr.zzh);
    }

    private zzamq() {
        super(null);
        throw null;
    }
}
