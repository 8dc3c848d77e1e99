/*
 * Builder whose superclass is seeded with the zzavt default instance zzf; the byte array is
 * ignored.
 */
package com.google.android.gms.internal.home;

public final class zzavs extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzavs(byte[] marker) {
        super(zzavt.zzf);
    }

    // Not meant to be called.
    private zzavs() {
        super(null);
        throw null;
    }
}
