package com.google.android.gms.internal.home;

public final class zzakv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakv(byte[] bytes) {
        super(zzakw.zze);
    }

    private zzakv() {
        super(null);
        throw null;
    }
}
