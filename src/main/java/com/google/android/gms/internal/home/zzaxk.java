/*
 * Builder for zzaxl. zza and zzb set its two strings and zzc its TimestampMessage; each calls
 * zzB() first and then the matching zzaxl setter.
 */
package com.google.android.gms.internal.home;

public final class zzaxk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaxk(byte[] unused) {
        super(zzaxl.zzh);
    }

    // Always throws.
    private zzaxk() {
        super(null);
        throw null;
    }

    public final zzaxk zza(String str) {
        zzB();
        ((zzaxl) this.zza).zzg(str);
        return this;
    }

    public final zzaxk zzb(String str) {
        zzB();
        ((zzaxl) this.zza).zzh(str);
        return this;
    }

    public final zzaxk zzc(TimestampMessage value) {
        // A null timestamp throws in zzaxl.zzi.
        zzB();
        ((zzaxl) this.zza).zzi(value);
        return this;
    }
}
