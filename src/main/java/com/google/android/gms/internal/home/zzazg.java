/*
 * Builds zzazh values: each method calls zzB first, then forwards its argument to the matching
 * package-private method on the wrapped message this.zza and returns this, so calls chain.
 */
package com.google.android.gms.internal.home;

public final class zzazg extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazg(byte[] bArr) {
        // The byte array is ignored; the superclass receives the shared default zzazh.zzh.
        super(zzazh.zzh);
    }

    @Deprecated
    public final zzazg zza(Iterable iterable) {
        zzB();
        ((zzazh) this.zza).zzg(iterable);
        return this;
    }

    public final zzazg zzb(String str) {
        zzB();
        ((zzazh) this.zza).zzh(str);
        return this;
    }

    public final zzazg zzc(Iterable iterable) {
        zzB();
        ((zzazh) this.zza).zzi(iterable);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazg() {
        super(null);
        throw null;
    }
}
