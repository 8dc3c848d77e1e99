/*
 * Builder seeded with DecommissionReason.DEFAULT_INSTANCE; setReason calls zzB, then casts zza to
 * DecommissionReason and stores the value, returning this for chaining.
 */
package com.google.android.gms.internal.home;

public final class DecommissionReasonBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DecommissionReasonBuilder(byte[] marker) {
        super(DecommissionReason.DEFAULT_INSTANCE);
    }

    public final DecommissionReasonBuilder setReason(String value) {
        zzB();
        ((DecommissionReason) zza).setReason(value);
        return this;
    }

    private DecommissionReasonBuilder() {
        super(null);
        throw null;
    }
}
