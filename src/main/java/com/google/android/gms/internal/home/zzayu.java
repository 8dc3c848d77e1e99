/*
 * Builder seeded with zzayv.zzg: zza sets the first string through zzayv.zzf (bit 1) and zzb sets
 * the second through zzayv.zzg (bit 2), each after zzB.
 */
package com.google.android.gms.internal.home;

public final class zzayu extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzayu(byte[] marker) {
        super(zzayv.zzg);
    }

    public final zzayu zza(String value) {
        zzB();
        ((zzayv) this.zza).zzf(value);
        return this;
    }

    public final zzayu zzb(String value) {
        zzB();
        ((zzayv) this.zza).zzg(value);
        return this;
    }

    // Unused; always fails.
    private zzayu() {
        super(null);
        throw null;
    }
}
