/*
 * Builder for zzaxb. Each setter calls zzB(), forwards its argument to the matching
 * package-private setter on the zzaxb held in zza, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzaxa extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaxa(byte[] unused) {
        super(zzaxb.zzi);
    }

    // Always throws.
    private zzaxa() {
        super(null);
        throw null;
    }

    public final zzaxa zza(String str) {
        zzB();
        ((zzaxb) this.zza).zzh(str);
        return this;
    }

    public final zzaxa zzb(String str) {
        zzB();
        ((zzaxb) this.zza).zzi(str);
        return this;
    }

    public final zzaxa zzc(FaceCategoryCode category) {
        zzB();
        ((zzaxb) this.zza).zzj(category);
        return this;
    }

    public final zzaxa zzd(zzaxl value) {
        // A null value fails inside zzaxb.zzk before the field changes.
        zzB();
        ((zzaxb) this.zza).zzk(value);
        return this;
    }
}
