/*
 * Builder for zzrl messages, starting from zzrl's shared default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzrk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrk(byte[] unused) {
        super(zzrl.zzf);
    }

    private zzrk() {
        super(null);
        throw null;
    }
}
