/*
 * Builder for zzand messages, seeded with the shared default instance zzand.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzanc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzanc(byte[] bArr) {
        super(zzand.zzg);
    }

    private zzanc() {
        super(null);
        throw null;
    }
}
