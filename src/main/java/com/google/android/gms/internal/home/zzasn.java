/*
 * Extendable builder for zzaso, started from zzaso.zzi. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzasn extends ExtendableMessageBuilder implements MessageOrBuilder {
    private zzasn() {
        super(null);
        throw null;
    }

    zzasn(byte[] bArr) {
        super(zzaso.zzi);
    }
}
