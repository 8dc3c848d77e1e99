/*
 * Chained builder for zzazl: zza sets its string and zzb passes an iterable for its list, each
 * after calling zzB on the wrapped this.zza.
 */
package com.google.android.gms.internal.home;

public final class zzazk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazk(byte[] bArr) {
        super(zzazl.zzg);
    }

    public final zzazk zza(String str) {
        zzB();
        ((zzazl) this.zza).zzd(str);
        return this;
    }

    public final zzazk zzb(Iterable iterable) {
        zzB();
        ((zzazl) this.zza).zzf(iterable);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazk() {
        super(null);
        throw null;
    }
}
