/*
 * Builder for zzarx, started from zzarx.zzh. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzarw extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzarw() {
        super(null);
        throw null;
    }

    zzarw(byte[] bArr) {
        super(zzarx.zzh);
    }
}
