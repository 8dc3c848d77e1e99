/*
 * Builder seeded with zzayt.zzg: zza routes a string to zzayt.zzd and zzb routes list values to
 * zzayt.zzf, each after zzB and each returning this.
 */
package com.google.android.gms.internal.home;

public final class zzays extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzays(byte[] marker) {
        super(zzayt.zzg);
    }

    public final zzays zza(String value) {
        zzB();
        ((zzayt) this.zza).zzd(value);
        return this;
    }

    public final zzays zzb(Iterable values) {
        zzB();
        ((zzayt) this.zza).zzf(values);
        return this;
    }

    // Unused; always fails.
    private zzays() {
        super(null);
        throw null;
    }
}
