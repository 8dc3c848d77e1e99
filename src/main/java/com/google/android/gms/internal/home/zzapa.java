/*
 * Builder for zzapb messages; the package-private constructor ignores its byte array and always
 * starts from zzapb.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzapa extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapa(byte[] bArr) {
        super(zzapb.zzb);
    }

    // Never used; always throws.
    private zzapa() {
        super(null);
        throw null;
    }
}
