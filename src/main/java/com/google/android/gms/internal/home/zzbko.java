/*
 * Builder for zzbkp messages, created around the shared default instance zzbkp.zzl.
 */
package com.google.android.gms.internal.home;

public final class zzbko extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbko(byte[] bytes) {
        super(zzbkp.zzl);
    }

    private zzbko() {
        super(null);
        throw null;
    }
}
