/*
 * Builder for zzaor messages; the package-private constructor ignores its byte array and always
 * starts from zzaor.zze.
 */
package com.google.android.gms.internal.home;

public final class zzaoq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoq(byte[] bArr) {
        super(zzaor.zze);
    }

    // Never used; always throws.
    private zzaoq() {
        super(null);
        throw null;
    }
}
