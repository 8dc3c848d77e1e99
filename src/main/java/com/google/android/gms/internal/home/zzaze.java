/*
 * Builder seeded with zzazf.zzh that has three chained setters: zza, zzb and zzc call zzazf.zzg,
 * zzh and zzi, setting bits 1, 2 and 4, each after zzB.
 */
package com.google.android.gms.internal.home;

public final class zzaze extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaze(byte[] marker) {
        super(zzazf.zzh);
    }

    public final zzaze zza(String value) {
        zzB();
        ((zzazf) this.zza).zzg(value);
        return this;
    }

    public final zzaze zzb(String value) {
        zzB();
        ((zzazf) this.zza).zzh(value);
        return this;
    }

    public final zzaze zzc(String value) {
        zzB();
        ((zzazf) this.zza).zzi(value);
        return this;
    }

    // Unused; always fails.
    private zzaze() {
        super(null);
        throw null;
    }
}
