/*
 * Builder for zzamn messages, seeded with the shared default instance zzamn.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzamm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamm(byte[] bArr) {
        super(zzamn.zzg);
    }

    private zzamm() {
        super(null);
        throw null;
    }
}
