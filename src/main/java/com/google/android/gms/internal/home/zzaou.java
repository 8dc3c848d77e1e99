/*
 * Builder for zzaov messages; the package-private constructor ignores its byte array and always
 * starts from zzaov.zzh.
 */
package com.google.android.gms.internal.home;

public final class zzaou extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaou(byte[] bArr) {
        super(zzaov.zzh);
    }

    // Never used; always throws.
    private zzaou() {
        super(null);
        throw null;
    }
}
