/*
 * Builder for zzamv messages, seeded with the shared default instance zzamv.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzamu extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamu(byte[] bArr) {
        super(zzamv.zzg);
    }

    private zzamu() {
        super(null);
        throw null;
    }
}
