/*
 * Builder for zzaga whose one setter calls zzB(), then stores a string and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzafz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzafz(byte[] bytes) {
        super(zzaga.zze);
    }

    public final zzafz zza(String value) {
        zzB();
        ((zzaga) this.zza).zzd(value);
        return this;
    }

    private zzafz() {
        super(null);
        throw null;
    }
}
