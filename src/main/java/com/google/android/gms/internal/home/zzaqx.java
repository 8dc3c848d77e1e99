/*
 * Builder for zzaqy whose zza writes the message's string field and returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzaqx extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqx(byte[] unused) {
        super(zzaqy.zze);
    }

    /**
     * zzB runs before the cast and write on this.zza.
     */
    public final zzaqx zza(String value) {
        zzB();
        ((zzaqy) this.zza).zzd(value);
        return this;
    }
}
