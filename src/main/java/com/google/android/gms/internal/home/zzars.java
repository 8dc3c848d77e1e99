/*
 * Builder for zzart, started from zzart.zzj. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzars extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzars() {
        super(null);
        throw null;
    }

    zzars(byte[] bArr) {
        super(zzart.zzj);
    }
}
