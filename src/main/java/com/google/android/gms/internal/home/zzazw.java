/*
 * Chained builder for zzazx: zza and zzb set its first and second zzazj fields, each after calling
 * zzB on the wrapped this.zza.
 */
package com.google.android.gms.internal.home;

public final class zzazw extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazw(byte[] bArr) {
        super(zzazx.zzg);
    }

    public final zzazw zza(zzazj labeledItems) {
        zzB();
        ((zzazx) this.zza).zzf(labeledItems);
        return this;
    }

    public final zzazw zzb(zzazj labeledItems) {
        zzB();
        ((zzazx) this.zza).zzg(labeledItems);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazw() {
        super(null);
        throw null;
    }
}
