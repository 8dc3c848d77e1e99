/*
 * Builder for zzant, seeded with the shared zzant default instance; the byte[] argument is
 * ignored.
 */
package com.google.android.gms.internal.home;

public final class zzans extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzans(byte[] unused) {
        super(zzant.zzf);
    }

    private zzans() {
        super(null);
        throw null;
    }
}
