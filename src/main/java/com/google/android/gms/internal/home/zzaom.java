/*
 * Builder for zzaon messages; the package-private constructor ignores its byte array and always
 * starts from zzaon.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzaom extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaom(byte[] bArr) {
        super(zzaon.zzb);
    }

    // Never used; always throws.
    private zzaom() {
        super(null);
        throw null;
    }
}
