package com.google.android.gms.internal.home;

public final class zzawo extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawo(byte[] unused) {
        super(zzawp.zze);
    }

    // Always throws.
    private zzawo() {
        super(null);
        throw null;
    }
}
