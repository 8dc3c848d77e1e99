/*
 * Builder seeded with zzazb.zzf whose only setter, zza, runs zzB and then stores a string through
 * zzazb.zzd.
 */
package com.google.android.gms.internal.home;

public final class zzaza extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaza(byte[] marker) {
        super(zzazb.zzf);
    }

    public final zzaza zza(String value) {
        zzB();
        ((zzazb) this.zza).zzd(value);
        return this;
    }

    // Unused; always fails.
    private zzaza() {
        super(null);
        throw null;
    }
}
