/*
 * Extendable builder for zzasm, started from zzasm.zzg. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzasl extends ExtendableMessageBuilder implements MessageOrBuilder {
    private zzasl() {
        super(null);
        throw null;
    }

    zzasl(byte[] bArr) {
        super(zzasm.zzg);
    }
}
