/*
 * Builder for zzahu whose two string setters chain by returning this.
 */
package com.google.android.gms.internal.home;

public final class zzaht extends GeneratedMessageBuilder<zzahu, zzaht> implements MessageOrBuilder {
    zzaht() {
        super(zzahu.zzg);
    }

    public final zzaht zza(String str) {
        // zzB() runs before each write into the message held in this.zza, here and in zzb.
        zzB();
        ((zzahu) this.zza).zzf(str);
        return this;
    }

    public final zzaht zzb(String str) {
        zzB();
        ((zzahu) this.zza).zzg(str);
        return this;
    }
}
