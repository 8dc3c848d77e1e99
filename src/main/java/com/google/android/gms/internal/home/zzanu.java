package com.google.android.gms.internal.home;

public final class zzanu extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzanu(byte[] unused) {
        super(zzanv.zzf);
    }

    private zzanu() {
        super(null);
        throw null;
    }
}
