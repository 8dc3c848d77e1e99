/*
 * Builder for zzbli. Each setter calls zzB, writes into the zzbli held in zza, then returns this
 * for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzblh extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblh() {
        super(zzbli.zzh);
    }

    zzblh(byte[] unused) {
        this();
    }

    public final zzblh zza(InteractionFilterProto value) {
        this.zzB();
        ((zzbli) this.zza).zzg(value);
        return this;
    }

    /**
     * A null list throws inside zzbli.zzh, and the builder's message is left as it was.
     */
    public final zzblh zzb(ElementIdList value) {
        this.zzB();
        ((zzbli) this.zza).zzh(value);
        return this;
    }
}
