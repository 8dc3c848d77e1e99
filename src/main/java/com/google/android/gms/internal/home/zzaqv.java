/*
 * Builder for zzaqw whose zza writes the message's string field and returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzaqv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqv(byte[] unused) {
        super(zzaqw.zze);
    }

    /**
     * zzB runs before the cast and write on this.zza.
     */
    public final zzaqv zza(String value) {
        zzB();
        ((zzaqw) this.zza).zzd(value);
        return this;
    }
}
