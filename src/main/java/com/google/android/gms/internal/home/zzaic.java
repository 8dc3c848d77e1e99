/*
 * Builder for zzaid with a single chained setter that calls zzB() before writing the string.
 */
package com.google.android.gms.internal.home;

public final class zzaic extends GeneratedMessageBuilder<zzaid, zzaic> implements MessageOrBuilder {
    zzaic() {
        super(zzaid.zze);
    }

    public final zzaic zza(String str) {
        zzB();
        ((zzaid) this.zza).zzd(str);
        return this;
    }
}
