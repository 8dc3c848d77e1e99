/*
 * Builder for zzamt messages, seeded with the shared default instance zzamt.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzams extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzams(byte[] bArr) {
        super(zzamt.zzf);
    }

    private zzams() {
        super(null);
        throw null;
    }
}
