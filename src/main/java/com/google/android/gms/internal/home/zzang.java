/*
 * Builder for zzanh messages, seeded with the shared default instance zzanh.zzh.
 */
package com.google.android.gms.internal.home;

public final class zzang extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzang(byte[] bArr) {
        super(zzanh.zzh);
    }

    private zzang() {
        super(null);
        throw null;
    }
}
