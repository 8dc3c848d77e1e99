/*
 * Chained builder for zzazz with one method that calls zzB and then passes a TraitPayloadProto to
 * the wrapped message's zzd.
 */
package com.google.android.gms.internal.home;

public final class zzazy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazy(byte[] bArr) {
        super(zzazz.zzg);
    }

    public final zzazy zza(TraitPayloadProto reading) {
        zzB();
        ((zzazz) this.zza).zzd(reading);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazy() {
        super(null);
        throw null;
    }
}
