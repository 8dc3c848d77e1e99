/*
 * Builder for zzblm. Setters call zzB, update the zzblm in zza, and return this.
 */
package com.google.android.gms.internal.home;

public final class zzbll extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzbll() {
        super(zzblm.zzh);
    }

    zzbll(byte[] unused) {
        this();
    }

    public final zzbll zza(InteractionFilterProto value) {
        this.zzB();
        ((zzblm) this.zza).zzg(value);
        return this;
    }

    /**
     * Passing null throws NullPointerException from zzblm.zzh.
     */
    public final zzbll zzb(ElementIdList value) {
        this.zzB();
        ((zzblm) this.zza).zzh(value);
        return this;
    }
}
