/*
 * Builder for zzaie. zza and zzb each call zzB(), set one string on the held message and return
 * this for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzaib extends GeneratedMessageBuilder<zzaie, zzaib> implements MessageOrBuilder {
    zzaib() {
        super(zzaie.zzf);
    }

    public final zzaib zza(String str) {
        zzB();
        ((zzaie) this.zza).zzf(str);
        return this;
    }

    public final zzaib zzb(String str) {
        zzB();
        ((zzaie) this.zza).zzg(str);
        return this;
    }
}
