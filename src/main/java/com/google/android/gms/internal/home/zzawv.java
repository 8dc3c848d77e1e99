/*
 * Builder for zzaww, started from the zzaww default instance; it adds no setters.
 */
package com.google.android.gms.internal.home;

public final class zzawv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawv(byte[] unused) {
        super(zzaww.zzg);
    }

    // Always throws.
    private zzawv() {
        super(null);
        throw null;
    }
}
