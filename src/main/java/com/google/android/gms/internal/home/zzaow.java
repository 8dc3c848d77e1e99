/*
 * Builder for zzaox messages; the package-private constructor ignores its byte array and always
 * starts from zzaox.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzaow extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaow(byte[] bArr) {
        super(zzaox.zzb);
    }

    // Never used; always throws.
    private zzaow() {
        super(null);
        throw null;
    }
}
