/*
 * Builds zzagw messages: the package-visible constructor starts from zzagw's default instance, and
 * each setter calls zzB() before writing through zza, then returns this so calls can be chained.
 */
package com.google.android.gms.internal.home;

public final class zzagv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagv(byte[] unused) {
        super(zzagw.zzh);
    }

    public final zzagv zza(String value) {
        zzB();
        ((zzagw) zza).zzb(value);
        return this;
    }

    public final zzagv zzb(zzaii value) {
        zzB();
        ((zzagw) zza).zzc(value);
        return this;
    }

    private zzagv() {
        super(null);
        throw null;
    }
}
