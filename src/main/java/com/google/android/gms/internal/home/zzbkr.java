/*
 * Builder for zzbks messages, created around the shared default instance zzbks.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzbkr extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkr(byte[] bytes) {
        super(zzbks.zzf);
    }

    private zzbkr() {
        super(null);
        throw null;
    }
}
