package com.google.android.gms.internal.home;

public final class zzbkb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkb(byte[] bytes) {
        super(zzbkc.zzk);
    }

    private zzbkb() {
        super(null);
        throw null;
    }
}
