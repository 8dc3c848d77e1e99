/*
 * Builder for zzanj messages, seeded with the shared default instance zzanj.zzh.
 */
package com.google.android.gms.internal.home;

public final class zzani extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzani(byte[] bArr) {
        super(zzanj.zzh);
    }

    private zzani() {
        super(null);
        throw null;
    }
}
