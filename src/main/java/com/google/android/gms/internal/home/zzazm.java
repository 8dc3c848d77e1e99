/*
 * Chained builder for zzazn: zza sets its string and zzb passes an iterable for its list, each
 * after calling zzB on the wrapped this.zza.
 */
package com.google.android.gms.internal.home;

public final class zzazm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazm(byte[] bArr) {
        super(zzazn.zzg);
    }

    public final zzazm zza(String str) {
        zzB();
        ((zzazn) this.zza).zzd(str);
        return this;
    }

    public final zzazm zzb(Iterable iterable) {
        zzB();
        ((zzazn) this.zza).zzf(iterable);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazm() {
        super(null);
        throw null;
    }
}
