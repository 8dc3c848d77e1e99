/*
 * Builder for zzaop messages; the package-private constructor ignores its byte array and always
 * starts from zzaop.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzaoo extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoo(byte[] bArr) {
        super(zzaop.zzb);
    }

    // Never used; always throws.
    private zzaoo() {
        super(null);
        throw null;
    }
}
