/*
 * Builder for zzagg whose one setter calls zzB(), then writes a string and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzagf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagf(byte[] bytes) {
        super(zzagg.zze);
    }

    public final zzagf zza(String value) {
        zzB();
        ((zzagg) this.zza).zzd(value);
        return this;
    }

    private zzagf() {
        super(null);
        throw null;
    }
}
