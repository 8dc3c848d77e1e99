/*
 * Builder for zzanb messages, seeded with the shared default instance zzanb.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzana extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzana(byte[] bArr) {
        super(zzanb.zzg);
    }

    private zzana() {
        super(null);
        throw null;
    }
}
