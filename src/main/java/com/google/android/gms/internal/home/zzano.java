/*
 * Builder for zzanp, seeded with the shared zzanp default instance; the byte[] argument is
 * ignored.
 */
package com.google.android.gms.internal.home;

public final class zzano extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzano(byte[] unused) {
        super(zzanp.zzg);
    }

    private zzano() {
        super(null);
        throw null;
    }
}
