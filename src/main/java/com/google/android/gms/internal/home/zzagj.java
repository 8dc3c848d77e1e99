/*
 * Builder for zzagk whose one setter calls zzB(), then writes a string and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzagj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagj(byte[] bytes) {
        super(zzagk.zze);
    }

    public final zzagj zza(String value) {
        zzB();
        ((zzagk) this.zza).zzd(value);
        return this;
    }

    private zzagj() {
        super(null);
        throw null;
    }
}
