/*
 * Builder for zzage whose one setter calls zzB(), then writes a string and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzagd extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagd(byte[] bytes) {
        super(zzage.zze);
    }

    public final zzagd zza(String value) {
        zzB();
        ((zzage) this.zza).zzd(value);
        return this;
    }

    private zzagd() {
        super(null);
        throw null;
    }
}
