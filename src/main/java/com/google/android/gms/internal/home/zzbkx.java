/*
 * Builder for zzbky messages, seeded with the shared default instance zzbky.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzbkx extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzbkx() {
        super(zzbky.zzg);
    }

    zzbkx(byte[] unused) {
        this();
    }
}
