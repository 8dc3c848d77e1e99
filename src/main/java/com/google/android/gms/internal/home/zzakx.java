/*
 * Builder for zzaky, always started from that message's shared default instance zzb.
 */
package com.google.android.gms.internal.home;

public final class zzakx extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakx(byte[] bytes) {
        super(zzaky.zzb);
    }

    private zzakx() {
        super(null);
        throw null;
    }
}
