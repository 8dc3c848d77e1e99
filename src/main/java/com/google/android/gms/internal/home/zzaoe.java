/*
 * Builder for zzaof, seeded with its shared default instance; the byte[] argument is ignored.
 */
package com.google.android.gms.internal.home;

public final class zzaoe extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoe(byte[] unused) {
        super(zzaof.zzb);
    }

    private zzaoe() {
        super(null);
        throw null;
    }
}
