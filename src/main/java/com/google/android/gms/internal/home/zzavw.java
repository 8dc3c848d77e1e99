/*
 * Builder for zzavx that passes the zzavx default instance to its superclass and ignores the byte
 * array.
 */
package com.google.android.gms.internal.home;

public final class zzavw extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzavw(byte[] marker) {
        super(zzavx.zzb);
    }

    // Not meant to be called.
    private zzavw() {
        super(null);
        throw null;
    }
}
