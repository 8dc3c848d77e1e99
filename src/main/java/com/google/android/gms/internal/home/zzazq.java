/*
 * Chained builder for zzazr: zza sets the string, zzb the int and zzc the ByteString, each after
 * calling zzB on the wrapped this.zza.
 */
package com.google.android.gms.internal.home;

public final class zzazq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazq(byte[] bArr) {
        super(zzazr.zzh);
    }

    public final zzazq zza(String str) {
        zzB();
        ((zzazr) this.zza).zzg(str);
        return this;
    }

    public final zzazq zzb(int i) {
        zzB();
        ((zzazr) this.zza).zzh(i);
        return this;
    }

    public final zzazq zzc(ByteString byteString) {
        zzB();
        ((zzazr) this.zza).zzi(byteString);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazq() {
        super(null);
        throw null;
    }
}
