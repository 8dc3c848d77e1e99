/*
 * Builder seeded with zzayz.zzg: zza fills the first string via zzayz.zzf (bit 1) and zzb fills
 * the second via zzayz.zzg (bit 2), with zzB running before each.
 */
package com.google.android.gms.internal.home;

public final class zzayy extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzayy(byte[] marker) {
        super(zzayz.zzg);
    }

    public final zzayy zza(String value) {
        zzB();
        ((zzayz) this.zza).zzf(value);
        return this;
    }

    public final zzayy zzb(String value) {
        zzB();
        ((zzayz) this.zza).zzg(value);
        return this;
    }

    // Unused; always fails.
    private zzayy() {
        super(null);
        throw null;
    }
}
