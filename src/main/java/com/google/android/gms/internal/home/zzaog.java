package com.google.android.gms.internal.home;

public final class zzaog extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaog(byte[] unused) {
        super(zzaoh.zzg);
    }

    private zzaog() {
        super(null);
        throw null;
    }
}
