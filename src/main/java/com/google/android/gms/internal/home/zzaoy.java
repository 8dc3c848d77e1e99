/*
 * Builder for zzaoz messages; the package-private constructor ignores its byte array and always
 * starts from zzaoz.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzaoy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoy(byte[] bArr) {
        super(zzaoz.zzb);
    }

    // Never used; always throws.
    private zzaoy() {
        super(null);
        throw null;
    }
}
