/*
 * Builder for zzapf messages; the package-private constructor ignores its byte array and always
 * starts from zzapf.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzape extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzape(byte[] bArr) {
        super(zzapf.zzb);
    }

    // Never used; always throws.
    private zzape() {
        super(null);
        throw null;
    }
}
