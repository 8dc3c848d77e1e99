/*
 * Builder for zzasj, started from zzasj.zzf. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzasi extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzasi() {
        super(null);
        throw null;
    }

    zzasi(byte[] bArr) {
        super(zzasj.zzf);
    }
}
