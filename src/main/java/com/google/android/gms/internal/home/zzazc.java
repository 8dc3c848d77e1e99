/*
 * Builder seeded with zzazd.zzg: zza stores the first string via zzazd.zzd and zzb stores the
 * second via zzazd.zzf, each after zzB and each returning this.
 */
package com.google.android.gms.internal.home;

public final class zzazc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazc(byte[] marker) {
        super(zzazd.zzg);
    }

    public final zzazc zza(String value) {
        zzB();
        ((zzazd) this.zza).zzd(value);
        return this;
    }

    public final zzazc zzb(String value) {
        zzB();
        ((zzazd) this.zza).zzf(value);
        return this;
    }

    // Unused; always fails.
    private zzazc() {
        super(null);
        throw null;
    }
}
