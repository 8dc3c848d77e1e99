/*
 * Builder for zzawn, seeded with the default instance zzg. zza calls zzB() and then zzb(label) on
 * the held message, and returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzawm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawm(byte[] marker) {
        super(zzawn.zzg);
    }

    public final zzawm zza(String label) {
        zzB();
        ((zzawn) zza).zzb(label);
        return this;
    }

    // Not meant to be called.
    private zzawm() {
        super(null);
        throw null;
    }
}
