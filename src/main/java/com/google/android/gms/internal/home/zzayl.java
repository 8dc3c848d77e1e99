/*
 * Builder seeded with zzaym.zze; its zza runs zzB, passes the values to zzaym.zzd on this.zza and
 * returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzayl extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzayl(byte[] marker) {
        super(zzaym.zze);
    }

    public final zzayl zza(Iterable values) {
        zzB();
        ((zzaym) this.zza).zzd(values);
        return this;
    }

    // Unused; always fails.
    private zzayl() {
        super(null);
        throw null;
    }
}
