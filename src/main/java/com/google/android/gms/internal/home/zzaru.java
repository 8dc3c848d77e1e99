/*
 * Builder for zzarv, started from zzarv.zze. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzaru extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzaru() {
        super(null);
        throw null;
    }

    zzaru(byte[] bArr) {
        super(zzarv.zze);
    }
}
