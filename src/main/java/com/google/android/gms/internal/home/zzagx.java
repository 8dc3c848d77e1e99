package com.google.android.gms.internal.home;

public final class zzagx extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagx(byte[] unused) {
        super(zzagz.zzi);
    }

    private zzagx() {
        super(null);
        throw null;
    }
}
