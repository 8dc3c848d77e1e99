/*
 * Builder for zzagi whose one setter calls zzB(), then writes a string and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzagh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagh(byte[] bytes) {
        super(zzagi.zze);
    }

    public final zzagh zza(String value) {
        zzB();
        ((zzagi) this.zza).zzd(value);
        return this;
    }

    private zzagh() {
        super(null);
        throw null;
    }
}
