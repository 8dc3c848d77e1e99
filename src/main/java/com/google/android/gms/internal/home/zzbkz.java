/*
 * Builder for zzbla messages, seeded with the shared default instance zzbla.zze.
 */
package com.google.android.gms.internal.home;

public final class zzbkz extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzbkz() {
        super(zzbla.zze);
    }

    zzbkz(byte[] unused) {
        this();
    }
}
