/*
 * Builder seeded with zzayx.zze; its zza runs zzB, hands the values to zzayx.zzd on this.zza and
 * returns this.
 */
package com.google.android.gms.internal.home;

public final class zzayw extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzayw(byte[] marker) {
        super(zzayx.zze);
    }

    public final zzayw zza(Iterable values) {
        zzB();
        ((zzayx) this.zza).zzd(values);
        return this;
    }

    // Unused; always fails.
    private zzayw() {
        super(null);
        throw null;
    }
}
