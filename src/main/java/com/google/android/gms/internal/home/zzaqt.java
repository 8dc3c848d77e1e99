/*
 * Builder for zzaqu whose zza writes the message's string field and returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzaqt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqt(byte[] unused) {
        super(zzaqu.zze);
    }

    /**
     * zzB runs before the cast and write on this.zza.
     */
    public final zzaqt zza(String value) {
        zzB();
        ((zzaqu) this.zza).zzd(value);
        return this;
    }
}
