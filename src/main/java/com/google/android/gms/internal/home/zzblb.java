/*
 * Builder for zzblc. Each setter calls zzB, writes through to the zzblc held in zza, and returns
 * this so calls can chain.
 */
package com.google.android.gms.internal.home;

public final class zzblb extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblb() {
        super(zzblc.zzh);
    }

    zzblb(byte[] unused) {
        this();
    }

    /**
     * The zzblc setter rejects null, so a null argument throws before anything is stored.
     */
    public final zzblb zza(InteractionFilterProto value) {
        this.zzB();
        ((zzblc) this.zza).zzg(value);
        return this;
    }

    public final zzblb zzb(ElementIdList value) {
        this.zzB();
        ((zzblc) this.zza).zzh(value);
        return this;
    }
}
