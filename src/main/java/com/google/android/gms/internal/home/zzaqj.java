package com.google.android.gms.internal.home;

public final class zzaqj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqj(byte[] bArr) {
        super(zzaqk.zzk);
    }

    private zzaqj() {
        super(null);
        throw null;
    }
}
