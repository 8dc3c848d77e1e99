/*
 * Builds a zzbpb by chaining setters: each calls zzB() first, then writes one int into the message
 * held in zza and returns this builder.
 */
package com.google.android.gms.internal.home;

/** Builds a [zzbpb]. */
public final class zzbpa extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzbpa(byte[] unused) {
        super(zzbpb.zza);
    }

    /**
     * zza, zzb and zzc set the message's zzb, zzc and zzd fields in that order.
     */
    public final zzbpa zza(int value) {
        zzB();
        ((zzbpb) this.zza).zzf(value);
        return this;
    }

    public final zzbpa zzb(int value) {
        zzB();
        ((zzbpb) this.zza).zzg(value);
        return this;
    }

    public final zzbpa zzc(int value) {
        zzB();
        ((zzbpb) this.zza).zzh(value);
        return this;
    }
}
