/*
 * Builder for zzalc, started from that message's shared default instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzalb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzalb(byte[] bytes) {
        super(zzalc.zze);
    }

    private zzalb() {
        super(null);
        throw null;
    }
}
