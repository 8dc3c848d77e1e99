/*
 * Chained builder for zzazj: zza and zzb set its two strings, and zzc and zzd pass an iterable for
 * its two list fields, each after calling zzB.
 */
package com.google.android.gms.internal.home;

public final class zzazi extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazi(byte[] bArr) {
        // The byte array is ignored; the superclass receives the default zzazj.zzi.
        super(zzazj.zzi);
    }

    public final zzazi zza(String str) {
        zzB();
        ((zzazj) this.zza).zzh(str);
        return this;
    }

    public final zzazi zzb(String str) {
        zzB();
        ((zzazj) this.zza).zzi(str);
        return this;
    }

    public final zzazi zzc(Iterable iterable) {
        zzB();
        ((zzazj) this.zza).zzj(iterable);
        return this;
    }

    @Deprecated
    public final zzazi zzd(Iterable iterable) {
        zzB();
        ((zzazj) this.zza).zzk(iterable);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazi() {
        super(null);
        throw null;
    }
}
