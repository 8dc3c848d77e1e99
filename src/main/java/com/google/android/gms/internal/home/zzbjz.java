/*
 * Builder for zzbka messages, created around the shared default instance zzbka.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzbjz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbjz(byte[] bytes) {
        super(zzbka.zzf);
    }

    private zzbjz() {
        super(null);
        throw null;
    }
}
