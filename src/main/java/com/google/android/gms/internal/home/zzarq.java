/*
 * Builder for zzarr, started from zzarr.zzf. Only the byte[] constructor completes, because the
 * private one always throws.
 */
package com.google.android.gms.internal.home;

public final class zzarq extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzarq() {
        super(null);
        throw null;
    }

    zzarq(byte[] bArr) {
        super(zzarr.zzf);
    }
}
