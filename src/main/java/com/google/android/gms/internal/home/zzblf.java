package com.google.android.gms.internal.home;

public final class zzblf extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblf() {
        super(zzblg.zzf);
    }

    zzblf(byte[] unused) {
        this();
    }
}
