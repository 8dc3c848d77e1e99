/*
 * Builder for zzaii whose single setter calls zzB() and then stores the boolean, returning this.
 */
package com.google.android.gms.internal.home;

public final class zzaih extends GeneratedMessageBuilder<zzaii, zzaih> implements MessageOrBuilder {
    zzaih() {
        super(zzaii.zze);
    }

    public final zzaih zza(boolean z) {
        zzB();
        ((zzaii) this.zza).zzb(z);
        return this;
    }
}
