/*
 * Builder for zzahm, started from zzahm's default instance; calling the private constructor always
 * throws.
 */
package com.google.android.gms.internal.home;

public final class zzahl extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahl(byte[] unused) {
        super(zzahm.zzf);
    }

    private zzahl() {
        super(null);
        throw null;
    }
}
