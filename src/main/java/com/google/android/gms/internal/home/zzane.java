/*
 * Builder for zzanf messages, seeded with the shared default instance zzanf.zzh.
 */
package com.google.android.gms.internal.home;

public final class zzane extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzane(byte[] bArr) {
        super(zzanf.zzh);
    }

    private zzane() {
        super(null);
        throw null;
    }
}
