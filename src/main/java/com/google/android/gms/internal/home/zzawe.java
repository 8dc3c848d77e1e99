/*
 * Builder for zzawf, seeded through its superclass with the zzawf default instance zzf; the byte
 * array is ignored.
 */
package com.google.android.gms.internal.home;

public final class zzawe extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawe(byte[] marker) {
        super(zzawf.zzf);
    }

    // Not meant to be called.
    private zzawe() {
        super(null);
        throw null;
    }
}
