/*
 * Builder for zzaxd, seeded with its default instance. zza sets the string and zzb the nested
 * zzaxb; each calls zzB() first and returns this.
 */
package com.google.android.gms.internal.home;

public final class zzaxc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaxc(byte[] unused) {
        super(zzaxd.zzg);
    }

    // Always throws.
    private zzaxc() {
        super(null);
        throw null;
    }

    public final zzaxc zza(String str) {
        zzB();
        ((zzaxd) this.zza).zzd(str);
        return this;
    }

    public final zzaxc zzb(zzaxb value) {
        zzB();
        ((zzaxd) this.zza).zzf(value);
        return this;
    }
}
