/*
 * Builder whose constructor passes zzapz's default instance, zze, to the base class.
 */
package com.google.android.gms.internal.home;

public final class zzapy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapy(byte[] bArr) {
        super(zzapz.zze);
    }

    private zzapy() {
        super(null);
        throw null;
    }
}
