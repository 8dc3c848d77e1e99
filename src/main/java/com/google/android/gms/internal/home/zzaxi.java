/*
 * Builder for zzaxj. Its one setter, zza, appends every element of an Iterable to the repeated
 * field and returns this.
 */
package com.google.android.gms.internal.home;

public final class zzaxi extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaxi(byte[] unused) {
        super(zzaxj.zze);
    }

    // Always throws.
    private zzaxi() {
        super(null);
        throw null;
    }

    public final zzaxi zza(Iterable iterable) {
        zzB();
        ((zzaxj) this.zza).zzd(iterable);
        return this;
    }
}
