/*
 * Builder for zzbke messages, created around the shared default instance zzbke.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzbkd extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkd(byte[] bytes) {
        super(zzbke.zzg);
    }

    private zzbkd() {
        super(null);
        throw null;
    }
}
