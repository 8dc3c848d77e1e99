/*
 * Builder for zzapq: each setter calls zzB() first, then writes one string onto the zzapq held in
 * zza and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzapp extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final zzapp zza(String str) {
        zzB();
        ((zzapq) this.zza).zzd(str);
        return this;
    }

    public final zzapp zzb(String str) {
        zzB();
        ((zzapq) this.zza).zzf(str);
        return this;
    }
    zzapp(byte[] bArr) {
        super(zzapq.zzf);
    }

    private zzapp() {
        super(null);
        throw null;
    }
}
