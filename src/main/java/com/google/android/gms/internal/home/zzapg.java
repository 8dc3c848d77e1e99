/*
 * Builder for zzaph messages; the package-private constructor ignores its byte array and always
 * starts from zzaph.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzapg extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapg(byte[] bArr) {
        super(zzaph.zzb);
    }

    // Never used; always throws.
    private zzapg() {
        super(null);
        throw null;
    }
}
