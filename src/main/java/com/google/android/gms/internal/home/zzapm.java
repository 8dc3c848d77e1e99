/*
 * Builder for zzapr messages; zza calls zzB, then passes the given iterable to zzapr.zzd, and
 * returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzapm extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzapm(byte[] bArr) {
        super(zzapr.zze);
    }

    public final zzapm zza(Iterable iterable) {
        zzB();
        ((zzapr) this.zza).zzd(iterable);
        return this;
    }

    // Never used; always throws.
    private zzapm() {
        super(null);
        throw null;
    }
}
