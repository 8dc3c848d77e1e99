/*
 * Builder for zzaot messages; the package-private constructor ignores its byte array and always
 * starts from zzaot.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaos extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaos(byte[] bArr) {
        super(zzaot.zzf);
    }

    // Never used; always throws.
    private zzaos() {
        super(null);
        throw null;
    }
}
