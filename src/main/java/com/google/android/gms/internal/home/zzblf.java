package com.google.android.gms.internal.home;

public final class zzblf extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblf() {
        super(ReadObjectsResponse.zzf);
    }

    zzblf(byte[] unused) {
        this();
    }
}
