/*
 * Chained builder for zzazt: zza passes an iterable for its list field and zzb sets its
 * ByteString, each after calling zzB.
 */
package com.google.android.gms.internal.home;

public final class zzazs extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazs(byte[] bArr) {
        super(zzazt.zzh);
    }

    public final zzazs zza(Iterable iterable) {
        zzB();
        ((zzazt) this.zza).zzf(iterable);
        return this;
    }

    public final zzazs zzb(ByteString byteString) {
        zzB();
        ((zzazt) this.zza).zzg(byteString);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazs() {
        super(null);
        throw null;
    }
}
