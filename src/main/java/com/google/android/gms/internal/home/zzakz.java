package com.google.android.gms.internal.home;

public final class zzakz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakz(byte[] bytes) {
        super(zzala.zzg);
    }

    private zzakz() {
        super(null);
        throw null;
    }
}
