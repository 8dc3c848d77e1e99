/*
 * Builder for zzahk, started from zzahk's default instance; calling the private constructor always
 * throws.
 */
package com.google.android.gms.internal.home;

public final class zzahj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahj(byte[] unused) {
        super(zzahk.zzf);
    }

    private zzahj() {
        super(null);
        throw null;
    }
}
