/*
 * Builder for zzapd messages; the package-private constructor ignores its byte array and always
 * starts from zzapd.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzapc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapc(byte[] bArr) {
        super(zzapd.zzb);
    }

    // Never used; always throws.
    private zzapc() {
        super(null);
        throw null;
    }
}
