package com.google.android.gms.internal.home;

public final class zzanq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzanq(byte[] unused) {
        super(zzanr.zzf);
    }

    private zzanq() {
        super(null);
        throw null;
    }
}
