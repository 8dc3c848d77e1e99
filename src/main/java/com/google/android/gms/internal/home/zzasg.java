/*
 * Builder for zzash, started from zzash.zzf. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzasg extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzasg() {
        super(null);
        throw null;
    }

    zzasg(byte[] bArr) {
        super(zzash.zzf);
    }
}
