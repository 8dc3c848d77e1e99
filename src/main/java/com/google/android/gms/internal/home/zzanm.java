/*
 * Builder for zzann, started from the shared zzann default instance; the byte[] argument is
 * ignored.
 */
package com.google.android.gms.internal.home;

public final class zzanm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzanm(byte[] unused) {
        super(zzann.zze);
    }

    private zzanm() {
        super(null);
        throw null;
    }
}
