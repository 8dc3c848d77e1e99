/*
 * Builder for zzawl, seeded through its superclass with the zzawl default instance zzi; the byte
 * array is ignored.
 */
package com.google.android.gms.internal.home;

public final class zzawk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawk(byte[] marker) {
        super(zzawl.zzi);
    }

    // Not meant to be called.
    private zzawk() {
        super(null);
        throw null;
    }
}
