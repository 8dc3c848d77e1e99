/*
 * Builder for zzamp messages, seeded with the shared default instance zzamp.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzamo extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamo(byte[] bArr) {
        super(zzamp.zzg);
    }

    private zzamo() {
        super(null);
        throw null;
    }
}
