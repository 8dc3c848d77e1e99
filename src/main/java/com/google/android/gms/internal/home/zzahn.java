/*
 * Builder for zzaho, started from zzaho's default instance; calling the private constructor always
 * throws.
 */
package com.google.android.gms.internal.home;

public final class zzahn extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahn(byte[] unused) {
        super(zzaho.zzg);
    }

    private zzahn() {
        super(null);
        throw null;
    }
}
