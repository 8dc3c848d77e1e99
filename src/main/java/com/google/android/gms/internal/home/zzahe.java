package com.google.android.gms.internal.home;

public final class zzahe extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahe(byte[] unused) {
        super(zzahg.zzg);
    }

    private zzahe() {
        super(null);
        throw null;
    }
}
