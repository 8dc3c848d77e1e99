/*
 * Builder for zzanl messages, seeded with the shared default instance zzanl.zzi.
 */
package com.google.android.gms.internal.home;

public final class zzank extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzank(byte[] bArr) {
        super(zzanl.zzi);
    }

    private zzank() {
        super(null);
        throw null;
    }
}
