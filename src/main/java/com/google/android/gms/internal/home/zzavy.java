/*
 * Builder for zzavz that passes the zzavz default instance to its superclass and ignores the byte
 * array.
 */
package com.google.android.gms.internal.home;

public final class zzavy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzavy(byte[] marker) {
        super(zzavz.zzb);
    }

    // Not meant to be called.
    private zzavy() {
        super(null);
        throw null;
    }
}
