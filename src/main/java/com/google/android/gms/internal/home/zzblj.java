/*
 * Builder for zzblk messages, seeded with the default instance zzblk.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzblj extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblj() {
        super(zzblk.zzg);
    }

    zzblj(byte[] unused) {
        this();
    }
}
